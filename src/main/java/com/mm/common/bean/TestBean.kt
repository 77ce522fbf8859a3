/*
 * Mirrors the user profile fields, but every nullable field has a fixed non-null default, so a
 * no-argument instance is fully populated.
 */
package com.mm.common.bean

data class TestBean(
    val age: String? = "20",
    val score: String? = "80",
    val avatarUrl: String? = "test",
    val birthday: String? = "2020-02-05",
    val gender: Int = 0,
    val isVip: Boolean = false,
    val nickname: String? = "test",
    val phonenum: String? = "test",
    val starsNum: String? = "test",
    val token: String? = "test",
    val uuid: String? = "test"
)
