/*
 * Routes debug and error logs to android.util.Log. The enable switch is checked on every call, so
 * a change takes effect at once. L forwards to KLog for Java callers.
 */
package com.smart.core.utils

import android.util.Log

/** Log facade used by the Kotlin code; prints only when the manifest's LOG_ENABLE is 1 or in debug. */
object KLog {
    private const val TAG = "KLog"
    private val enabled get() = loggerEnable == 1 || debugConfig

    /**
     * A null message is printed as the text null.
     */
    fun e(msg: Any?) = e(TAG, msg.toString())

    fun e(tag: String, msg: String?) {
        if (enabled) Log.e(tag, msg.toString())
    }

    fun d(msg: Any?) = d(TAG, msg.toString())

    fun d(tag: String, msg: String?) {
        if (enabled) Log.d(tag, msg.toString())
    }

    fun json(json: String?) = d(TAG, json)
}

/** Log facade also called from Java (static). */
object L {
    @JvmStatic fun d(msg: String?) = KLog.d("L", msg)
    @JvmStatic fun e(msg: Any?) = KLog.e("L", msg.toString())
    @JvmStatic fun el(tag: String, msg: String?) = KLog.e(tag, msg)
    @JvmStatic fun dl(tag: String, msg: String?) = KLog.d(tag, msg)
}
