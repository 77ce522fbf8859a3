/*
 * Base64-encodes bytes as one line, with no line breaks added.
 */
package com.smart.network.retrofit

import android.util.Base64

object BaseUtils {
    fun encode(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)
}
