/*
 * A base for dialogs built on a data-binding layout; subclasses give the layout id and fill the
 * views.
 */
package com.smart.view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.smart.view.R
import com.smart.view.exts.bind

/**
 * A dialog whose content is the data-binding layout [getLayoutId]: it is inflated when the dialog
 * is created, then [initView] fills it and [initWidthHeight] sizes the window.
 */
abstract class BaseDialog<T : ViewDataBinding>(context: Context, themeResId: Int = R.style.MyDialog1) :
    Dialog(context, themeResId) {

    val binding: T by bind()

    abstract fun getLayoutId(): Int

    abstract fun initView(binding: T)

    open fun initWidthHeight() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so the binding exists by now. The window is sized last, and
        // the default initWidthHeight keeps the theme's size.
        initView(binding)
        initWidthHeight()
    }
}
