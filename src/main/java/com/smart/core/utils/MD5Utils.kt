/*
 * A static wrapper so Java can reach the file MD5 extension function.
 */
package com.smart.core.utils

import java.io.File

object MD5Utils {
    @JvmStatic
    fun fileGetMD5(file: File?): String? = com.smart.core.exts.fileGetMD5(file)
}
