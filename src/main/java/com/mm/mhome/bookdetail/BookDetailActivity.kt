/*
 * Shows the detail screen for one picture book or course and starts each of its learning steps.
 * ARouter fills the book id or a passed BookBean, and onResume asks the view model for the detail
 * that matches. Each detail that comes back replaces bookBean and the view model's bean, and
 * rebuilds the key-word list and the step list. Each step row's tap checks bookBean's VIP flag at
 * tap time, then asks for permissions, downloads files or opens the reader, exercise or video
 * screen. Screen density is fixed through AutoSize to a width of 843dp, both in getResources and
 * after configuration changes.
 */
package com.mm.mhome.bookdetail

import android.Manifest
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.mm.common.activity.KidReadBaseActivity
import com.mm.common.bean.CoreKnowledgePointsBean
import com.mm.common.bean.StepsBean
import com.mm.common.utils.BookDownload
import com.mm.mhome.R
import com.mm.mhome.bean.BookBean
import com.mm.mhome.databinding.ActivityDetailHomeBinding
import com.mm.mhome.dialog.KeyWorkDialog
import com.smart.core.exts.clickDelay
import com.smart.core.exts.setFullScreen
import com.smart.core.exts.toast
import com.smart.core.utils.PermissionUtils
import com.smart.view.widget.iv.round.RoundImageView
import com.smart.view.widget.nestlistview.NestFullListViewAdapter
import com.smart.view.widget.nestlistview.NestFullViewHolder
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeCompat
import me.jessyan.autosize.internal.CustomAdapt

/**
 * Implements CustomAdapt so that AutoSize scales this screen by its width against the 843dp design
 * value from getSizeInDp, not against the app-wide setting.
 */
class BookDetailActivity : KidReadBaseActivity<ActivityDetailHomeBinding>(), CustomAdapt {

    /**
     * Filled by ARouter from the "KEY_BOOK_ID" extra; without BOOK_DATA_ITEM onResume loads this
     * id. READ_BOOK_ID is the bean's own bookId (read inside bookBean?.run), never this field.
     */
    @Autowired(name = "KEY_BOOK_ID")
    @JvmField
    var bookId: String? = null

    /**
     * Filled by ARouter from the "BOOK_DATA_ITEM" extra, then replaced by every detail emission in
     * initData. Its type picks the loader in onResume, and its needVip flag gates every step tap,
     * so taps follow the server's latest detail once one has arrived.
     */
    @Autowired(name = "BOOK_DATA_ITEM")
    @JvmField
    var bookBean: BookBean? = null

    /**
     * Created lazily by viewModels(), so the same instance outlives configuration changes. bindVm
     * hands it to the base class and initObserve binds it to the layout, so all three share one
     * view model.
     */
    private val mviewModel: BookDetailViewModel by viewModels()

    /**
     * Returns the delegated instance itself, not a new view model, so the base class and this
     * activity observe the same LiveData.
     */
    override fun bindVm(): BookDetailViewModel {
        return mviewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_detail_home
    }

    override fun initArgus() {
        super.initArgus()
        // inject copies the @Autowired extras into bookId and bookBean. Any read of those fields
        // before this call sees null.
        ARouter.getInstance().inject(this)
    }

    override fun initView() {
        // Works only from the bean passed in the intent. A launch with only KEY_BOOK_ID has no
        // bean yet, so the badge stays hidden until initData receives the detail.
        setFullScreen(this)

        binding.let {
            // Example: a passed bean with needVip = true shows ntvVip. A null bean or needVip =
            // false hides it with GONE, so it takes no layout space.
            if (bookBean != null && bookBean!!.needVip){
                it.ntvVip.visibility = View.VISIBLE
            }else{
                it.ntvVip.visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Type 1 loads a picture book and type 2 loads a course. Opened with only KEY_BOOK_ID
        // (search, level page), the picture book of that id is loaded.
        if (bookBean?.type == 1) {
            //绘本
            mviewModel.getBookDetail(bookBean?.bookId!!)
        } else if (bookBean?.type == 2) { //课程
            mviewModel.getCoursesDetail(bookBean?.bookId!!)
        } else if (bookBean == null) bookId?.let { mviewModel.getBookDetail(it.toInt()) }
    }

    override fun initObserve() {
        binding.viewModel = mviewModel
        // clickLiveData carries view ids as ints, and each id is compared with a layout id. Ids
        // that match none of the three branches are ignored.
        mviewModel.clickLiveData.observe(this, Observer {
            if (it == R.id.btn_back) finish()
            else if (it == R.id.constraintLayout){
                // The dialog gets the view model's bean, which is the latest server detail. Before
                // the first emission this may still be null.
                KeyWorkDialog(this@BookDetailActivity, mviewModel.bookBean.value).show()
            }else if(it == R.id.ll_detail_title_share){
               // Reads the activity's bookBean, which after the first detail emission is the
               // server copy, not the intent extra.
               val imgurl = bookBean?.coverPictureUrl
                if (imgurl != null) {
                    // Opens the share route with the cover URL and a fixed int 1 under
                    // "SHARE_QR_PIC_URL". Without a cover URL the else branch shows a toast and
                    // nothing is opened.
                    ARouter.getInstance().build("/login_module/share")
                            .withString("SHARE_BIG_PIC_URL", imgurl)
                            .withInt("SHARE_QR_PIC_URL",1)
                            .navigation()
                } else {
                    toast("分享图片url为空~")
                }
            }
        })
    }
    override fun initData() {
        // Each detail emission stores the result in the view model and as bookBean (the VIP gate,
        // badge and extras follow the server's latest word), rebuilds both lists and then calls
        // openBookDetail. Because onResume reloads, this runs on every resume.
        mviewModel.bookDetailLD.observe(this, Observer {
          // The observer runs on the main thread, so assigning value here updates the bean at once
          // for the dialog and for the keywords that the reading tap passes on.
          mviewModel.bookBean.value = it
            bookBean = it
            // Repeats the initView rule against the fresh detail, so a book that becomes free, or
            // becomes VIP, updates the badge on the next resume.
            binding.ntvVip.visibility = if (it?.needVip == true) View.VISIBLE else View.GONE
            // A detail without key points or steps keeps the adapter from the previous emission
            // for that list, because the matching update call is skipped.
            it?.coreKnowledgePoints?.let { points -> updateKeywork(points) }
            it?.stepsList?.let { steps -> updateSetList(steps) }
            // Expects a non-null detail that carries both an id and a type, since both are
            // force-unwrapped before being passed to the view model.
            mviewModel.openBookDetail(bookBean?.bookId!!, bookBean?.type!!)
        })

          mviewModel.openBookDetail().observe(this, Observer {

          })
    }
    /**
     * Set during onBind to the type of the step just bound. After a full bind it holds the type of
     * the last row that sets it, and keywords rows never change it.
     */
    var clicktype:String = ""
    /**
     * Sets a fresh adapter over the given list on every call, so each detail emission rebuilds the
     * rows. Each row shows only the point's word, and a null word gives an empty text.
     */
    fun updateKeywork(list: MutableList<CoreKnowledgePointsBean>) {
        binding.nfkeywork?.adapter = object : NestFullListViewAdapter<CoreKnowledgePointsBean>(R.layout.home_book_keywoke_item, list) {
            override fun onBind(pos: Int, t: CoreKnowledgePointsBean?, holder: NestFullViewHolder?) {
                val tvkeywork = holder?.getView<TextView>(R.id.tv_keywork)
                tvkeywork?.let {
                    it.text = t?.word
                }
            }
        }
    }

    /**
     * Builds one row per step. The type string picks the title, the icon and what a tap does.
     * reading and follow download files and open the reader, practices opens the exercise screen,
     * six other types open the video route, and keywords has no tap action. A row of any other
     * type only gets the arrow rule at the end.
     */
    fun updateSetList(list: MutableList<StepsBean>) {
        binding.nfCheckpoint?.adapter = object : NestFullListViewAdapter<StepsBean>(R.layout.home_book_setlist_item, list) {
            override fun onBind(pos: Int, t: StepsBean?, holder: NestFullViewHolder?) {
                // Reading step: opens the reader after the files download, and also prepares the
                // index-1 step for the follow screen.
                if("reading" == t?.type){//阅读绘本
                    clicktype = "reading"
                    val tvtitle = holder?.getView<TextView>(R.id.tv_title)
                    tvtitle?.let {
                        it.text = "阅读绘本"
                    }
                    val ivbook = holder?.getView<RoundImageView>(R.id.iv_image_top)
                    ivbook?.let {
                        it.background = ContextCompat.getDrawable(this@BookDetailActivity, R.mipmap.home_book_reading_ic)
                    }

                    // The handler captures list and pos from this bind, but reads bookBean and the
                    // permission state only when tapped.
                    ivbook?.clickDelay {
                        // The VIP gate wins over everything else: a VIP book sends every tap to
                        // the open-VIP route, even when the permissions are granted.
                        if(bookBean!=null && bookBean!!.needVip){
                            ARouter.getInstance().build("/login_module/openVip").navigation()
                        }else{
                            // Both checks must fail before a request is made. Example: storage
                            // granted and phone state denied goes straight on to the download.
                            if (ActivityCompat.checkSelfPermission(applicationContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                            && ActivityCompat.checkSelfPermission(applicationContext, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                                val permission = arrayOf(
                                        Manifest.permission.RECORD_AUDIO,
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE)

                                // Request code 0. The result arrives in
                                // onRequestPermissionsResult, which does not resume the step, so
                                // the user has to tap again after granting.
                                PermissionUtils.checkAndRequestMorePermissions(this@BookDetailActivity, permission, 0)
                            }else{
                                // The loading dialog opens before the download starts. Both
                                // callbacks below close it, so neither outcome leaves it showing.
                                showLoading(R.string.loading_tip, true)
                                // BookDownload.book gets the step and two lambdas: the first runs
                                // after a successful download and opens the reader, the second
                                // reports the failure.
                                BookDownload.book(list[pos],
                                    {
                                        dismissLoadingDialog()
                                        // The step at index 1, when the book has one, takes
                                        // this step's page images, and its reading audio and
                                        // subtitle URLs are replaced by its follow URLs. These
                                        // writes change the shared list entries, so they remain
                                        // for later taps and rebinds.
                                        val reading: StepsBean? = list.getOrNull(1)
                                        reading?.detail?.bookPictureUrls = list.get(pos).detail.bookPictureUrls
                                        reading?.detail?.readingAudioFileUrl = reading?.detail?.followAudioFileUrl
                                        reading?.detail?.readingSubtitleFileUrl = reading?.detail?.followSubtitleFileUrl
                                        bookBean?.run {
                                            // This step goes to the reader as READ_BOOK_DATA, and
                                            // the index-1 step (if any) goes as HOME_BOOK_FOLLOW_DATE.
                                            // A detail without key points passes none.
                                            ARouter.getInstance().build("/home_module/BOOK_READ_ACTIVITY").withParcelable("READ_BOOK_DATA", list[pos])
                                                .withString("HOME_BOOK_NAME", bookBean?.title)
                                                .withParcelableArrayList("HOME_BOOK_KEYWORKS", mviewModel.bookBean.value?.coreKnowledgePoints as? ArrayList<CoreKnowledgePointsBean>)
                                                .withString("READ_BOOK_ID", bookId.toString())
                                                .withParcelable("HOME_BOOK_FOLLOW_DATE", reading)
                                                .withString("HOME_BOOK_URL", bookBean?.coverPictureUrl)
                                                .navigation()
                                        }
                                    }, {
                                        // The toast appears before the dialog closes. No
                                        // navigation happens, so the row can simply be tapped
                                        // again.
                                        toast("资源下载失败，请重试")
                                        dismissLoadingDialog()
                                    })
                            }
                        }
                    }

                }else if("follow" == t?.type){//跟读
                    // Follow step: borrows the page images of step 0 and plays its own follow
                    // audio and subtitles as reading ones.
                    clicktype = "follow"
                    val tvtitle = holder?.getView<TextView>(R.id.tv_title)
                    tvtitle?.let {
                        it.text = "跟读"
                    }
                    val ivbook = holder?.getView<RoundImageView>(R.id.iv_image_top)
                    ivbook?.let {
                        it.background = ContextCompat.getDrawable(this@BookDetailActivity, R.mipmap.home_book_follow_ic)
                    }

                    ivbook?.clickDelay{
                        if(bookBean!=null && bookBean!!.needVip){
                            ARouter.getInstance().build("/login_module/openVip").navigation()
                        }else{
                            // Unlike the reading step, this branch checks only storage before
                            // asking for its longer permission list.
                            if (ActivityCompat.checkSelfPermission(applicationContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                val permission = arrayOf(
                                        Manifest.permission.RECORD_AUDIO,
                                        Manifest.permission.READ_PHONE_STATE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.LOCATION_HARDWARE,
                                        Manifest.permission.WRITE_SETTINGS,
                                        Manifest.permission.READ_CONTACTS)
                                PermissionUtils.checkAndRequestMorePermissions(this@BookDetailActivity, permission, 0)
                            }else{
                                showLoading(R.string.loading_tip, true)
                                //跟读
                                val reading: StepsBean = list.get(0)
                                val follow: StepsBean = list.get(pos)
                                follow.detail.bookPictureUrls = reading.detail.bookPictureUrls
                                follow.detail.readingAudioFileUrl = follow.detail.followAudioFileUrl
                                follow.detail.readingSubtitleFileUrl = follow.detail.followSubtitleFileUrl
                                // Downloads the step that has just been changed, so the files
                                // fetched are the copied images and the follow audio.
                                BookDownload.book(list[pos],
                                    {
                                        dismissLoadingDialog()
                                        bookBean?.run {
                                            // Sends the changed follow step as READ_BOOK_DATA.
                                            // Unlike the reading step, it passes no
                                            // HOME_BOOK_FOLLOW_DATE.
                                            ARouter.getInstance().build("/home_module/BOOK_READ_ACTIVITY")
                                                .withParcelable("READ_BOOK_DATA", follow)
                                                .withString("HOME_BOOK_NAME", bookBean?.title)
                                                .withString("HOME_BOOK_URL", bookBean?.coverPictureUrl)
                                                .withParcelableArrayList("HOME_BOOK_KEYWORKS", mviewModel.bookBean.value?.coreKnowledgePoints as? ArrayList<CoreKnowledgePointsBean>)
                                                .withString("READ_BOOK_ID", bookId.toString())
                                                .navigation()
                                        }
                                    }, {
                                        toast("资源下载失败，请重试")
                                        dismissLoadingDialog()
                                    })
                            }
                        }

                    }
                }else if("keywords" == t?.type){//重点单词
                    // Key-word rows set only a title and an icon. They have no tap handler and
                    // leave clicktype unchanged.
                    val tvtitle = holder?.getView<TextView>(R.id.tv_title)
                    tvtitle?.let {
                        it.text = "重点单词"
                    }
                    val ivbook = holder?.getView<RoundImageView>(R.id.iv_image_top)
                    ivbook?.let {
                        it.background = ContextCompat.getDrawable(this@BookDetailActivity, R.mipmap.home_book_keywords_ic)
                    }
                }else if("practices" == t?.type){//趣味练习
                    // Practice step: gated by VIP and storage permission like follow, but it
                    // downloads nothing.
                    clicktype = "practices"
                    val tvtitle = holder?.getView<TextView>(R.id.tv_title)
                    tvtitle?.let {
                        it.text = "趣味练习"
                    }
                    val ivbook = holder?.getView<RoundImageView>(R.id.iv_image_top)
                    ivbook?.let {
                        it.background = ContextCompat.getDrawable(this@BookDetailActivity, R.mipmap.home_book_practices_ic)
                    }
                    ivbook?.clickDelay {
                        if(bookBean!=null && bookBean!!.needVip){
                            ARouter.getInstance().build("/login_module/openVip").navigation()
                        }else{
                                if (ActivityCompat.checkSelfPermission(applicationContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                    val permission = arrayOf(
                                            Manifest.permission.RECORD_AUDIO,
                                            Manifest.permission.READ_PHONE_STATE,
                                            Manifest.permission.READ_EXTERNAL_STORAGE,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.LOCATION_HARDWARE,
                                            Manifest.permission.WRITE_SETTINGS,
                                            Manifest.permission.READ_CONTACTS)

                                    PermissionUtils.checkAndRequestMorePermissions(this@BookDetailActivity, permission, 0)
                                }else{
                                    //练习
                                    val practices: StepsBean = list.get(pos)
                                    bookBean?.run {
                                        ARouter.getInstance().build("/home_module/BOOK_EXERCISE_ACTIVITY")
                                            .withParcelable("READ_BOOK_DATA", practices)
                                            .withString("HOME_BOOK_NAME", bookBean?.title)
                                            .withString("HOME_BOOK_URL", bookBean?.coverPictureUrl)
                                            .withString("READ_BOOK_ID", bookId.toString())
                                            .navigation()

                                    }
                                }

                        }

                    }
                }else if("smallTheater" == t?.type){
                    clicktype = "smallTheater"
                    // Captured at bind time, so the tap sends the step object that was at this
                    // position when the row was bound.
                    val practices: StepsBean = list.get(pos)
                    val tvtitle = holder?.getView<TextView>(R.id.tv_title)
                    tvtitle?.let {
                        it.text = "小剧场"
                    }
                    val ivbook = holder?.getView<RoundImageView>(R.id.iv_image_top)
                    ivbook?.let {
                        it.background = ContextCompat.getDrawable(this@BookDetailActivity, R.mipmap.home_lesson_theater_ic)
                    }
                    ivbook?.clickDelay {
                        if(bookBean!=null && bookBean!!.needVip){
                            ARouter.getInstance().build("/login_module/openVip").navigation()
                        }else{
                            // The video route has no permission check and no download. Only the
                            // VIP gate and a non-null bookBean stand in its way.
                            bookBean?.run {
                                ARouter.getInstance().build("/home_module/video")
                                        .withParcelable("READ_BOOK_DATA", practices)
                                        .withString("HOME_BOOK_NAME", bookBean?.title)
                                        .withString("HOME_BOOK_URL", bookBean?.coverPictureUrl)
                                        .withString("READ_BOOK_ID", bookId.toString())
                                        .navigation()

                            }
                        }
                    }

                }else if("watchAnimation" == t?.type){
                    // Same flow as smallTheater, going to the video route. Only the title and the
                    // icon differ.
                    clicktype = "watchAnimation"
                    val practices: StepsBean = list.get(pos)
                    val tvtitle = holder?.getView<TextView>(R.id.tv_title)
                    tvtitle?.let {
                        it.text = "看动画"
                    }
                    val ivbook = holder?.getView<RoundImageView>(R.id.iv_image_top)
                    ivbook?.let {
                        it.background = ContextCompat.getDrawable(this@BookDetailActivity, R.mipmap.home_lesson_video)
                    }
                    ivbook?.clickDelay {
                        if(bookBean!=null && bookBean!!.needVip){
                            ARouter.getInstance().build("/login_module/openVip").navigation()
                        }else{
                            bookBean?.run {
                                ARouter.getInstance().build("/home_module/video")
                                        .withParcelable("READ_BOOK_DATA", practices)
                                        .withString("HOME_BOOK_NAME", bookBean?.title)
                                        .withString("HOME_BOOK_URL", bookBean?.coverPictureUrl)
                                        .withString("READ_BOOK_ID", bookId.toString())
                                        .navigation()
                            }
                        }
                    }


                }else if("foreignTeacherExplation" == t?.type){
                    // Same video-route flow. The type string must match the server exactly,
                    // spelling included, or the row gets no title, icon or tap action.
                    clicktype = "foreignTeacherExplation"
                    val practices: StepsBean = list.get(pos)
                    val tvtitle = holder?.getView<TextView>(R.id.tv_title)
                    tvtitle?.let {
                        it.text = "外教讲解"
                    }

                    val ivbook = holder?.getView<RoundImageView>(R.id.iv_image_top)
                    ivbook?.let {
                        it.background = ContextCompat.getDrawable(this@BookDetailActivity, R.mipmap.home_lesson_foreignteachers)
                    }
                    ivbook?.clickDelay {
                        if(bookBean!=null && bookBean!!.needVip){
                            ARouter.getInstance().build("/login_module/openVip").navigation()
                        }else{
                            bookBean?.run {
                                ARouter.getInstance().build("/home_module/video")
                                        .withParcelable("READ_BOOK_DATA", practices)
                                        .withString("HOME_BOOK_NAME", bookBean?.title)
                                        .withString("HOME_BOOK_URL", bookBean?.coverPictureUrl)
                                        .withString("READ_BOOK_ID", bookId.toString())
                                        .navigation()
                            }
                        }
                    }
                }else if("englishPerformance" == t?.type){
                    // Same video-route flow as the other video steps, with its own title and icon.
                    clicktype = "englishPerformance"
                    val practices: StepsBean = list.get(pos)
                    val tvtitle = holder?.getView<TextView>(R.id.tv_title)
                    tvtitle?.let {
                        it.text = "英语表演"
                    }
                    
                    val ivbook = holder?.getView<RoundImageView>(R.id.iv_image_top)
                    ivbook?.let {
                        it.background = ContextCompat.getDrawable(this@BookDetailActivity, R.mipmap.home_lesson_englishperformance_ic)
                    }
                    ivbook?.clickDelay {
                        if(bookBean!=null && bookBean!!.needVip){
                            ARouter.getInstance().build("/login_module/openVip").navigation()
                        }else{
                            bookBean?.run {
                                ARouter.getInstance().build("/home_module/video")
                                        .withParcelable("READ_BOOK_DATA", practices)
                                        .withString("HOME_BOOK_NAME", bookBean?.title)
                                        .withString("HOME_BOOK_URL", bookBean?.coverPictureUrl)
                                        .withString("READ_BOOK_ID", bookId.toString())
                                        .navigation()
                            }
                        }
                    }

                }else if("learnThePronunciation" == t?.type){
                    // Same video-route flow. The step goes as READ_BOOK_DATA together with the
                    // title and the cover.
                    clicktype = "learnThePronunciation"
                    val practices: StepsBean = list.get(pos)
                    val tvtitle = holder?.getView<TextView>(R.id.tv_title)
                    tvtitle?.let {
                        it.text = "学发音"
                    }
                    val ivbook = holder?.getView<RoundImageView>(R.id.iv_image_top)
                    ivbook?.let {
                        it.background = ContextCompat.getDrawable(this@BookDetailActivity, R.mipmap.home_lesson_learnpronunciation_ic)
                    }
                    ivbook?.clickDelay {
                        if(bookBean!=null && bookBean!!.needVip){
                            ARouter.getInstance().build("/login_module/openVip").navigation()
                        }else{
                            bookBean?.run {
                                ARouter.getInstance().build("/home_module/video")
                                        .withParcelable("READ_BOOK_DATA", practices)
                                        .withString("HOME_BOOK_NAME", bookBean?.title)
                                        .withString("HOME_BOOK_URL", bookBean?.coverPictureUrl)
                                        .withString("READ_BOOK_ID", bookId.toString())
                                        .navigation()
                            }
                        }
                    }

                }else if("learnTheWords" == t?.type){
                    // Same video-route flow, with the learn-words icon.
                    clicktype = "learnTheWords"
                    val practices: StepsBean = list.get(pos)
                    val tvtitle = holder?.getView<TextView>(R.id.tv_title)
                    tvtitle?.let {
                        it.text = "学单词"
                    }


                    val ivbook = holder?.getView<RoundImageView>(R.id.iv_image_top)
                    ivbook?.let {
                        it.background = ContextCompat.getDrawable(this@BookDetailActivity, R.mipmap.home_lesson_learnwords_ic)
                    }
                    ivbook?.clickDelay {
                        if(bookBean!=null && bookBean!!.needVip){
                            ARouter.getInstance().build("/login_module/openVip").navigation()
                        }else{
                            bookBean?.run {
                                ARouter.getInstance().build("/home_module/video")
                                        .withParcelable("READ_BOOK_DATA", practices)
                                        .withString("HOME_BOOK_NAME", bookBean?.title)
                                        .withString("HOME_BOOK_URL", bookBean?.coverPictureUrl)
                                        .withString("READ_BOOK_ID", bookId.toString())
                                        .navigation()
                            }
                        }
                    }
                }else if("review" == t?.type){//复习
                    // Review also opens the video route, with no permission check and no download,
                    // as the other video steps do.
                    clicktype = "review"
                    val practices: StepsBean = list.get(pos)
                    val tvtitle = holder?.getView<TextView>(R.id.tv_title)
                    tvtitle?.let {
                        it.text = "复习"
                    }
                    val ivbook = holder?.getView<RoundImageView>(R.id.iv_image_top)
                    ivbook?.let {
                        it.background = ContextCompat.getDrawable(this@BookDetailActivity, R.mipmap.home_review_ic)
                    }

                    ivbook?.clickDelay {
                        if(bookBean!=null && bookBean!!.needVip){
                            ARouter.getInstance().build("/login_module/openVip").navigation()
                        }else{
                                bookBean?.run {
                                    ARouter.getInstance().build("/home_module/video")
                                            .withParcelable("READ_BOOK_DATA", practices)
                                            .withString("HOME_BOOK_NAME", bookBean?.title)
                                            .withString("HOME_BOOK_URL", bookBean?.coverPictureUrl)
                                            .withString("READ_BOOK_ID", bookId.toString())
                                            .navigation()
                                }
                        }
                    }

                }

                val ivtype = holder?.getView<ImageView>(R.id.iv_type)
                //列表中的最后一项不展示 iv_type，其余展示
                if(list.count() == pos+1){
                    ivtype?.visibility = View.GONE
                }else{
                    ivtype?.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        val isAllGrant = grantResults.all { it != PackageManager.PERMISSION_DENIED }
        // Forwards the result to the superclass. Nothing here restarts the step that asked for the
        // permissions.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun getSizeInDp(): Float {
        // Design width in dp. Because isBaseOnWidth is true, AutoSize sets density to the screen
        // width in px divided by 843. Example: a 1686px-wide screen gives density 2.0.
        return 843f
    }

    override fun isBaseOnWidth(): Boolean {
        return true
    }

    override fun getResources(): Resources {
        // Reapplies the 843dp-width density each time resources are fetched, so every lookup uses
        // the same scaling whatever changed the metrics before. The 843f here has to stay equal to
        // getSizeInDp, or the two paths scale differently.
        AutoSizeCompat.autoConvertDensity(super.getResources(), 843f, true);
        return super.getResources()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        //配置改变后重新适配屏幕密度
        AutoSize.autoConvertDensityOfCustomAdapt(this, this)
    }

    /**
     * Returning null adds no header view to the base layout's header container.
     */
    override fun getHeaderLayoutBinding(headerContent: FrameLayout): ViewDataBinding? {
        return null
    }
}
