/*
 * Plain tag and cover URL pair, with both defaulting to empty strings.
 */
package com.mm.mhome.bean

data class ClassicFiguresBean(
    val tag: String = "",
    val coverPictureUrl: String = "",
)
