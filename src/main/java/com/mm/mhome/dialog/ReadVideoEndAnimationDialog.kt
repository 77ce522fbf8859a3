/*
 * Shows a full-screen reward screen with the earned star count. It plays the reward sound and both
 * Lottie animations as soon as the view is initialised. The only way back is the back icon, which
 * hands control to backBlock. No cancel listener is set, and the back key cannot cancel it, so the
 * caller must dismiss it from that callback.
 */
package com.mm.mhome.dialog

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import com.mm.common.widget.MediaPlayerHelper
import com.mm.mhome.R
import com.mm.mhome.databinding.ReadVideoEndAnimationDialogBinding
import com.smart.core.exts.clickDelay
import com.smart.view.dialog.BaseDialog
import com.smart.view.exts.setHeight
import com.smart.view.exts.setWidth

class ReadVideoEndAnimationDialog(
    context: Context,
    private val scopeNumber: String,
    var backBlock: (() -> Unit)? = null
) :
    BaseDialog<ReadVideoEndAnimationDialogBinding>(context, R.style.center_dialog) {

    override fun getLayoutId() = R.layout.read_video_end_animation_dialog

    override fun initView(binding: ReadVideoEndAnimationDialogBinding) {
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // scopeNumber is shown exactly as passed and is never parsed as a number.
        binding.ntvStarNumber.setText(scopeNumber)
        //透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            //全屏
            window?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            window?.statusBarColor = Color.TRANSPARENT;

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }


        MediaPlayerHelper.startAssetMediaPlayer("mp3/reward.mp3") {

        }

        binding.ivBack.clickDelay {
            backBlock?.invoke()
        }

        binding.lottieAnimationViewsh.addAnimatorUpdateListener {
            val progress = it.animatedFraction
        }
        // Both animations are started in the same pass, so they begin together.
        binding.lottieAnimationView.playAnimation()
        binding.lottieAnimationViewsh.playAnimation()
        this.setCanceledOnTouchOutside(false)
    }

    /**
     * Factors of 1f size the dialog to the whole window, behind the transparent status bar.
     */
    override fun initWidthHeight() {
        setWidth(1f)
        setHeight(1f)
    }
}
