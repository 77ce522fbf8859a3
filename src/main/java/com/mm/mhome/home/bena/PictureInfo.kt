/*
 * Holds one mutable picture URL, which stays null unless it is set.
 */
package com.mm.mhome.home.bena

data class PictureInfo(
    var pictureUrl: String? = null
)
