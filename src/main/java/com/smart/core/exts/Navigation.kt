/*
 * Starts an ARouter route for a path; the caller adds extras and navigates with it.
 */
package com.smart.core.exts

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/** The route's Postcard, to add extras to and navigate with. */
fun navigation(path: String): Postcard? = ARouter.getInstance().build(path)

/**
 * Builds the same Postcard as the path-only overload.
 */
fun navigation(context: Context, path: String): Postcard? = navigation(path)
