/*
 * Adds String.empty() on the String companion, returning a zero-length string.
 */
package com.smart.core.exts

fun String.Companion.empty(): String {
    return ""
}
