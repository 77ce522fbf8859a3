/*
 * Converts dp to pixels and reads the screen width, using system resources when there is no
 * application.
 */
package com.smart.core.utils

import android.content.res.Resources

object ScreenUtils {
    private val metrics get() = (application?.resources ?: Resources.getSystem()).displayMetrics

    /**
     * Adding 0.5 rounds the result: 3dp at density 1.5 gives 5.
     */
    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * metrics.density + 0.5f).toInt()

    @JvmStatic
    fun dp2px(dp: Int): Int = dp2px(dp.toFloat())

    @JvmStatic
    fun getWidth(): Int = metrics.widthPixels
}
