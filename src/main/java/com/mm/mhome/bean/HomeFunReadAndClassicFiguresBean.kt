/*
 * Pairs an optional BookBean list with an optional ClassicFiguresBean list, both null by default.
 */
package com.mm.mhome.bean

data class HomeFunReadAndClassicFiguresBean(
    val funReadings: List<BookBean>?=null,
    val classicFigures: List<ClassicFiguresBean>?=null
)
