/*
 * Holds optional QR code URLs for each platform and a required list of share slogans.
 */
package com.mm.common.bean

data class ShareInfoBean(
    val androidQrCodeUrl: String? = null,
    val iosQrCodeUrl: String? = null,
    val slogans: List<String> // 分享口号列表
)
