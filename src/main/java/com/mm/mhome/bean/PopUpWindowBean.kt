/*
 * A value holder for a popup. Both fields default to null, so an empty instance is valid.
 */
package com.mm.mhome.bean

data class PopUpWindowBean(
	val coverPictureUrl: String? = null,//封面图
	val link: String? = null//跳转链接
)
