/*
 * Holds a currently watched video's resource id, course name and video name, each nullable and
 * defaulting to null.
 */
package com.mm.mhome.home.bena

data class WatchingTv(
    val subsetId: String? = null,        //视频资源ID
    val name: String? = null,            //课程名称
    val videoName: String? = null        //视频名称
) {
    override fun toString(): String {
        return "WatchingTv(subsetId=$subsetId, name=$name, videoName=$videoName)"
    }
}
