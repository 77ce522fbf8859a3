/*
 * Wraps optional edition details with a flag that defaults to reporting a new version.
 */
package com.mm.common.bean

data class VersionUpdateEntity(
    val editionVO: EditionVO? = null,
    val hasVersion: Boolean = true//是否有新版本
)
