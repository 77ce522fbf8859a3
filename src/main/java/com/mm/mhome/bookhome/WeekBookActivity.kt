/*
 * Shows a week's reading plan as a nested list of books that is refreshed each time the screen
 * resumes. onResume asks WeekBookViewModel for week plans, and every list the view model then
 * posts to librarys gets a new adapter. That adapter binds each row from its BookBean: video
 * badge, trailing arrow, cover with a tap to the book detail route, a progress star and a VIP tag.
 * The isSetAnmain flag is shared across all binds and lets only one unfinished row play the
 * translation animation. View clicks arrive as ids through clickLiveData.
 */
package com.mm.mhome.bookhome

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.mm.common.activity.KidReadBaseActivity
import com.mm.mhome.R
import com.mm.mhome.bean.BookBean
import com.mm.mhome.databinding.ActivityWeekBookBinding
import com.smart.core.exts.clickDelay
import com.smart.core.exts.setFullScreen
import com.smart.core.exts.showRadiusImage
import com.smart.core.exts.translationXY
import com.smart.view.widget.nestlistview.NestFullListViewAdapter
import com.smart.view.widget.nestlistview.NestFullViewHolder
import me.jessyan.autosize.internal.CustomAdapt

class WeekBookActivity : KidReadBaseActivity<ActivityWeekBookBinding>() , CustomAdapt {
    private val mviewModel by viewModels<WeekBookViewModel>()
    override fun bindVm(): WeekBookViewModel {
        return mviewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_week_book
    }

    override fun initArgus() {
        super.initArgus()
        ARouter.getInstance().inject(this)
    }


    override fun initData() {

    }

    override fun initView() {
        setFullScreen(this)
        binding.apply {

        }
    }

    override fun initObserve() {
        binding.viewModel = mviewModel
        // clickLiveData carries view ids; only btn_back is handled, so any other id is ignored
        // here.
        mviewModel.clickLiveData.observe(this){
            when(it){
                R.id.btn_back->{
                    finish()
                }
            }
        }
        // Each emission builds a new adapter around the new list instead of updating the old one,
        // so a refetch in onResume redraws every row.
        mviewModel.librarys.observe(this){ list->

            binding.apply {
                nflistViewjd?.setAdapter(object : NestFullListViewAdapter<BookBean>(R.layout.home_week_book_item, list) {
                    override fun onBind(pos: Int, t: BookBean?, holder: NestFullViewHolder?) {
                        // Only type 1 hides the video badge; any other type, or a null item, shows
                        // it.
                        if(t?.type==1){
                            holder?.getView<ImageView>(R.id.iv_video1)?.visibility=View.GONE
                        }else{
                            holder?.getView<ImageView>(R.id.iv_video1)?.visibility=View.VISIBLE
                        }
                        // The arrow links one book to the next, so the last row hides it, e.g.
                        // with 5 books the row at pos 4 does; INVISIBLE keeps its space in the
                        // layout.
                        if(pos+1==list!!.size){
                            //最后箭头消失
                            holder?.getView<ImageView>(R.id.iv_image_right)?.visibility=View.INVISIBLE
                        }else{
                            holder?.getView<ImageView>(R.id.iv_image_right)?.visibility=View.VISIBLE
                        }
                        t?.coverPictureUrl?.let {
                            holder?.getView<ImageView>(R.id.iv_image)?.showRadiusImage(it,8)
                        }
                        // The tapped BookBean is passed as a Parcelable under BOOK_DATA_ITEM to
                        // the detail route.
                        holder?.getView<ImageView>(R.id.iv_image)?.clickDelay({
                            //跳转书籍详情页面
                            ARouter.getInstance().build("/home_module/BOOK_DEAIL_ACTIVITY")
                                ?.withParcelable("BOOK_DATA_ITEM", t)
                                ?.navigation()
                        })
                        // Star state comes from progress: exactly 0 is not started, below 1
                        // otherwise (e.g. 0.4) is in progress, and 1 or more is done.
                        if(list[pos].progress<1F){
                            if(list[pos].progress==0F){
                                holder?.getView<ImageView>(R.id.iv_star)?.setBackgroundResource(R.mipmap.star_speed_nodo_ic)
                            }else{
                                holder?.getView<ImageView>(R.id.iv_star)?.setBackgroundResource(R.mipmap.star_speed_doing_ic)
                            }
                        }else{
                            holder?.getView<ImageView>(R.id.iv_star)?.setBackgroundResource(R.mipmap.star_speed_done_ic)
                        }
                        // The flag is read at bind time, so the first unfinished row bound gets
                        // the animation; with progresses 1, 1, 0.3, 0 that is pos 2, and later
                        // binds skip it.
                        if ( list[pos].progress<1F &&!isSetAnmain) {
                            isSetAnmain = true
                            holder?.getView<ImageView>(R.id.iv_image)?.translationXY()
                            holder?.getView<ImageView>(R.id.iv_star)?.translationXY()
                        }
                        // A null or false needVip hides the tag.
                        if(t?.needVip == true){
                            holder?.getView<TextView>(R.id.tv_vip)?.visibility=View.VISIBLE
                        }else{
                            holder?.getView<TextView>(R.id.tv_vip)?.visibility=View.GONE
                        }

                    }
                })
            }
        }
    }

    override fun getHeaderLayoutBinding(headerContent: FrameLayout): ViewDataBinding? {
        return null
    }


    /**
     * Nothing in this class resets the flag, so lists fetched again on later resumes show no
     * animation.
     */
    var isSetAnmain=false
    /**
     * Fetching in onResume rather than initData reloads progress when returning from the detail
     * page.
     */
    override fun onResume() {
        super.onResume()
        mviewModel.getWeekPlans()
    }

    /**
     * With AndroidAutoSize, the layout scales by screen width against a design width of 843 dp.
     */
    override fun isBaseOnWidth(): Boolean {
        return true
    }

    override fun getSizeInDp(): Float {
        return 843F
    }
}
