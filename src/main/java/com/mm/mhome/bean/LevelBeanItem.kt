/*
 * Holds one level entry, with an optional nested Book, and writes it to a Parcel by hand.
 * writeToParcel and createFromParcel must use the same order: a 1/0 presence flag, then the Book
 * if present, then description, level and stage.
 */
package com.mm.mhome.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class LevelBeanItem(
	val book: Book? = null,
	val description: String,
	val level: Int,
	val stage: String
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (book != null) {
			parcel.writeInt(1)
			book.writeToParcel(parcel, 0)
		} else {
			parcel.writeInt(0)

		}
		parcel.writeString(description)
		parcel.writeInt(level)
		parcel.writeString(stage)
	}

	companion object CREATOR : Parcelable.Creator<LevelBeanItem> {
		override fun createFromParcel(parcel: Parcel): LevelBeanItem {
			// The flag decides whether Book is read at all. The !! checks hold because
			// writeToParcel writes the description and stage only from non-null properties.
			return LevelBeanItem(
				if (parcel.readInt() != 0) parcelableCreator<Book>().createFromParcel(parcel) else null,
				parcel.readString()!!, parcel.readInt(), parcel.readString()!!
			)
		}

		override fun newArray(size: Int): Array<LevelBeanItem?> {
			return arrayOfNulls(size)
		}
	}
}
