/*
 * A parameter object whose only field is the secretKey string.
 */
package com.mm.login.bean

data class ExChargeParamBean(
    val secretKey :String //兑换码
)
