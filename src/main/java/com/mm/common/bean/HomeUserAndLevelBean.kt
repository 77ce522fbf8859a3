package com.mm.common.bean

/**
 * 描述：首页数据模型
 */
data class HomeUserAndLevelBean(
    val userInfo: UserInfoBean? = null,
    val levelInfo: LevelInfoBean? = null,
)
