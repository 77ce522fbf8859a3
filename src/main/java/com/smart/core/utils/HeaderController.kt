/*
 * Screens implement this to supply what goes in the header frame: a binding, or a plain view.
 */
package com.smart.core.utils

import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding

/** A screen with a header: its binding (or plain view) is put into the root layout's header frame. */
interface HeaderController {
    fun getHeaderLayoutBinding(headerContent: FrameLayout): ViewDataBinding?

    fun getHeaderView(headerContent: FrameLayout): View? = null
}
