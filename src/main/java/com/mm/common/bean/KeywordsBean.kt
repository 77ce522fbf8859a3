/*
 * Holds one vocabulary word; @Parcelize generates the Parcelable code, and audioFileUrl and
 * imageUrl have no defaults, so callers must pass them.
 */
package com.mm.common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class KeywordsBean(
    var word: String = "",
    var chinese: String = "",//中文释义
    var pos: String = "",//词性
    var audioFileUrl: String,//音频文件
    val imageUrl: String,//图片地址
) : Parcelable
