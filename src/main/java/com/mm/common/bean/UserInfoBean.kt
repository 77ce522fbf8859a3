/*
 * Holds a user's profile and session fields. Each defaults to null, zero or false except isNew,
 * which defaults to true; only isVip and vipType are mutable.
 */
package com.mm.common.bean

data class UserInfoBean(
    val age: String? = null,
    val avatarUrl: String? = null,
    val birthday: String? = null,
    val gender: Int = 0,
    var isVip: Boolean = false,
    val vipExpirationTime: String? = null,
    val isNew: Boolean = true,
    val nickname: String? = null,
    val phonenum: String? = null,
    val starsNum: String? = null,
    val token: String? = null,
    val uuid: String? = null, //uuid
    val level: String? = null,
    var vipType: String? = null
)
