/*
 * Static shortcuts to the Resources of application, exposed to Java through @JvmStatic. Each
 * getter walks a null-safe chain, so a null application yields null rather than an exception. The
 * stringFormat overloads fetch a string resource through getString and pass it to String.format
 * with the given arguments. They return null only when getString does.
 */
package com.smart.core.utils

import android.graphics.drawable.Drawable
import kotlin.jvm.JvmStatic

object ResourceUtils {

    @JvmStatic
    fun getDimens(dimensId: Int): Int? {
        // getDimension returns a float pixel size, and toInt truncates it, so 12.7 becomes 12.
        return application?.resources?.getDimension(dimensId)?.toInt()
    }

    @JvmStatic
    fun getColor(colorId: Int): Int? {
        return application?.resources?.getColor(colorId)
    }

    @JvmStatic
    fun getScreenWidth(): Int? {
        return application?.resources?.displayMetrics?.widthPixels
    }

    @JvmStatic
    fun getString(strId: Int): String? {
        return application?.resources?.getString(strId)
    }

    @JvmStatic
    fun getStringArray(arrayId: Int): Array<String>? {
        return application?.resources?.getStringArray(arrayId)
    }


    @JvmStatic
    fun getIntArray(arrayId: Int): IntArray? {
        return application?.resources?.getIntArray(arrayId)
    }

    @JvmStatic
    fun getDrawable(resId: Int): Drawable? {
        return application?.resources?.getDrawable(resId)
    }

    /**
     * 通过String id占位符
     */
    @JvmStatic
    fun stringFormat(resId: Int, value: Float): String? {
        return getString(resId)?.run {
            String.format(this, value)
        }
    }

    @JvmStatic
    fun stringFormat(resId: Int, value: Int): String? {
        return getString(resId)?.run {
            String.format(this, value)
        }
    }

    /**
     * 可以空占位符
     */
    @JvmStatic
    fun stringFormat(resId: Int, value1: Int? = null, value2: Int? = null): String? {
        // Either value may be null; String.format renders a null argument as the text null.
        return getString(resId)?.run {
            String.format(this, value1, value2)
        }
    }

    @JvmStatic
    fun stringFormat(resId: Int, value: String?): String? {
        return getString(resId)?.run {
            String.format(this, value)
        }
    }

    /**
     * 可以空占位符
     */
    @JvmStatic
    fun stringFormat(resId: Int, value1: String? = null, value2: String? = null): String? {
        return getString(resId)?.run {
            String.format(this, value1, value2)
        }
    }

    @JvmStatic
    fun stringFormat(resId: Int, value1: String?, value2: String?, value3: String?, value4: String?): String? {
        return getString(resId)?.run {
            String.format(this, value1, value2, value3, value4)
        }
    }
}
