package com.smart.core.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

fun getMLayoutInflater() = LayoutInflater.from(application?.applicationContext)


fun inflateView(
    layoutResId: Int?,
    rootView: ViewGroup? = null
): View {
    // A null layout id or a null inflated view skips to the fallback below.
    layoutResId?.let {
        getMLayoutInflater()?.inflate(it, rootView, false)
            ?.let { v -> return v }
    }
    // Falls back to an empty view when there is no layout or inflation fails
    return View(application?.applicationContext)
}
