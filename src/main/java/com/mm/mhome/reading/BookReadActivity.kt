/*
 * Runs a page-by-page picture-book screen in one of two modes, chosen by the step type: "reading"
 * plays the book audio one segment per page, and "follow" records the child on each page and
 * scores it. Launch extras are injected into the public fields. initData then parses the subtitle
 * file into `format` and wires the flip view. play() plays the current segment and, once it ends,
 * turns the page or starts scoring, depending on two view-model flags, bookFy and bookLd. Progress
 * and scores go to the view model, whose LiveData observers show end dialogs or close the screen.
 */
package com.mm.mhome.reading

import android.content.res.Resources
import android.media.MediaPlayer
import android.os.CountDownTimer
import android.os.Parcelable
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.iflytek.cloud.SpeechEvaluator
import com.mm.common.activity.KidReadBaseActivity
import com.mm.common.bean.CoreKnowledgePointsBean
import com.mm.common.bean.StepsBean
import com.mm.common.oss.AliyunOssHelper
import com.mm.common.utils.BookDownload
import com.mm.common.widget.MediaPlayerHelper
import com.mm.common.widget.flipview.FlipView
import com.mm.common.widget.flipview.OverFlipMode
import com.mm.mhome.R
import com.mm.mhome.adapter.SubscribeIndexAdapter
import com.mm.mhome.bean.LyrBean
import com.mm.mhome.databinding.ActivityReadHomeBinding
import com.mm.mhome.dialog.ReadBookEndAnimationDialog
import com.mm.mhome.dialog.ReadBookExitDialog
import com.mm.mhome.dialog.ReadBookFollowEveryEndAnimationDialog
import com.mm.mhome.dialog.ReadBookZfAnimationDialog
import com.mm.mhome.reading.entity.Result
import com.mm.mhome.reading.utils.SpeechUtils
import com.mm.mhome.utils.FormatBook
import com.smart.core.base.constants.getBookAudioPath
import com.smart.core.base.constants.getBookGdAudio
import com.smart.core.exts.setFullScreen
import com.smart.core.exts.toast
import com.smart.core.storage.TPSKV
import com.smart.core.utils.L
import me.jessyan.autosize.AutoSizeCompat
import me.jessyan.autosize.internal.CustomAdapt

/**
 * The same route path is used below to relaunch this screen for the follow step after reading
 * ends.
 */
@Route(path = "/home_module/BOOK_READ_ACTIVITY")
class BookReadActivity : KidReadBaseActivity<ActivityReadHomeBinding>(), CustomAdapt, FlipView.OnFlipListener,
    FlipView.OnOverFlipListener {
    /**
     * Shared with the layout through data binding in initData; it holds the two flags, the current
     * segment item and the page count.
     */
    internal val mviewModel: BookReadViewModel by viewModels()
    override fun bindVm(): BookReadViewModel {
        return mviewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_read_home
    }

    /**
     * Step under "READ_BOOK_DATA"; its type selects the mode and its detail supplies the subtitle
     * and audio URLs, which initData and play() dereference with !!, so it must be present.
     */
    @JvmField
    var stepsBean: StepsBean? = null;

    /**
     * Used only by the reading end dialog, to download this step and relaunch the screen with it.
     */
    @JvmField
    var foolowstepsBean: StepsBean? = null;


    /**
     * Numeric string: toInt() is applied before progress and score uploads, and it forms part of
     * every TPSKV score key and recording file name.
     */
    @JvmField
    var bookid: String? = null;

    @JvmField
    var bookUrl: String? = null

    @JvmField
    var bookName: String? = null

    /**
     * The reading end dialog needs both this and bookName; if either is null, no dialog is shown.
     */
    @JvmField
    var keyworks: ArrayList<CoreKnowledgePointsBean>? = null

    /**
     * Injection must run before stepsBean is posted, otherwise the view model receives null.
     */
    override fun initArgus() {
        super.initArgus()
        ARouter.getInstance().inject(this)
        mviewModel.getReadBookData().value = stepsBean
    }

    override fun initView() {
        setFullScreen(this)
    }

    override fun initObserve() {

        //更新跟读进度liveDate
        mviewModel.getUpdateFollowLiveDate().observe(this) {
            dismissLoadingDialog()
            // Only the last page shows the overall result; the summed page scores are
            // integer-divided by the page count, e.g. a sum of 280 over 4 pages shows "70".
            if (binding.flipView.currentPage + 1 == binding.flipView.pageCount) {
                var totalgdScore = 0
                for (i in 0..binding.flipView.pageCount) {
                    totalgdScore = totalgdScore +
                            TPSKV.getGdScore("${stepsBean?.type}$bookid$i")
                }
                bookName?.let { name ->
                    ReadBookZfAnimationDialog(this,
                        name,
                        (totalgdScore / binding.flipView.pageCount).toString(),
                        true,
                        "",
                        { finish(); },
                        {

                            toast("分享图片url为空~")

                        }
                    ).show()
                }
            } else {
                // Earlier pages show this page's score, read back under the same key followScoring
                // wrote it to.
                ReadBookFollowEveryEndAnimationDialog(this,
                    TPSKV.getGdScore(
                        "${stepsBean?.type}$bookid${binding.flipView.currentPage}").toString())
                    .show()
            }
        }


        //更新阅读进度liveDate
        mviewModel.getUpdateProgressLiveDate().observe(this) {
            dismissLoadingDialog()
            // The same progress response serves two cases: back() sets isBack to true, while
            // nextpage() on the last page sets it to false.
            if (!isBack) {
                // Only reading mode opens an end dialog; for any other type, reaching the end only
                // dismisses the loading dialog.
                if (stepsBean?.type == "reading") {//第一次阅读 阅读结束弹框
                    bookName?.let { name ->
                        keyworks?.let { keywork ->
                            val endDialog: ReadBookEndAnimationDialog =
                                ReadBookEndAnimationDialog(this,
                                    name,
                                    "" + it?.raiseStarsNum,
                                    keywork,
                                    { finish(); },
                                    {
                                        // The dialog's second action downloads the follow step's
                                        // resources, then replaces this screen with a new instance
                                        // carrying that step.
                                        showLoading(R.string.loading_tip, true)
                                        foolowstepsBean?.let {
                                            BookDownload.book(it, {
                                                dismissLoadingDialog()
                                                bookid?.let {
                                                    finish()
                                                    // finish() runs before navigation so the finished
                                                    // reading screen is not left underneath.
                                                    ARouter.getInstance()
                                                        .build("/home_module/BOOK_READ_ACTIVITY")
                                                        ?.withParcelable("READ_BOOK_DATA",
                                                            foolowstepsBean)
                                                        ?.withString("HOME_BOOK_NAME",
                                                            bookName)
                                                        ?.withParcelableArrayList("HOME_BOOK_KEYWORKS",
                                                            keyworks as ArrayList<out Parcelable>)
                                                        ?.withString("READ_BOOK_ID", it.toString())
                                                        ?.navigation()
                                                }
                                            }, {
                                                toast("资源下载失败，请重试")
                                                dismissLoadingDialog()
                                            })
                                        }
                                    })
                            endDialog.show()
                        }
                    }
                }
            } else {//中途退出 保存翻页和朗读设置
                // Flags saved here are restored by initPlay the next time reading mode opens.
                TPSKV.fy = mviewModel.bookFy().value == true
                TPSKV.ld = mviewModel.bookLd().value == true
                finish()
            }
        }


        //点击事件
        mviewModel.clickLiveData.observe(this) {
            when (it) {
                R.id.btn_back1 -> {
                    back()
                }
                // In reading mode a tap always plays; in follow mode it plays only while bookLd is
                // on.
                R.id.iv_bf -> {
                    if (mviewModel.isReading()) {
                        play()
                    } else if (mviewModel.bookLd().value == true) {
                        play()
                    }
                }
                // Plays back this page's recording from the same path that followScoring records
                // to.
                R.id.svgiv_recording_play -> {
                    MediaPlayerHelper.release()
                    binding.svgivRecordingPlay.startAnimation()
                    MediaPlayerHelper.startMediaPlayer(getBookGdAudio("$bookid",
                        "$bookid${binding.flipView.currentPage}"), MediaPlayer.OnCompletionListener {
                        binding.svgivRecordingPlay.stopAnimation()
                    })
                }
                // Acts as a toggle: a running evaluation is stopped, otherwise a new one starts,
                // and an exception during the check also starts one.
                R.id.svgiv_recording -> {
                    MediaPlayerHelper.release()
                    try {
                        if (mIse != null && mIse?.isEvaluating == true) {
                            SpeechUtils.stop(mIse!!)
                        } else {
                            followScoring()
                        }
                    } catch (e: Exception) {
                        followScoring()
                    }
                }
                // Every branch inverts bookFy; switching it on always leaves bookLd on and starts
                // audio, while switching it off leaves bookLd unchanged.
                R.id.iv_fy -> {
                    if (mviewModel.bookFy().value == true && mviewModel.bookLd().value == true) {
                        mviewModel.bookFy().value = !(mviewModel.bookFy().value == true)
                    } else if (mviewModel.bookFy().value == false && mviewModel.bookLd().value == false) {
                        mviewModel.bookFy().value = !(mviewModel.bookFy().value == true)
                        mviewModel.bookLd().value = !(mviewModel.bookLd().value == true)
                        play()
                    } else {
                        if (mviewModel.bookLd().value == true && mviewModel.bookFy().value == false) {
                            mviewModel.bookFy().value = !(mviewModel.bookFy().value == true)
                            play()
                        } else {
                            mviewModel.bookFy().value = !(mviewModel.bookFy().value == true)
                        }
                    }
                }
                // When both flags are on, turning read-aloud off also turns page-turning off; from
                // both off it switches bookLd on and plays; otherwise only bookLd is inverted.
                R.id.iv_ld -> {
                    if (mviewModel.bookFy().value == true && mviewModel.bookLd().value == true) {
                        mviewModel.bookFy().value = !(mviewModel.bookFy().value == true)
                        mviewModel.bookLd().value = !(mviewModel.bookLd().value == true)
                    } else if (mviewModel.bookFy().value == false && mviewModel.bookLd().value == false) {
                        mviewModel.bookLd().value = !(mviewModel.bookLd().value == true)
                        play()
                    } else {
                        mviewModel.bookLd().value = !(mviewModel.bookLd().value == true)
                        if (!mviewModel.isReading() && mIse != null) { //过程中点继续播放时 停止读录音
                            SpeechUtils.stop(mIse!!)
                        }

                    }
                }
            }

        }

    }

    /**
     * Stays null until initData; nextpage() does nothing while it is null.
     */
    private var adapter: SubscribeIndexAdapter? = null
    override fun initData() {
        format = FormatBook.bookformat(stepsBean?.type!!,
            stepsBean?.detail?.readingSubtitleFileUrl!!)
        // Segment indexes are 1-based page numbers: play() reads format[index - 1] for the start
        // and format[index] for the end.
        format?.get(0)?.index = 1
        mviewModel.getReadBookItem().value = format?.get(0)
        adapter = stepsBean?.let { SubscribeIndexAdapter(this, it) }
        // The adapter's page count is posted to the view model as a string.
        mviewModel.getReadBookNumber().value = "${adapter?.count}"
        binding.let {
            it.viewModel = mviewModel
            it.flipView.adapter = adapter
            it.flipView.setOnFlipListener(this)
            it.flipView.setOnOverFlipListener(this)
        }
        // Must follow the setup above, because play() and nextpage() read format, the adapter and
        // the flip view.
        initPlay()
    }


    /**
     * One LyrBean per page, in order; each longtime is where that page's audio starts in the
     * single book audio file.
     */
    var format: ArrayList<LyrBean>? = null
    /**
     * Reading mode restores the saved flags; follow mode never auto-turns pages, takes bookLd from
     * followLd and shows the stored score. Then both flags or bookLd alone play, bookFy alone
     * turns the page without audio, and neither waits for a tap.
     */
    fun initPlay() {
        if (mviewModel.isReading()) {
            mviewModel.bookFy().value = TPSKV.fy
            mviewModel.bookLd().value = TPSKV.ld
        } else {
            mviewModel.bookFy().value = false
            mviewModel.bookLd().value = TPSKV.followLd
            initGdScore()
        }
        if (mviewModel.bookFy().value == true && mviewModel.bookLd().value == true) {//播放
            play()
        } else if (mviewModel.bookFy().value == true && mviewModel.bookLd().value == false) {//翻页
            nextpage()
        } else if (mviewModel.bookFy().value == false && mviewModel.bookLd().value == true) {//播放
            play()
        }
    }

    /**
     * A stored score of 0 hides the score label; any other value is shown with the "分" suffix.
     */
    fun initGdScore() {
        binding.tvVoiceTip.visibility = View.GONE
        if (0 == TPSKV.getGdScore("${stepsBean?.type}$bookid${binding.flipView.currentPage}")) {
            binding.ntvScore.visibility = View.GONE
        } else {
            binding.ntvScore.visibility = View.VISIBLE
            binding.ntvScore.text =
                "${TPSKV.getGdScore("${stepsBean?.type}$bookid${binding.flipView.currentPage}")}分"
        }
    }


    fun play() {

        // For item index 3, playback starts at format[2].longtime.
        var lt: Long? = format?.get(mviewModel.getReadBookItem().value?.index?.minus(1)!!)?.longtime
        binding.ivBf.startAnimation()
        if (lt != null) {
            MediaPlayerHelper.startMediaPlayer(getBookAudioPath(stepsBean?.type!!,
                stepsBean?.detail?.readingAudioFileUrl!!),
                lt)
        }
        // Each call registers another observer on the playback event LiveData, tied to this
        // activity's lifecycle.
        this.let {
            MediaPlayerHelper.getSynEvent().observe(it) { l ->
                if (l != null && l == -11L) {
                    MediaPlayerHelper.release()
                    binding.ivBf.stopAnimation()
                    if (mviewModel.bookFy().value == true) {
                        nextpage()
                    }
                    if (!mviewModel.isReading()) {
                        followScoring()
                    }
                } else {
                    // The end bound is the next segment's start, or the full media duration when
                    // index equals format.size (the last page).
                    if (l!! >= if (format?.size == mviewModel.getReadBookItem().value?.index!!) {
                            MediaPlayerHelper.mediaPlayer?.duration?.toLong() ?: 0L
                        } else {
                            format?.get(mviewModel.getReadBookItem().value?.index!!)?.longtime!!
                        }
                    ) {
                        MediaPlayerHelper.release()
                        binding.ivBf.stopAnimation()
                        if (mviewModel.bookFy().value == true) {
                            nextpage()
                        }
                        if (!mviewModel.isReading()) {
                            followScoring()
                        }
                    }
                }
            }
        }
    }


    /**
     * Advances one page while one remains; on the last page it reports progress instead, e.g. page
     * index 9 of 10 sends 10 / 10 = 1.0.
     */
    fun nextpage() {
        if (adapter != null) {
            if ((binding.flipView.currentPage + 1) > 0 && (binding.flipView.currentPage + 1) < binding.flipView.pageCount) {
                binding.flipView.smoothFlipTo(binding.flipView.currentPage + 1)
            } else {
                // A false value routes the progress response to the end dialog rather than to the
                // save-and-exit path.
                isBack = false
                this.showLoading(R.string.loading_tip, true)
                // The type is always "reading" here, even in follow mode.
                mviewModel.getUpdateProgressInfo(bookid?.toInt()!!,
                    (binding.flipView.currentPage + 1).toFloat() / binding.flipView.pageCount,
                    "reading")
            }
        }
    }


    /**
     * Only the back key is intercepted; all other keys get the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // The exit dialog decides: the key itself must not close the screen under it.
                back()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // Audio is paused rather than released here.
        MediaPlayerHelper.pauseMediaPlayer();

    }


    //测评实现
    private var mIse: SpeechEvaluator? = null // 评测对象
    /**
     * Any running evaluation is stopped first, so only one is active. Nothing starts when the
     * current item has no time. The evaluator records to this page's recording file and reports
     * through status codes.
     */
    fun followScoring() {
        if (mIse != null && mIse?.isEvaluating == true) {
            SpeechUtils.stop(mIse!!)
        }
        mviewModel.getReadBookItem().value?.time?.let {
            mIse = SpeechUtils.startEvaluating(this,
                getBookGdAudio("$bookid",
                    "$bookid${binding.flipView.currentPage}"), it, { code: Int, result: Result ->
                    when (code) {
                        0 -> {
                            binding.ntvScore.visibility = View.VISIBLE
                            // Scores are total_score × 20, truncated, e.g. 4.3 becomes 86, and are
                            // saved under type + bookid + page index.
                            TPSKV.setGdScore("${stepsBean?.type}$bookid${binding.flipView.currentPage}",
                                (result.total_score).times(20).toInt())
                            binding.ntvScore.text =
                                "${result.total_score.times(20).toInt()}分"
                            binding.svgivRecording.stopAnimation()
                            binding.tvVoiceTip.visibility = View.GONE
                            this.showLoading(R.string.loading_tip, true)
                            // The loading dialog shown above is dismissed by the follow-progress
                            // observer after a successful upload, or directly on failure.
                            AliyunOssHelper.getInstance()
                                .upLoadFileDefaultMp3(getBookGdAudio("$bookid",
                                    "$bookid${binding.flipView.currentPage}"),
                                    "" + bookid,
                                    binding.flipView.currentPage,
                                    stepsBean?.type,
                                    object : AliyunOssHelper.onResultListener {
                                        override fun onSuccess(
                                            localPath: String?,
                                            objectName: String?,
                                        ) {
                                            L.e(localPath + "AliyunOssHelper onSuccess" + objectName)
                                            // The uploaded object name and the score are sent
                                            // together; the view model's response then triggers
                                            // the per-page or final dialog.
                                            bookid?.let {
                                                objectName?.let { url ->
                                                    mviewModel.getUpdateFollowInfo(it.toInt(),
                                                        url,
                                                        (result.total_score.times(
                                                            20)).toInt())
                                                }
                                            }
                                        }

                                        override fun onFail(
                                            localPath: String?,
                                            error: String?,
                                        ) {
                                            // On failure the score stays saved locally but is not
                                            // sent.
                                            L.e(localPath + "AliyunOssHelper onFail" + error)
                                            dismissLoadingDialog()
                                        }

                                        override fun onprogress(
                                            currentSize: Long,
                                            totalSize: Long,
                                        ) {
                                        }
                                    })

                        }
                        // Status 2 starts the recording animation and status 3 stops it.
                        2 -> {
                            binding.svgivRecording.startAnimation()
                        }
                        3 -> {
                            binding.svgivRecording.stopAnimation()
                        }
                    }
                }, {
                    // The first extra callback hides the voice tip and stops the animation; the
                    // second shows the tip.
                    binding.tvVoiceTip.visibility = View.GONE
                    binding.svgivRecording.stopAnimation()
                }, {
                    binding.tvVoiceTip.visibility = View.VISIBLE
                })
        }

    }

    /**
     * Set by back() and cleared by nextpage(), it tells the progress observer whether to exit or
     * show the end dialog.
     */
    private var isBack = false
    fun back() {
        // Set before the dialog, so confirming leads the progress observer to save the flags and
        // finish.
        isBack = true
        if (MediaPlayerHelper.isRunning) {
            MediaPlayerHelper.pauseMediaPlayer()
        }
        // Confirm sends the current ratio with "reading", "follow" or "" as the type; cancel
        // resumes the paused audio.
        ReadBookExitDialog(this, {
            mviewModel.getUpdateProgressInfo(bookid?.toInt()!!,
                (binding.flipView.currentPage + 1).toFloat() / binding.flipView.pageCount,
                if ("reading" == stepsBean?.type) {
                    "reading"
                } else if ("follow" == stepsBean?.type) {
                    "follow"
                } else {
                    ""
                })
        }, { MediaPlayerHelper.continueMediaPlayer() }).show()
    }

    //滑动监听
    override fun onFlippedToPage(flipView: FlipView?, position: Int, id: Long) {
        Log.e("pageflip", "onFlippedToPage: " + position)
        // The previous page's audio is released before the new page's segment item is selected and
        // its score shown.
        MediaPlayerHelper.release()
        var item = format?.get(position)
        // The item's index becomes position + 1 to match the 1-based scheme used by play().
        item?.let {
            item?.index = position + 1
        }
        initGdScore()
        mviewModel.getReadBookItem().value = item
        // The flags then decide as in initPlay: both on or bookLd alone play the new page, and
        // bookFy alone waits and turns again.
        if (position + 1 > 0 && position + 1 <= flipView!!.pageCount) {
            if (mviewModel.bookLd().value == true && mviewModel.bookFy().value == true) {
                play()
            } else if (mviewModel.bookFy().value == true && mviewModel.bookLd().value == false) {
                // With only bookFy on, pages turn every 800 ms plus the flip animation until the
                // last page triggers the progress report.
                object : CountDownTimer(800L, 800L) {
                    override fun onFinish() {
                        nextpage()
                        cancel()
                    }

                    override fun onTick(millisUntilFinished: Long) {
                    }
                }.start()
            } else if (mviewModel.bookLd().value == true && mviewModel.bookFy().value == false) {
                play()
            }
        }


    }

    override fun onOverFlip(
        flipView: FlipView?,
        mode: OverFlipMode?,
        overFlippingPrevious: Boolean,
        overFlipDistance: Float,
        flipDistancePerPage: Float,
    ) {
        // Over-flip at either end is only logged.
        Log.e("pageflip", "onOverFlip: " + mode)

    }

    override fun isBaseOnWidth(): Boolean {
        return true
    }

    /**
     * Layout scaling treats the screen width as 843 dp.
     */
    override fun getSizeInDp(): Float {
        return 843f
    }

    override fun getHeaderLayoutBinding(headerContent: FrameLayout): ViewDataBinding? {
        return null
    }


    /**
     * The same 843 dp width conversion is reapplied on every resource lookup, so later density
     * changes do not undo it.
     */
    override fun getResources(): Resources {
        AutoSizeCompat.autoConvertDensity(super.getResources(), 843f, true);
        return super.getResources()
    }

}
