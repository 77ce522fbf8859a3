/*
 * Window helpers that set immersive full-screen flags on the decor view and react to layout
 * changes. The layout listener treats the first visible frame it sees as the baseline. On each
 * later pass it requests focus if the frame bottom is above that baseline, then calls
 * hideSystemUILater to reapply the sticky flags.
 */
package com.smart.core.exts

import android.graphics.Rect
import android.view.View.SYSTEM_UI_FLAG_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_IMMERSIVE
import android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
import android.view.ViewTreeObserver
import android.view.Window

fun Window?.hideSystemUI() {
    this?.decorView?.apply {
        // Plain assignment replaces every flag already set on the decor view instead of adding to
        // them.
        systemUiVisibility = (SYSTEM_UI_FLAG_IMMERSIVE or SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or SYSTEM_UI_FLAG_LAYOUT_STABLE
                or SYSTEM_UI_FLAG_FULLSCREEN or SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    }
}

fun Window?.hideSystemUILater() {
    this?.decorView?.apply {
        // Same as hideSystemUI, except SYSTEM_UI_FLAG_IMMERSIVE_STICKY is OR-ed in where
        // hideSystemUI passes SYSTEM_UI_FLAG_IMMERSIVE.
        systemUiVisibility = (SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or SYSTEM_UI_FLAG_LAYOUT_STABLE
                or SYSTEM_UI_FLAG_FULLSCREEN or SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }
}

/**
 * When the visible frame shrinks (e.g. the soft keyboard opens), refocus the decor view;
 * on every later layout pass hide the system UI again.
 */
fun Window?.addOnGlobalLayoutListener() {
    this?.decorView?.apply {
        // Each call registers another listener, and none is removed here.
        this.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            // MIN_VALUE marks that the first layout pass has not yet been seen.
            var rootBottom = Integer.MIN_VALUE
            override fun onGlobalLayout() {
                val rect = Rect()
                (this@addOnGlobalLayoutListener).decorView.getWindowVisibleDisplayFrame(rect)
                if (rootBottom == Integer.MIN_VALUE) {
                    // The first pass only records the baseline and skips the focus and flag steps.
                    rootBottom = rect.bottom
                } else {
                    // The baseline is never updated. With a baseline of 1920 and a soft keyboard
                    // leaving 1100, 1100 < 1920, so focus is requested.
                    if (rect.bottom < rootBottom) {
                        (this@addOnGlobalLayoutListener).decorView.requestFocus()
                    }
                    hideSystemUILater()
                }
            }
        })
    }
}
