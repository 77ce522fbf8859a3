/*
 * Shows a tip dialog whose texts and button actions are set through the setters after
 * construction.
 */
package com.smart.view.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import com.smart.view.R

/**
 * A tip with a title, a text and two buttons; each button closes it. [cancelable] lets back and an
 * outside touch close it too; [styleFlags] are the caller's further layout choices, which this one
 * layout does not vary.
 */
class CommonTipsDialog(context: Context, cancelable: Boolean, vararg styleFlags: Boolean) :
    Dialog(context, R.style.MyDialog1) {

    init {
        // The content is set in the constructor, so the setters can find their views before show.
        setContentView(R.layout.dialog_common_tips)
        setCancelable(cancelable)
    }

    fun setTitles(@StringRes title: Int) {
        // The title takes a string resource, while setDes takes plain text that may be null.
        findViewById<TextView>(R.id.tv_tips_title).setText(title)
    }

    fun setDes(des: String?) {
        findViewById<TextView>(R.id.tv_tips_des).text = des
    }

    fun setLeftDes(@StringRes text: Int) {
        findViewById<TextView>(R.id.tv_tips_left).setText(text)
    }

    fun setLeftClick(click: () -> Unit) {
        // Dismisses the dialog first, then runs the caller's action.
        findViewById<TextView>(R.id.tv_tips_left).setOnClickListener { dismiss(); click() }
    }

    fun setRightBtn(@StringRes text: Int, click: () -> Unit) {
        findViewById<TextView>(R.id.tv_tips_right).apply {
            // The right button is made visible here, together with its text and action.
            visibility = View.VISIBLE
            setText(text)
            setOnClickListener { dismiss(); click() }
        }
    }
}
