/*
 * Plays one lesson video full screen with the Aliyun VOD player and reports progress when it ends.
 * ARouter fills the step, book and name fields in initArgus. initView then reads the video id from
 * stepsBean and asks the view model for a play auth, and the result in videoInfoLiveData becomes a
 * VidAuth handed to the player with autoplay. When playback completes on a connected network, an
 * unfinished step sends a full-progress update, and its result opens the end animation dialog,
 * which finishes the activity. The back key and the player's back button both open an exit dialog
 * instead of closing at once.
 */
package com.mm.mhome.video

import android.content.res.Resources
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.aliyun.player.source.VidAuth
import com.aliyun.vodplayerview.view.control.MedControlView
import com.aliyun.vodplayerview.widget.AliyunScreenMode
import com.aliyun.vodplayerview.widget.MedAliyunVodPlayerView
import com.mm.common.activity.KidReadBaseActivity
import com.mm.common.bean.StepsBean
import com.mm.mhome.R
import com.mm.mhome.databinding.ActivityVideoPlayBinding
import com.mm.mhome.dialog.ReadBookExitDialog
import com.mm.mhome.dialog.ReadVideoEndAnimationDialog
import com.smart.core.base.constants.bookPath
import com.smart.core.exts.setFullScreen
import com.smart.core.exts.showToast
import com.smart.core.exts.toast
import com.smart.core.utils.net.isNetWorkConnected
import me.jessyan.autosize.AutoSizeCompat
import me.jessyan.autosize.internal.CustomAdapt

class VideoPlayActivity :
    KidReadBaseActivity<ActivityVideoPlayBinding>(), CustomAdapt {
    /**
     * The same instance is returned by bindVm and bound to the layout in initObserve.
     */
    private val mviewModel by viewModels<VideoPlayViewModel>()
    /**
     * Set once in initView and reused for every auth request, for replay and for the VidAuth built
     * from each result.
     */
    private var videoId:String=""

    // 网络切换监听
    private val mOnNetChangeListener = object : MedAliyunVodPlayerView.OnNetChangeListener {
        override fun on4GToWifi() {
            showToast(this@VideoPlayActivity, getString(R.string.net_to_wifi))
        }

        override fun onWifiTo4G() {}
    }


    //当前控制视图
    private var currentControlView: MedControlView? = null

    //当前屏幕模式
    private var currentMode: AliyunScreenMode? = null

    @JvmField
    var stepsBean: StepsBean? = null

    @JvmField
    var bookUrl: String? = null

    @JvmField
    var bookid: String? = null

    @JvmField
    var bookName: String? = null

    //级别、类型、总步数，上报进度用
    @JvmField
    var level: Int? = 0

    @JvmField
    var type: Int? = 1

    @JvmField
    var totalSteps: Int? = 0

    override fun bindVm(): VideoPlayViewModel {
        return mviewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_video_play
    }

    override fun getHeaderLayoutBinding(headerContent: FrameLayout): ViewDataBinding? {
        return null
    }

    override fun initArgus() {
        super.initArgus()
        ARouter.getInstance().inject(this)

    }

    override fun initView() {
        setFullScreen(this)
        // This needs stepsBean already injected by initArgus. If stepsBean, detail or videoId is
        // null, Kotlin's toString gives the text "null" as the id.
        videoId = stepsBean?.detail?.videoId.toString()
        mviewModel.getVideoPlayAuth(videoId)
        initVideo()

    }

    override fun initObserve() {
        binding.viewModel = mviewModel
        mviewModel.clickLiveData.observe(this, Observer
        {

        })
        mviewModel.videoInfoLiveData.observe(this, Observer
        {
            // Runs for the first auth request and again after every replay, so each play starts
            // with a fresh auth.
            val auth = VidAuth()
            auth.playAuth = it.playAuth.toString()
            auth.vid = videoId
            if (!TextUtils.isEmpty(title)) {
                auth.title = ""
            }
            auth.setQuality("LD", false)
            binding.videoView.setAuthInfo(auth)
            binding.videoView.setAutoPlay(true)

        })
        // Closes the loading shown by the completion listener, then shows the stars earned; the
        // dialog's callback finishes the activity.
        mviewModel.updateProgressLiveDate.observe(this, Observer
        {
            dismissLoadingDialog()
            ReadVideoEndAnimationDialog(
                this,
                it?.raiseStarsNum.toString(),{finish()}
            ).show()
        })
    }

    /**
     * 初始化videoview
     */
    private fun initVideo() {
        binding.videoView.changedToLandForwardScape(true)

        //重播
        binding.videoView.setOnRePlayClickListener(MedAliyunVodPlayerView.OnRePlayClickListener {//重播时重新获取播放凭证
            // The new auth arrives through videoInfoLiveData, and its observer sets it on the
            // player and starts playback.
            mviewModel.getVideoPlayAuth(videoId)
        })

        /*记录当前控制视图及屏幕模式*/binding.videoView.setOnScreenModeChangeListener(
            MedAliyunVodPlayerView.OnScreenModeChangeListener { controlView, mode ->

            currentControlView = controlView
            // The mode and control view recorded here are read by the completion listener.
            currentMode = mode
            AliyunScreenMode.Full

        })


        /**监听屏播放完成状态*/
        binding.videoView.setCompletionListener {
            //联网状态不可用
            if (!isNetWorkConnected(this)) {
                // Without a network only the tip is shown and no progress is reported for this
                // completion.
                it.showErrorTipView(
                    4008,
                    getString(R.string.the_network_is_not_strong),
                    getString(R.string.alivc_net_disable)
                )
                return@setCompletionListener

            }
            // Only steps not yet completed report full progress (1f). bookid must parse as
            // an Int, or toInt throws.
            if (stepsBean?.detail?.isCompleted != true) {
                // The loading stays on screen until updateProgressLiveDate delivers a result.
                showLoading(R.string.loading_tip, true)
                // Progress uses stepsBean's type, not the type field, and level and totalSteps
                // fall back to 0 when null.
                stepsBean?.type?.let { type ->
                    bookid?.let { mviewModel.getUpdateProgressInfo(it.toInt(), 1f, type, level ?: 0, totalSteps ?: 0) }
                }
            } else {
                // An already completed step sends nothing and goes straight to the exit dialog.
                back()
            }

            //全屏
            if (currentMode === AliyunScreenMode.Full) {
                currentControlView
            }
        }
        /*返回点击事件*/binding.videoView.setOnBackClickListener {
            back()
        }


        // The share button only shows a toast.
        binding.videoView.setOnShapClickListener { toast("分享图片url为空~") }

        /*设置开启本地缓存*/binding.videoView.enableCache(
           60 * 60,
           bookPath + "/medVideo",
            200
        )

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {

            // Returning true keeps the default back handling from closing the activity, so the
            // exit dialog decides.
            KeyEvent.KEYCODE_BACK -> { back(); return true }

        }

        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // Playback pauses here, and cancelling the exit dialog resumes it with start().
        binding.videoView.pause()
    }
    /**
     * 显示退出确认对话框，确认则关闭页面，取消则继续播放
     */
    fun back() {

        ReadBookExitDialog(
            this,
          {finish()
            } ,
           { binding.videoView.start()
            }
        ).show()

    }

    override fun getResources(): Resources {
        // Density is recomputed on every resource lookup against an 843 dp width, matching
        // isBaseOnWidth and getSizeInDp.
        AutoSizeCompat.autoConvertDensity(super.getResources(), 843f, true)
        return super.getResources()
    }

    override fun onDestroy() {
        if (binding.videoView!=null){
            // Releases the player's resources before the activity's own teardown.
            binding.videoView.onDestroy()

        }
        super.onDestroy()
    }

    override fun isBaseOnWidth(): Boolean {
        return true
    }

    override fun getSizeInDp(): Float {
        return 843f
    }

    override fun initData() {


    }
}
