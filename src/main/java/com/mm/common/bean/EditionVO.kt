/*
 * Holds one app release record; being Serializable lets it pass through Java object serialization.
 */
package com.mm.common.bean

import java.io.Serializable

/**
 * Omitted fields default to empty strings, except releaseChannel, appName, appIconLink,
 * packageName and checkCode, which stay null.
 */
data class EditionVO(
    val versionName: String? = "",
    val createTime: String? = "",
    val updateTime: String? = "",
    val releaseChannel: String? = null,
    val url: String? = "",
    val isValid: Boolean = false,//是否有效
    val size: Long = 0,
    val appName: String? = null,
    val appIconLink: String? = null,
    val versionInfo: String? = "",
    val forceUpdateVersionCode: Int? = 0,
    val packageName: String? = null,
    val checkCode: String? = null,
) : Serializable
