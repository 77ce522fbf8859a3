/*
 * A plain holder of a Long, a mutable time string and an index that defaults to 0.
 */
package com.mm.mhome.bean

data class LyrBean(
	val longtime: Long,
	var time: String,
	var index: Int = 0
)
