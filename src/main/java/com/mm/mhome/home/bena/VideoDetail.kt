/*
 * Holds the detail state for one video episode and its series, including access flags, episode
 * counts, costs, recommendations and temporary credential fields.
 */
package com.mm.mhome.home.bena

/**
 * Every property has a default, so an instance can be built with no arguments; the var properties
 * can be changed after construction, while the val ones keep their constructor values unless a new
 * instance is made with copy.
 */
data class VideoDetail(
    var soldOut: Boolean = false,
    var isWatching: WatchingTv? = null,
    var readPerform: Boolean = false,
    var enoughAge: Boolean = false,
    var enoughFlowBean: Boolean = false,
    var enoughFilmTicket: Boolean = false,
    var watchState: Int = 0,
    var isMyalbum: Int = 0,
    val videoId: String? = null,   //素材id（当前集的id）
    val subsetId: String? = null,   //视频素材所属的对应的电视剧、电影、动漫的id
    val name: String? = null,
    val videoName: String? = null,
    val description: String? = null,
    val setsNumber: Int = 0,
    val totalNumber: Int = 0,
    val needGyjCount: Int = 0,
    val needFlowBean: Int = 0,
    val videoDuration: Long = 0,
    val subsetList: List<VideoItem>? = null,
    var recommandBook: List<RecommandBook>? = null,
    var recommandFilm: List<RecommandBook>? = null,
    val zhuyan: String? = null,
    val daoyan: String? = null,
    val backgroundImage: String? = null,
    val expiryTime: String? = null,
    val ebookCover: String? = null,
    var stsAccessKeyId: String? = null,
    var stsSecurityToken: String? = null,
    var stsAccessKeySecret: String? = null,
    var voId: String? = null,

    val highestTime: String? = null,
    val playRate: String? = null,
    var isPlay: Int = 0

)
