package com.mm.common.constants

import com.google.gson.Gson
import com.mm.common.bean.UserInfoBean
import com.smart.core.storage.TPS

const val USER_INFO = "user_info"

// Level学习分配
const val LEB_LEVEL = "leb_level"

// 评测标准
const val MARKING_STANDARD = "marking_standard"

// 读书数量
const val WEEK_READING_GOALS = "read_num"

/**
 * Parses the JSON string stored under USER_INFO; when nothing was stored (the empty default parses
 * to null) it is a user with every field at its default.
 */
fun getUser() : UserInfoBean
{
    return Gson().fromJson(TPS.get(USER_INFO, ""), UserInfoBean::class.java) ?: UserInfoBean()
}
