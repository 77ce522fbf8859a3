/*
 * Holds one search result's book fields as an immutable value with field-based equality.
 */
package com.mm.mhome.bean

data class SearchResultBeanItem(
    val bookId: String,
    val coverPictureUrl: String,
    val title: String,
    val type: Int,
    val needVip: Boolean
)
