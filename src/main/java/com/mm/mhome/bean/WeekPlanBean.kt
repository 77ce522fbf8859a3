/*
 * Holds one cover picture URL, which is null when not given.
 */
package com.mm.mhome.bean

data class WeekPlanBean(
    val coverPictureUrl: String? = null
)
