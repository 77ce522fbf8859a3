/*
 * Opens a full-screen dialog whose only control is a back button that dismisses it, and on newer
 * platforms the window is laid out under the status bar.
 */
package com.mm.mhome.dialog

import android.content.Context
import android.os.Build
import android.view.View
import android.view.WindowManager
import com.mm.mhome.databinding.LevelTranslateDialogBinding
import com.smart.core.exts.clickDelay
import com.smart.view.dialog.BaseDialog
import com.smart.view.exts.setHeight
import com.smart.view.exts.setWidth

class LevelTranslateDialog(context: Context) : BaseDialog<LevelTranslateDialogBinding>(context, com.smart.view.R.style.MyDialog1) {

    override fun getLayoutId(): Int = com.mm.mhome.R.layout.level_translate_dialog

    override fun initView(binding: LevelTranslateDialogBinding) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and up, content is laid out behind the status bar with stable insets,
            // while on KitKat only a translucent status bar is requested.
            window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            window?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
        binding.ivBack.clickDelay { dismiss() }
        setCanceledOnTouchOutside(false)
    }

    override fun initWidthHeight() {
        // This uses full width and height, unlike the 0.69 by 0.85 the other dialogs pass.
        setWidth(this, 1f)
        setHeight(this, 1f)
    }

}
