/*
 * Runs a paged book exercise whose practices come from a routed StepsBean, one
 * BookExerciseFragment per practice in a ViewPager. Each page change goes through selected, which
 * pushes the page number and a percentage into the view model and shows or hides the arrow
 * buttons. When onSelectLiveData fires on the last page, a score is uploaded, and the upload's
 * LiveData result opens a dialog to finish or share. Back, by key or by button, opens an exit
 * dialog that reports partial progress; that report's LiveData result closes the activity.
 */
package com.mm.mhome.exercise

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.mm.common.activity.KidReadBaseActivity
import com.mm.common.bean.StepsBean
import com.mm.mhome.R
import com.mm.mhome.adapter.FragmentExerciseAdapter
import com.mm.mhome.databinding.ActivityExerciseHomeBinding
import com.mm.mhome.dialog.ReadBookExitDialog
import com.mm.mhome.dialog.ReadBookZfAnimationDialog
import com.mm.mhome.exercise.fragment.BookExerciseFragment
import com.smart.core.exts.setFullScreen
import com.smart.core.exts.toast
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeCompat
import me.jessyan.autosize.internal.CustomAdapt

class BookExerciseActivity : KidReadBaseActivity<ActivityExerciseHomeBinding>(), CustomAdapt {
    /**
     * Filled from the READ_BOOK_DATA extra; a null detail or null practices list makes initArgus
     * finish the activity.
     */
    @JvmField
    var stepsBean: StepsBean? = null

    /**
     * 书的Id
     */
    @JvmField
    var bookid: String? = null
    private val mviewModel by viewModels<BookExerciseViewModel>()
    /**
     * Holds one fragment per practice, in the same order, so a ViewPager index is also an index
     * into this list and into practices.
     */
    private var mFragmentList: ArrayList<BookExerciseFragment> = arrayListOf<BookExerciseFragment>()

    @JvmField
    var bookName: String? = null

    @JvmField
    var bookUrl: String? = null

    //级别、类型(1绘本)、总步数，上报进度用
    @JvmField
    var level: Int = 0

    /**
     * level and totalSteps are sent with the exit progress report; type is not read anywhere in
     * this class.
     */
    @JvmField
    var type: Int = 1

    @JvmField
    var totalSteps: Int = 0

    /**
     * Percentage from 0 to 100, set by getAllScore on the last page and shown in the result
     * dialog.
     */
    @JvmField
    var allScore: Int = 0

    override fun getHeaderLayoutBinding(headerContent: FrameLayout): ViewDataBinding? {
        return null
    }

    override fun bindVm(): BookExerciseViewModel {
        return mviewModel
    }

    override fun getLayoutId(): Int = R.layout.activity_exercise_home

    override fun initArgus() {
        super.initArgus()

        // Copies the routed intent extras into the @JvmField fields through the generated injector
        // class.
        ARouter.getInstance().inject(this)
        // finish() does not return: initData checks isFinishing before it builds the pages.
        if (stepsBean?.detail == null) {
            toast("数据异常")
            finish()
        } else if (stepsBean?.detail?.practices == null) {
            toast("数据异常")
            finish()
        }
        // Runs even when finish was just called, so the view model can receive a null bean.
        mviewModel.getBookExerciseProgressDate().value = stepsBean


    }

    override fun initView() {
        setFullScreen(this)


    }

    override fun initObserve() {
        binding.viewModel = mviewModel


        // Any value posted after the exit progress report closes the screen.
        mviewModel.getUpdateProgressLiveDate().observe(this, Observer {
            this.finish()
        })

        mviewModel.clickLiveData.observe(this, Observer<Int> {
            when (it) {
                R.id.btn_back -> {
                    backfinish()
                }


                R.id.btn_left -> {
                    // Does nothing on the first page.
                    if (binding.vpCentent.currentItem > 0) {
                        binding.vpCentent.setCurrentItem(binding.vpCentent.currentItem - 1, true)
                    }

                }
                R.id.btn_next -> {
                    // Moves on only when the current fragment's getStats is above zero; with 3
                    // practices on index 2, 3 < 3 fails and the pager stays put.
                    if (mFragmentList[binding.vpCentent.currentItem].getStats() > 0) {
                        if (binding.vpCentent.currentItem + 1 < stepsBean?.detail?.practices?.size!!) {
                            binding.vpCentent.setCurrentItem(binding.vpCentent.currentItem + 1, true)
                        }
                    } else {
                        toast("请完成当前练习题")
                    }
                }
            }
        })

        // Acts only while the last page is shown, for example currentItem 3 of 4 practices; bookid
        // must be a numeric string, since toInt throws otherwise.
        mviewModel.onSelectLiveData.observe(this, Observer<Int?> {


            if (stepsBean != null) {
                if (stepsBean?.detail?.practices != null) {
                    val size = stepsBean?.detail?.practices?.size
                    size?.let {
                        if (size == binding.vpCentent.currentItem + 1) {
                            allScore = getAllScore()
                            bookid?.let { id ->
                                mviewModel.uploadExerciseInfo(
                                    id.toInt(),
                                    allScore
                                )
                            }

                        }
                    }

                }
            }
        })


        mviewModel.getBookExerciseData().observe(this, Observer {
            // The first callback closes the activity and the second starts sharing.
            ReadBookZfAnimationDialog(
                this,
                bookName.toString(),
                allScore.toString(),
                false,
                "",
                {
                    this.finish()
                },{
                    toast("去分享")
                    shareImageLocal()
                }
            ).show()
        })


    }

    /**
     * Opens the share route with bookUrl when one is present, otherwise shows a toast; either way
     * it then starts a WeChat share of a bundled drawable.
     */
    fun shareImageLocal() {
        bookUrl?.let {
            ARouter.getInstance().build("/login_module/share").withString("SHARE_BIG_PIC_URL",it).withInt("SHARE_QR_PIC_URL",1).navigation()
            if (bookUrl==null){
                toast("分享图片url为空~")
            }
        }?:run {
            toast("分享图片url为空~")
        }

        //图片
        val image = UMImage( this, R.drawable.share_test)
        //缩略图
        image.setThumb(UMImage(this, R.drawable.share_test))
        // 本地图片
        ShareAction(this).withMedia(image)
            .setPlatform(SHARE_MEDIA.WEIXIN.toSnsPlatform().mPlatform).setCallback(shareListener).share()


    }

    /**
     * Each callback only reports the share outcome with a long toast.
     */
    private val shareListener: UMShareListener = object : UMShareListener {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        override fun onStart(platform: SHARE_MEDIA) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        override fun onResult(platform: SHARE_MEDIA) {
            Toast.makeText(
                this@BookExerciseActivity,
                "分享成功了",
                Toast.LENGTH_LONG
            ).show()
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        override fun onError(
            platform: SHARE_MEDIA,
            t: Throwable
        ) {
            Toast.makeText(
                this@BookExerciseActivity,
                "分享失败" + t.message,
                Toast.LENGTH_LONG
            ).show()
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        override fun onCancel(platform: SHARE_MEDIA) {
            Toast.makeText(
                this@BookExerciseActivity,
                "分享取消了",
                Toast.LENGTH_LONG
            ).show()
        }
    }


    override fun initData() {
        if (isFinishing) return
        setVpAdapter()
        binding.vpCentent.isSelected = true

    }

    /**
     * Must run once, because each call would append another full set of fragments to
     * mFragmentList.
     */
    private fun setVpAdapter() {
        stepsBean?.detail.apply {
            stepsBean?.detail.let {

                it?.practices?.forEach { bookExerciseBean ->
                    val bookExerciseFragment =
                        BookExerciseFragment()
                    val bundle = Bundle()
                    // Each fragment reads its own practice back from this key.
                    bundle.putParcelable("BOOK_EXER_DATA", bookExerciseBean)
                    bookExerciseFragment.arguments = bundle
                    mFragmentList.add(bookExerciseFragment);
                }
            }

        }

        val adapter = FragmentExerciseAdapter(
            supportFragmentManager, mFragmentList
        );
        binding.vpCentent.adapter = adapter

        binding.vpCentent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                selected(position);
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // Adding the listener does not report the page already on screen, so the first page is set
        // up by hand.
        selected(0)


    }

    /**
     * Tests currentItem rather than position to hide the back arrow; on the first page playTitle
     * is not called. On the last page the next arrow is hidden. For example, position 1 of 4
     * practices gives a progress value of 2 and a percentage of 2/4*100 = 50.
     */
    fun selected(position: Int) {

        mviewModel.getBookExerciseProgress().value = position + 1
        if (binding.vpCentent.currentItem == 0) {
            binding.btnLeft.visibility = View.GONE;
        } else {
            if (stepsBean?.detail?.practices?.size == position + 1) {
                binding.btnNext.visibility = View.GONE
                mFragmentList[position].playTitle()

            } else {
                mFragmentList[position].playTitle()
                binding.btnLeft.visibility = View.VISIBLE;
                binding.btnNext.visibility = View.VISIBLE
            }

        }
        mviewModel.getBookExerciseProgressCount().value =
            (((position + 1).toFloat() / (stepsBean?.detail?.practices?.size!!)) * 100).toInt()
    }

    fun getOnSelectLiveData(): MutableLiveData<Int> {
        return mviewModel.onSelectLiveData
    }

    /**
     * Counts only fragments whose getStats is exactly 1, although btn_next accepts any value above
     * 0. Float division is truncated: 2 of 3 gives 66.
     */
    fun getAllScore(): Int {
        var scoreCount = 0;
        mFragmentList.forEach {
            if (it.getStats() == 1) {
                scoreCount++
            }

        }
        return (scoreCount.toFloat() / (stepsBean?.detail?.practices?.size!!) * 100).toInt()

    }

     /**
      * Reapplies AutoSize's 843dp width scaling each time resources are fetched, so layouts keep
      * that design width.
      */
     override fun getResources(): Resources {
        AutoSizeCompat.autoConvertDensity(super.getResources(), 843f, true)
        return super.getResources()
    }

    /**
     * The 843dp design width is the same one used in getResources and read by AutoSize through
     * CustomAdapt.
     */
    override fun getSizeInDp(): Float = 843f

     override fun isBaseOnWidth(): Boolean {
         return true
     }

    //监听物理返回按钮
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back key, so the system does not close the activity and the
        // exit dialog decides instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backfinish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    /**
     * On confirm it reports the fraction of pages reached, with level and totalSteps; index 1 of 5
     * practices gives 0.4. The practice count comes from the view model's copy of the bean.
     * Cancelling does nothing.
     */
    fun backfinish() {

        ReadBookExitDialog(this,
            {
                mviewModel.getUpdateProgressInfo(
                    bookid?.toInt()!!,
                    (binding.vpCentent.currentItem + 1.0f) / (mviewModel.getBookExerciseProgressDate().value?.detail?.practices?.size!!),
                    level, totalSteps
                )
            },
            {

            }
        ).show()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A configuration change can reset the display density, so the custom scaling is applied
        // again here.
        AutoSize.autoConvertDensityOfCustomAdapt(this,this)
    }


}
