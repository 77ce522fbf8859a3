/*
 * Shows a loading dialog with an animated icon and text, and tells the caller when it is
 * cancelled.
 */
package com.smart.view.dialog

import android.app.Dialog
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.smart.core.exts.showGifImage
import com.smart.view.R

/** The loading dialog of a screen's requests; cancelling it (back key) runs [cancelListener]. */
class LoadingDialog(context: Context, private val icon: Int? = null, cancelListener: () -> Unit) :
    Dialog(context, R.style.MyDialog1) {

    init {
        setContentView(R.layout.dialog_loading)
        // An outside touch cannot close it, so only paths such as the back key run cancelListener.
        setCanceledOnTouchOutside(false)
        setOnCancelListener { cancelListener() }
    }

    fun setLoadingStringRes(loadingStringRes: Int?) {
        findViewById<TextView>(R.id.tv_loading).setText(loadingStringRes ?: R.string.loading)
    }

    override fun show() {
        // The icon is set again on every show, falling back to the default when none was given.
        findViewById<ImageView>(R.id.iv_loading).showGifImage(icon ?: R.mipmap.ic_loading)
        super.show()
    }
}
