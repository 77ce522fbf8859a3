/*
 * Home activity that reacts to HomeViewModel LiveData. clickLiveData carries clicked view ids that
 * one when maps to ARouter routes, dialogs or SearchActivity, and other observers save the weekly
 * goal, show the popup banner and update dialog, report errors and rebuild the book rows. initData
 * starts the banner, list and version loads, while onResume and the leb_level bus event reload the
 * user and level. Each list is split by index parity into top and bottom rows and handed to a
 * NestFullListView whose adapter items are just row numbers, and AutoSize scales density to an 843
 * dp design width.
 */
package com.mm.mhome.home

import android.content.res.Configuration
import android.content.res.Resources
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mm.common.activity.KidReadBaseActivity
import com.mm.common.constants.WEEK_READING_GOALS
import com.mm.common.router.Home
import com.mm.common.router.Login
import com.mm.mhome.R
import com.mm.mhome.bean.BookBean
import com.mm.mhome.databinding.ActivityHomemainBinding
import com.mm.mhome.dialog.BannerDialog
import com.mm.mhome.dialog.LevelDialog
import com.mm.mhome.dialog.LevelTranslateDialog
import com.mm.mhome.dialog.VerificationDialog
import com.mm.mhome.search.SearchActivity
import com.mm.mhome.updateversion.VersionUpdateManager
import com.smart.core.exts.clickDelay
import com.smart.core.exts.open
import com.smart.core.exts.setFullScreen
import com.smart.core.exts.showRadiusImage
import com.smart.core.exts.toast
import com.smart.core.storage.TPS
import com.smart.core.utils.KLog
import com.smart.view.widget.nestlistview.NestFullListView
import com.smart.view.widget.nestlistview.NestFullListViewAdapter
import com.smart.view.widget.nestlistview.NestFullViewHolder
import com.smart.webview.builder.WebBuilder
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeCompat
import me.jessyan.autosize.internal.CustomAdapt

/**
 * 首页: the child's name, stars, VIP mark and level come through the binding; the fun-reading
 * books and classic figures are filled here, two rows each like BookFragment.
 */
class HomeMainActivity : KidReadBaseActivity<ActivityHomemainBinding>(), CustomAdapt {

    /**
     * Activity-scoped, so the same HomeViewModel, including its topeList and bottomList, outlives
     * a configuration change.
     */
    private val mviewModel by viewModels<HomeViewModel>()

    //猜你爱看的上下两排，上面放偶数下标，下面放奇数下标
    private val funTopList = arrayListOf<BookBean>()
    /**
     * Both lists are rebuilt by setFunReadings and read later by the adapter's bind callback, so
     * they must stay as they were when setAdapter ran.
     */
    private val funBottomList = arrayListOf<BookBean>()

    override fun bindVm(): HomeViewModel = mviewModel

    override fun getLayoutId(): Int = R.layout.activity_homemain

    override fun getHeaderLayoutBinding(headerContent: FrameLayout): ViewDataBinding? = null

    override fun initView() {
        setFullScreen(this)
        // No binding expression sets a click on the level explanation.
        binding.tvLevelSet?.clickDelay({ LevelTranslateDialog(this).show() })
    }

    override fun initObserve() {
        // Set before the observers so the layout's expressions read from the same view model whose
        // clickLiveData is dispatched below.
        binding.viewModel = mviewModel
        mviewModel.clickLiveData.observe(this) {
            // Taken once per click; null until the first user-and-level load, in which case the
            // cl_level click does nothing.
            val userAndLevel = mviewModel.userAndLevel().value
            when (it) {
                R.id.ll_home_title_search -> open(SearchActivity::class.java)
                R.id.ll_home_title_open_vip -> ARouter.getInstance().build(Login.openVip).navigation()
                // 家长中心：先过旋转验证
                R.id.ll_home_title_parent_center -> VerificationDialog(this, 1) {
                    ARouter.getInstance().build(Login.parent).navigation()
                }.show()
                // A null tag is sent as HOME_BOOK_TAG_KEY; only the classic figures pass a tag.
                R.id.ll_home_title_book -> openBookHome(1, null)
                R.id.ll_home_title_picture_book -> openBookHome(3, null)
                R.id.iv_weekly_plan_top -> ARouter.getInstance().build(Home.WEEK_BOOK_ACTIVITY).navigation()
                // Ignored when the banner or its link is missing.
                R.id.iv_weekly_plan_bottom -> mviewModel.bannerPopWeekPlan().value?.banner?.link?.let { link ->
                    ARouter.getInstance().build(Home.HOME_AD)
                        .withSerializable("webSettingKey", WebBuilder(link).build())
                        .navigation()
                }
                R.id.cl_level -> userAndLevel?.levelInfo?.let { levelInfo ->
                    LevelDialog(this, levelInfo) {
                        ARouter.getInstance().build(Home.UPDATE_LEVEL).navigation()
                    }.show()
                }
                R.id.cl_self -> ARouter.getInstance().build(Home.baby_center).navigation()
            }
        }
        // 每周阅读目标以服务端为准
        mviewModel.userAndLevel().observe(this) {
            it?.levelInfo?.let { levelInfo -> TPS[WEEK_READING_GOALS] = levelInfo.weekReadingGoals }
        }
        mviewModel.bannerPopWeekPlan().observe(this) {
            // 首页弹窗
            it.popUpWindow?.link?.takeIf { link -> link.isNotEmpty() }?.let { link -> BannerDialog(this, link).show() }
        }
        mviewModel.funReadAndClassicFigures().observe(this) {
            setFunReadings(it.funReadings.orEmpty())
            // Cleared first so a repeat emission replaces rather than appends; then even indexes
            // go to topeList and odd ones to bottomList. Example: 5 figures give 3 top and 2
            // bottom, so 3 rows with the last bottom place empty.
            mviewModel.topeList.clear()
            mviewModel.bottomList.clear()
            it.classicFigures.orEmpty().forEachIndexed { i, figure ->
                (if (i % 2 == 0) mviewModel.topeList else mviewModel.bottomList).add(figure)
            }
            setClassicFigures()
        }
        mviewModel.getVersionInfo().observe(this) {
            VersionUpdateManager().showUpdateDialog(this, it)
        }
        mviewModel.homeError().observe(this) {
            // Any error ends the loading dialog; the toast only appears when a message is present.
            dismissLoadingDialog()
            it?.let { message -> toast(message) }
        }
        // 切换级别后刷新
        LiveEventBus.get<Any>("leb_level").observe(this) {
            KLog.d("leb_level $it")
            mviewModel.getUserAndLevel()
        }
    }

    override fun initData() {
        mviewModel.getBannerPopWeekPlan()
        mviewModel.getFunReadAndClassicFigures()
        mviewModel.loadVersionInfo()
    }

    /**
     * Stars and counts change after reading, so the user and level are loaded on every resume.
     */
    override fun onResume() {
        super.onResume()
        mviewModel.getUserAndLevel()
    }

    /**
     * starsNum is read from the current user-and-level value and is null if that has not loaded
     * yet.
     */
    private fun openBookHome(type: Int, tag: String?) {
        ARouter.getInstance().build(Home.BOOK_HOME_ACTIVITY)
            .withInt("HOME_BOOK_TYPE_KEY", type)
            .withString("HOME_STARSNUM_KEY", mviewModel.userAndLevel().value?.userInfo?.starsNum)
            .withString("HOME_BOOK_TAG_KEY", tag)
            .navigation()
    }

    private fun setFunReadings(books: List<BookBean>) {
        funTopList.clear()
        funBottomList.clear()
        // Example: books A, B, C give top [A, C] and bottom [B]; rows = 2, and row 1 finds no
        // bottom book.
        books.forEachIndexed { i, book -> (if (i % 2 == 0) funTopList else funBottomList).add(book) }
        // Rows follow the top list, which is never shorter than the bottom one, so funTopList[pos]
        // stays in range while the bottom uses getOrNull.
        setTwoRows(binding.nflistView, funTopList.size) { pos, holder ->
            bindBook(funTopList[pos], holder, R.id.iv_image_top, R.id.iv_video1, R.id.tv_vip_top)
            bindBook(funBottomList.getOrNull(pos), holder, R.id.iv_image_bottom, R.id.iv_video2, R.id.tv_vip_bottom)
        }
    }

    private fun bindBook(book: BookBean?, holder: NestFullViewHolder?, image: Int, video: Int, vip: Int) {
        // The video mark is hidden for a missing book or a book with type 1; the VIP mark shows
        // only when needVip is true.
        holder?.getView<View>(video)?.visibility = if (book == null || book.type == 1) View.GONE else View.VISIBLE
        holder?.getView<View>(vip)?.visibility = if (book?.needVip == true) View.VISIBLE else View.GONE
        bindCover(holder?.getView(image), book?.coverPictureUrl) {
            //跳转书籍详情页面
            ARouter.getInstance().build(Home.BOOK_DEAIL_ACTIVITY)
                .withParcelable("BOOK_DATA_ITEM", book)
                .navigation()
        }
    }

    private fun setClassicFigures() {
        val top = mviewModel.topeList
        val bottom = mviewModel.bottomList
        // Reuses home_book_item, so every book badge is hidden first.
        setTwoRows(binding.nflistViewjd, top.size) { pos, holder ->
            listOf(R.id.iv_video1, R.id.iv_video2, R.id.tv_vip_top, R.id.tv_vip_bottom).forEach { id ->
                holder?.getView<View>(id)?.visibility = View.GONE
            }
            // 经典人物：打开该人物的书架
            bindCover(holder?.getView(R.id.iv_image_top), top[pos].coverPictureUrl) { openBookHome(4, top[pos].tag) }
            val figure = bottom.getOrNull(pos)
            bindCover(holder?.getView(R.id.iv_image_bottom), figure?.coverPictureUrl) { openBookHome(4, figure?.tag) }
        }
    }

    private fun setTwoRows(listView: NestFullListView?, rows: Int, bind: (Int, NestFullViewHolder?) -> Unit) {
        // The adapter data is only the row numbers 0 until rows; the bind callback looks up the
        // real items by position, and 0 rows gives an empty list.
        listView?.setAdapter(object : NestFullListViewAdapter<Int>(R.layout.home_book_item, (0 until rows).toList()) {
            override fun onBind(pos: Int, t: Int?, holder: NestFullViewHolder?) = bind(pos, holder)
        })
    }

    /**
     * A missing entry (the last bottom one of an odd count) leaves its place empty.
     */
    private fun bindCover(imageView: ImageView?, url: String?, open: () -> Unit) {
        // INVISIBLE rather than GONE keeps the empty cover's space, so top and bottom rows stay
        // aligned.
        imageView?.visibility = if (url == null) View.INVISIBLE else View.VISIBLE
        url ?: return
        imageView?.showRadiusImage(url, 26, R.mipmap.home_placeholder_book_h)
        imageView?.clickDelay({ open() })
    }

    /**
     * With isBaseOnWidth true, AutoSize scales density so the screen width equals 843 dp; e.g. a
     * 1686 px wide screen gets a density of 2.
     */
    override fun getSizeInDp(): Float = 843f

    override fun isBaseOnWidth(): Boolean = true

    override fun getResources(): Resources {
        // Reapplied on every resources lookup with the same 843 and width basis as getSizeInDp, so
        // the two must change together.
        AutoSizeCompat.autoConvertDensity(super.getResources(), 843f, true)
        return super.getResources()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reapplies the density conversion after a configuration change, such as a rotation, for
        // the new screen width.
        AutoSize.autoConvertDensityOfCustomAdapt(this, this)
    }
}
