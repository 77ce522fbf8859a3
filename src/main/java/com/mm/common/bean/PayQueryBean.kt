/*
 * Carries a payment query result; only paySucceed lacks a null default.
 */
package com.mm.common.bean

data class PayQueryBean(
    val userInfo: UserInfoBean? = null,
    val paySucceed: Boolean,
    val totalFee: String? = null
)
