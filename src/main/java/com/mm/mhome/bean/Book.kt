/*
 * Parcelable book record with id, cover picture URL and title.
 */
package com.mm.mhome.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Book(
    val bookId: String,
    val coverPictureUrl: String,
    val title: String
):Parcelable
