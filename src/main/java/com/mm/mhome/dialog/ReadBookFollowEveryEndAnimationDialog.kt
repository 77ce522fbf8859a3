/*
 * Shows a full-screen, non-cancelable score dialog. It plays recording.mp3 and a Lottie animation
 * together and closes itself when the sound completes. It takes no callbacks: the caller supplies
 * only the score text, and the dialog's lifetime is set by the audio's length.
 */
package com.mm.mhome.dialog

import android.content.Context
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Build
import android.view.View
import android.view.WindowManager
import com.mm.common.widget.MediaPlayerHelper
import com.mm.mhome.R
import com.mm.mhome.databinding.ReadBookFollowEveryEndAnimationDialogBinding
import com.smart.view.dialog.BaseDialog
import com.smart.view.exts.setHeight
import com.smart.view.exts.setWidth

class ReadBookFollowEveryEndAnimationDialog(context: Context, val followScore: String) :
    BaseDialog<ReadBookFollowEveryEndAnimationDialogBinding>(context, R.style.center_dialog) {

    override fun getLayoutId() = R.layout.read_book_follow_every_end_animation_dialog

    override fun initView(binding: ReadBookFollowEveryEndAnimationDialogBinding) {
        setCancelable(false)
        setCanceledOnTouchOutside(false)      //点击Dialog外部不消失

        // The system-bar handling is the same as in the reading-end dialog: a transparent status
        // bar on API 21 and up, and a translucent status bar on KitKat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window?.apply {
                clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                statusBarColor = Color.TRANSPARENT
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window?.apply {
                addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            }
        }

        // Dismissing from the completion listener is the dialog's own way to close, since cancel
        // and outside taps are disabled.
        MediaPlayerHelper.startAssetMediaPlayer("mp3/recording.mp3",MediaPlayer.OnCompletionListener {
            dismiss()
        })
        binding.lottieAnimationView.playAnimation()

        // followScore is shown exactly as given, with no special text for "0", unlike the
        // reading-end dialog.
        binding.ntvScore.text = followScore

        setCanceledOnTouchOutside(false)  //点击Dialog外部不消失

    }

    /**
     * The dialog fills the whole window in both directions.
     */
    override fun initWidthHeight() {
        setWidth(1.0f)
        setHeight(1.0f)
    }


}
