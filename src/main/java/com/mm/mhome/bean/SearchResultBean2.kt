/*
 * Wraps a BookBean detail with a type string and writes them to a Parcel by hand. The BookBean's
 * own fields are written first, then type.
 */
package com.mm.mhome.bean

import android.os.Parcel
import android.os.Parcelable

data class SearchResultBean2(
	val detail: BookBean,
	val type: String
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		detail.writeToParcel(parcel, 0)
		parcel.writeString(type)
	}

	companion object CREATOR : Parcelable.Creator<SearchResultBean2> {
		override fun createFromParcel(parcel: Parcel): SearchResultBean2 {
			// Reading follows the same order as writeToParcel. Detail needs no null flag because
			// it is non-null, and type is asserted non-null.
			return SearchResultBean2(
				BookBean.CREATOR.createFromParcel(parcel),
				parcel.readString()!!
			)
		}

		override fun newArray(size: Int): Array<SearchResultBean2?> {
			return arrayOfNulls(size)
		}
	}

}
