/*
 * Helpers for views: visibility shortcuts, null-safe text, image loading by URL, animations, and
 * click listeners that drop repeat taps. Both clickDelay overloads save the time of the last
 * accepted click as a tag under viewClickKey. A later click runs only after enough time has
 * passed; otherwise it can show a "please wait" toast through globalToast. Both overloads use the
 * same key, so they share one timestamp per view.
 */
package com.smart.core.exts

import android.animation.AnimatorSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.smart.core.R
import com.smart.core.utils.GlideHelper
import com.smart.core.utils.animator.AnimationUtil

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.inVisible() {
    visibility = View.INVISIBLE
}

fun View.isVisible(): Boolean {
    return this.visibility == View.VISIBLE
}

fun TextView?.setNotNullText(txt: String?) {
    if (this != null) {
        text = txt
    }
}

/**
 * 设置ImageView Server Url
 */
fun ImageView.showUrl(url: String?) {
    // A null URL clears the image, so a recycled view does not keep a stale picture; any other
    // value is loaded by GlideHelper.
    url?.apply { GlideHelper.showImageView(this@showUrl, this) } ?: setImageDrawable(null)
}

/**
 * Tag key for the last accepted click time, in milliseconds, of a view.
 */
const val viewClickKey = 1029201920

/**
 * 晃动动画
 * */
fun View.animShake(durationTime: Long = 1000, repeatCounts: Int = -1): AnimatorSet {
    return AnimationUtil().shake(this, durationTime, repeatCounts)
}

/**
 * 平移动画
 * */
fun View.translationXY(durationTime: Long = 1000, repeatCounts: Int = -1): AnimatorSet {
    return AnimationUtil().translationXY(this, durationTime, repeatCounts)
}


/**
 * click delay view
 */
fun <T : View> T.clickDelay(
    delayTime: Int = 300,
    tipsWord: Int = R.string.please_wait_moment,
    isShowTips: Boolean = true,
    block: (T) -> Unit
) {
    setOnClickListener(object : View.OnClickListener {
        override fun onClick(view: View) {
            // The timestamp is stored on the view, so it survives when the listener is set again.
            val lastClickTime: Long? = view.getTag(viewClickKey) as Long?
            val currentTimeMillis = System.currentTimeMillis()
            if (lastClickTime == null) {
                block(view as T)
                // The time is saved after block runs, so if block throws, no click is recorded.
                view.setTag(viewClickKey, currentTimeMillis)
            } else {
                // Elapsed time must be strictly greater than delayTime. With 300: clicks at 0, 250
                // and 301 run, are rejected, and run. A rejected click does not move the
                // timestamp.
                if ((currentTimeMillis - lastClickTime) > delayTime) {
                    block(view as T)
                    view.setTag(viewClickKey, currentTimeMillis)
                } else {
                    if (isShowTips)
                        globalToast(tipsWord)
                }
            }
        }
    })
}

/**
 * click delay view
 */
fun <T : View> T.clickDelay(
    listener: View.OnClickListener,
    delayTime: Int = 500,
    tipsWord: Int = R.string.please_wait_moment,
    isShowTips: Boolean = true
) {
    setOnClickListener(object : View.OnClickListener {
        override fun onClick(view: View) {
            // This reads the tag from the receiver, not from the view argument, and passes the
            // receiver to listener.
            val lastClickTime: Long? = getTag(viewClickKey) as Long?
            val currentTimeMillis = System.currentTimeMillis()
            if (lastClickTime == null) {
                listener.onClick(this@clickDelay)
                setTag(viewClickKey, currentTimeMillis)
            } else {
                if ((currentTimeMillis - lastClickTime) > delayTime) {
                    listener.onClick(this@clickDelay)
                    setTag(viewClickKey, currentTimeMillis)
                } else {
                    if (isShowTips)
                        globalToast(tipsWord)
                }
            }
        }
    })
}
