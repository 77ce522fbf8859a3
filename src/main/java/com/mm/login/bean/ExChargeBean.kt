/*
 * Holds an integer code and a message string returned together.
 */
package com.mm.login.bean

data class ExChargeBean(
    val code:Int ,
    val message: String
)
