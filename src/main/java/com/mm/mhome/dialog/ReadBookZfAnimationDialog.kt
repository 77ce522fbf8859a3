/*
 * Shows a full-screen result screen after a reading step, with a title, the current score and an
 * optional total score. It plays a sound on open and plays the Lottie animation only when isFist
 * is true. Control goes back to the caller only through two callbacks: backBlock for the back icon
 * or a cancel(), and continueBlock for the continue button. Neither click handler dismisses the
 * dialog here, so the caller decides when it closes.
 */
package com.mm.mhome.dialog

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import com.mm.common.widget.MediaPlayerHelper
import com.mm.mhome.R
import com.mm.mhome.databinding.ReadBookZfAnimationDialogBinding
import com.smart.core.exts.clickDelay
import com.smart.view.dialog.BaseDialog
import com.smart.view.exts.setHeight
import com.smart.view.exts.setWidth

class ReadBookZfAnimationDialog(context: Context, val titleName: String, val currentScope: String, val isFist: Boolean, val allScope: String, var backBlock: (() -> Unit)? = null, var continueBlock: (() -> Unit)? = null) : BaseDialog<ReadBookZfAnimationDialogBinding>(context, R.style.center_dialog
) {

    override fun getLayoutId() = R.layout.read_book_zf_animation_dialog

    override fun initView(binding: ReadBookZfAnimationDialogBinding) {
        // With cancelling disabled, the back key no longer cancels the dialog, so the cancel
        // listener below runs only when cancel() is called from code.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setOnCancelListener {
            backBlock?.invoke()
        }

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


        MediaPlayerHelper.startAssetMediaPlayer("mp3/pass.mp3") {

        }
        // When isFist is false, playAnimation() is never called for this view.
        if (isFist)
            binding.lottieAnimationViewsh.playAnimation()

        binding.ivBack.clickDelay {
            backBlock?.invoke()
        }
        binding.tvTitle.text = titleName

        //参数  当前次数  总数

        if (TextUtils.isEmpty(allScope)) {
            binding.clRight.visibility = View.GONE
        } else {
            binding.clRight.visibility = View.VISIBLE
        }

        // The current score is written even when its block is hidden, so the view stays filled in.
        binding.ntvCurrentScope.text = currentScope
        binding.ntvScope.text = allScope

        binding.btnGoSharp.setOnClickListener {
            continueBlock?.invoke()
        }

        this.setCanceledOnTouchOutside(false)
    }

    /**
     * Width and height factors of 1f make the dialog span the whole window, matching the
     * transparent status bar setup.
     */
    override fun initWidthHeight() {
        setWidth(1f)
        setHeight(1f)
    }
}
