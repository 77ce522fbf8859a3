/*
 * Carries the fields of one recommended item, and each one defaults to null or zero, so an
 * instance can be built without arguments.
 */
package com.mm.mhome.home.bena

/**
 * Only the last four properties are var and can change after construction, while equality and
 * hashCode cover all twelve.
 */
data class RecommandBook(
    val articleId: String? = null,
    val ebookId: Long = 0,
    val articleTitle: String? = null,
    val type: Int = 0,
    val wordNum: Long = 0,
    val totalNum: Int = 0,
    val channelList: List<String>? = null,
    val pictureInfoList: List<PictureInfo>? = null,
    var playTimeStr: String? = null,
    var chanelName: String? = null,
    var backgroundImage: String? = null,
    var jiOrTime: String? = null
)
