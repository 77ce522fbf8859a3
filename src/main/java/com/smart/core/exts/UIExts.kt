/*
 * Shows short toast messages from an Activity, Fragment, Context or the application object, all
 * through one shared Toast. Every overload resolves its text and passes it to showToast, which
 * creates the Toast on first use and afterwards only swaps its text, duration and gravity. A new
 * message therefore replaces the one on screen instead of queueing behind it. Work is posted to
 * the main dispatcher, so callers may be on any thread.
 */
package com.smart.core.exts

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.smart.core.utils.application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The one Toast reused by every call; it stays null until the first message is shown.
 */
private var toast: Toast? = null

/**
 * 解决toast频繁出现bug
 */
fun Activity?.toast(message: Int) {
    this?.apply {
        // Resolves the resource id and calls the String overload with its default gravity, BOTTOM.
        toast(getString(message))
    }
}

/**
 * 解决toast频繁出现bug
 */
fun Activity?.toast(message: String?, gravity: Int = Gravity.BOTTOM) {
    this?.apply {
        showToast(this, message, gravity)
    }
}

/**
 * 解决toast频繁出现bug
 */
fun Activity?.toastCenter(message: String?, gravity: Int = Gravity.CENTER) {
    this?.apply {
        showToast(this, message, gravity)
    }
}

/**
 * 解决toast频繁出现bug
 */
fun Fragment?.toast(message: Int) {
    this?.apply {
        toast(getString(message))
    }
}

/**
 * 解决toast频繁出现bug
 */
fun Fragment?.toast(message: String?, gravity: Int = Gravity.BOTTOM) {
    this?.apply {
        // context is null for a detached fragment; showToast then falls back to application.
        showToast(context, message, gravity)
    }
}

/**
 * 解决toast频繁出现bug
 */
fun Context?.toast(message: Int, gravity: Int = Gravity.BOTTOM) {
    this?.apply {
        toast(resources.getString(message), gravity)
    }
}

/**
 * 解决toast频繁出现bug
 */
fun Context?.toast(message: String?, gravity: Int = Gravity.BOTTOM) {
    this?.apply {
        showToast(this, message, gravity)
    }
}

/**
 * show toast
 */
fun showToast(context: Context?, message: String?, showGravity: Int = Gravity.BOTTOM) {
    // A null message shows nothing.
    message?.apply {
        GlobalScope.launch(Dispatchers.Main) {
            if (toast == null) {
                // The application context is used so the shared Toast does not hold on to an
                // Activity after it is gone (also when the caller has none, as a detached fragment).
                toast = Toast.makeText(context?.applicationContext ?: application, message, Toast.LENGTH_SHORT)
            } else {
                toast?.setText(message)
                // Duration is reset each time because a reused Toast keeps whatever was set on it
                // before.
                toast?.duration = Toast.LENGTH_SHORT
            }
            toast?.also {
                // Position is changed only when the gravity differs; BOTTOM is raised by a y
                // offset of 50 and every other gravity uses 0, so BOTTOM then CENTER calls
                // setGravity(CENTER, 0, 0).
                if (it.gravity != showGravity) it.setGravity(
                    showGravity,
                    0,
                    if (showGravity == Gravity.BOTTOM) {
                        50
                    } else {
                        0
                    }
                )
                it.show()
            }
        }
    }
}

/**
 * global toast
 */
fun globalToast(messageId: Int, gravity: Int = Gravity.BOTTOM) {
    // If application is null, nothing is shown.
    application?.apply {
        showToast(
            applicationContext,
            resources?.getString(messageId),
            gravity
        )
    }
}


/**
 * global toast
 */
fun globalToast(message: String?, gravity: Int = Gravity.BOTTOM) {
    application?.apply {
        showToast(applicationContext, message, gravity)
    }
}

/**
 * The dimension is truncated toward zero, so 12.7 becomes 12.
 */
fun Context.getDimens(id: Int): Int? = resources.getDimension(id).toInt()
