/*
 * One order record, with its time stored as a Long and its fee as a string.
 */
package com.mm.login.bean

data class OrderItemBean(
    val orderTime: Long,
    val outTradeNo: String,
    val payMethod: Int,
    val paySucceed: Boolean,
    val title: String,
    val totalFee: String
)
