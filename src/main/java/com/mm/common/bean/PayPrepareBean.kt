/*
 * Holds nine required, non-null payment-prepare strings; `package` is backquoted as a Kotlin
 * keyword.
 */
package com.mm.common.bean

data class PayPrepareBean(
    val appid: String,
    val noncestr: String,
    val `package`: String,
    val partnerid: String,
    val prepayid: String,
    val sign: String,
    val timestamp: String,
    val retmsg: String,
    val outTradeNo: String
)
