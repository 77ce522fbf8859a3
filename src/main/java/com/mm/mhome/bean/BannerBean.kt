package com.mm.mhome.bean

//Banner对象

data class BannerBean(
    val coverPictureUrl: String? = null,
    val link: String? = null
)
