/*
 * Shows one two-choice practice question from the PracticeBean passed in the fragment arguments
 * and scores the learner's tap. Tapping the left or right card compares that card's index with
 * answerId. It then highlights the tapped card with a correct or wrong icon, plays the matching
 * sound, stores the result in state and pushes it to the hosting activity's live data. The play
 * buttons play the question audio and each choice's audio, and a choice's button is hidden when
 * that choice has no audio. onCreateView must run before getStats or playTitle, because binding
 * and mdata are set only there.
 */
package com.mm.mhome.exercise.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.mm.common.bean.PracticeBean
import com.mm.common.widget.MediaPlayerHelper
import com.mm.mhome.R
import com.mm.mhome.databinding.FragmentBookExerciseBinding
import com.mm.mhome.exercise.BookExerciseActivity
import com.smart.core.exts.clickDelay
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.internal.CustomAdapt

class BookExerciseFragment : Fragment(),CustomAdapt{
    companion object {
        const val BOOK_EXER_DATA="BOOK_EXER_DATA"
    }
    lateinit var binding: FragmentBookExerciseBinding
    /**
     * Holds only the latest tap: each tap overwrites it with 1 or 2, and nothing resets it to 0.
     */
    private var state = 0//0->默认 1->选对 2->选错
    lateinit var mdata:PracticeBean

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val bundle=arguments
        AutoSizeConfig.getInstance().setCustomFragment(true)

        // Throws ClassCastException if the fragment is hosted by any other activity.
        val bookActivity=activity as BookExerciseActivity
        mdata=bundle?.getParcelable<PracticeBean>(BOOK_EXER_DATA)!!
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_book_exercise, container, false)
        binding.bean=mdata
        /** 题目后台数据 "answerId":0,"答对选答案中的左边-就说明是0"*/
        initStaus()
        //选择左侧
        binding.clLeft.clickDelay{
            // answerId 0 marks the left choice as correct; with answerId 1, tapping left yields
            // state 2 and the wrong icon.
            if (mdata.answerId == 0) {
                // Clears any earlier right-hand selection so only the tapped card stays
                // highlighted.
                binding.clRight.background = null
                binding.ivRightSureTip.visibility = View.GONE
                binding.ivRightSureTip.background = null

                binding.clLeft.setBackgroundResource(R.drawable.home_12_blue_shape)
                binding.ivLeftSureTip.visibility = View.VISIBLE
                binding.ivLeftSureTip.setBackgroundResource(R.mipmap.home_exerci_ok_ic)

                //状态，1对 2错 0未做选择
                state = 1
                MediaPlayerHelper.startAssetMediaPlayer("mp3/right.mp3",{
                })
            } else {
                state = 2
                binding.clRight.background = null
                binding.ivRightSureTip.visibility = View.GONE
                binding.ivRightSureTip.background = null

                binding.clLeft.setBackgroundResource(R.drawable.home_12_blue_shape)
                binding.ivLeftSureTip.visibility = View.VISIBLE
                binding.ivLeftSureTip.setBackgroundResource(R.mipmap.home_exerci_wron_ic)
                MediaPlayerHelper.startAssetMediaPlayer("mp3/wrong.mp3",{
                })
            }
            // Sent on every tap, even when the same choice is tapped again, so observers can get
            // repeated values.
            bookActivity.getOnSelectLiveData().value=state
            // Re-applies the audio button visibility, undoing any hiding done by the play-button
            // handlers.
            initStaus()

        }
        //选择右侧
        binding.clRight.clickDelay({
            // answerId 1 marks the right choice as correct; any value other than 0 or 1 makes both
            // choices score as wrong.
            if (mdata.answerId == 1) {
                binding.clLeft.background = null
                binding.ivLeftSureTip.visibility = View.GONE
                binding.ivLeftSureTip.background = null

                binding.clRight.setBackgroundResource(R.drawable.home_12_blue_shape)
                binding.ivRightSureTip.visibility = View.VISIBLE
                binding.ivRightSureTip.setBackgroundResource(R.mipmap.home_exerci_ok_ic)
                state = 1
                MediaPlayerHelper.startAssetMediaPlayer("mp3/right.mp3",{
                })
            } else {
                state = 2
                binding.clLeft.background = null
                binding.ivLeftSureTip.visibility = View.GONE
                binding.ivLeftSureTip.background = null

                binding.clRight.setBackgroundResource(R.drawable.home_12_blue_shape)
                binding.ivRightSureTip.visibility = View.VISIBLE
                binding.ivRightSureTip.setBackgroundResource(R.mipmap.home_exerci_wron_ic)
                MediaPlayerHelper.startAssetMediaPlayer("mp3/wrong.mp3",{
                })
            }
            bookActivity.getOnSelectLiveData().value=state
            initStaus()

        })
        //播放题干
        binding.svgivBfTitle.clickDelay({
            binding.svgivBfTitle.startAnimation()
            MediaPlayerHelper.startMediaPlayer(mdata.questionAudioFileUrl,{
                binding.svgivBfTitle.stopAnimation()
            })
        })
        //播放选项A
        binding.svgivBfLeft.clickDelay{
            // A choice the practice does not have counts as one without audio.
            if ( !TextUtils.isEmpty(mdata.choices.getOrNull(0)?.audioFileUrl)) {
                binding.svgivBfLeft.startAnimation()
                MediaPlayerHelper.startMediaPlayer(mdata.choices[0].audioFileUrl,{
                    binding.svgivBfLeft.stopAnimation()
                })
            } else {
                binding.svgivBfLeft.visibility = View.INVISIBLE
            }

        }
        //播放选项B
        binding.svgivBfRight.clickDelay({

            // Index 1 is the right-hand choice; a missing entry is treated the same as an empty
            // audio URL.
            if ( !TextUtils.isEmpty(mdata.choices.getOrNull(1)?.audioFileUrl)) {
                binding.svgivBfRight.startAnimation()
                MediaPlayerHelper.startMediaPlayer(mdata.choices[1].audioFileUrl,{
                    binding.svgivBfRight.stopAnimation()
                })
            } else {
                binding.svgivBfRight.visibility = View.INVISIBLE
            }
        })
        return binding.root
    }


        /**
         * 选项没有音频时隐藏对应的播放按钮
         */
        fun initStaus() {
            // Runs at creation and after every selection, so a button shows only while its choice
            // has a non-empty audio URL.
            if ( TextUtils.isEmpty(mdata.choices.getOrNull(0)?.audioFileUrl)) {
                binding.svgivBfLeft.visibility = View.INVISIBLE
            } else {
                binding.svgivBfLeft.visibility=View.VISIBLE
            }
            if ( TextUtils.isEmpty(mdata.choices.getOrNull(1)?.audioFileUrl)) {
                binding.svgivBfRight.visibility = View.INVISIBLE
            } else {
                binding.svgivBfRight.visibility=View.VISIBLE
            }

    }

    /**
     * @Description:返回当前题目是否选择判定兑错
     */

    fun getStats():Int{
     // 0 until a choice has been tapped, then 1 for correct or 2 for wrong.
     return state
    }

    /**
     * @Description:播放题目
     */
    fun playTitle()
    {
        // Uses the same animation and playback steps as the title button's click handler, so
        // callers can start the question audio from outside the fragment.
        binding.svgivBfTitle.startAnimation()
        MediaPlayerHelper.startMediaPlayer(mdata.questionAudioFileUrl,{
            binding.svgivBfTitle.stopAnimation()
        })

    }
    override fun getSizeInDp(): Float {
        // AutoSize takes this as the design width in dp, because isBaseOnWidth returns true.
        return 843f
    }

    override fun isBaseOnWidth(): Boolean {
        return true
    }
}
