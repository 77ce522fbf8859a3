/*
 * Holds one course video entry: its course and resource ids, its name and duration, the counts
 * needed to play or buy it, and a watch state, with every field defaulted.
 */
package com.mm.mhome.home.bena

data class VideoItem(
    val id: Int = 0,                     //课程ID
    val subsetId: String? = null,        //视频资源ID
    val name: String? = null,            //课程名称
    val videoDuration: Long = 0,         //视频时长
    val needGyjCount: Int = 0,           //播放需要光圈数量
    val needFlowBean: Int = 0,           //购买需要花朵豆数量
    val watchState: Int = 0              //观看状态
) {
    /**
     * Prints every property in declaration order, so a default instance reads VideoItem(id=0,
     * subsetId=null, ..., watchState=0).
     */
    override fun toString(): String {
        return "VideoItem(id=$id, subsetId=$subsetId, name=$name, videoDuration=$videoDuration, needGyjCount=$needGyjCount, needFlowBean=$needFlowBean, watchState=$watchState)"
    }
}
