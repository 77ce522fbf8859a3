package com.mm.common.bean

/**
 * No field has a default or is nullable, so every value must be supplied.
 */
data class RecordBeanItem(
    val bookId: Int,
    val coverPictureUrl: String,
    val followAudioFileUrl: String,
    val followScore: String,
    val markingStandard: Int,
    val uploadTime: Long
)
