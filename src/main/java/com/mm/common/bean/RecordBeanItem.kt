package com.mm.common.bean

/**
 * The fields before records have no default and are not nullable, so each must be supplied.
 */
data class RecordBeanItem(
    val bookId: Int,
    val coverPictureUrl: String,
    val followAudioFileUrl: String,
    val followScore: String,
    val markingStandard: Int,
    val uploadTime: Long,
    val records: ArrayList<Record>? = null,
    val title: String? = null
)
