/*
 * Holds a title and content text pair, compared by value as a data class.
 */
package com.mm.common.bean

data class VipRight(
    val content: String,
    val title: String,
)
