/*
 * Holds an optional BookBean list plus level and statNumber, and writes them to a Parcel by hand.
 * The list goes first as a presence flag, then its size, then each book, followed by level and
 * statNumber.
 */
package com.mm.mhome.bean

import android.os.Parcel
import android.os.Parcelable

data class LibraryBean(
	val books: ArrayList<BookBean>?,
	val level: Int,
	val statNumber: Int = 0
) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (books != null) {
			parcel.writeInt(1)
			parcel.writeInt(books.size)
			books.forEach {
				it.writeToParcel(parcel, 0)
			}
		} else {
			parcel.writeInt(0)
		}
		parcel.writeInt(level)
		parcel.writeInt(statNumber)
	}

	companion object CREATOR : Parcelable.Creator<LibraryBean> {
		override fun createFromParcel(parcel: Parcel): LibraryBean {
			// For example, a two-book list arrives as 1, 2, book, book, and cur counts down from 2
			// to 0. A leading 0 yields null without reading a size.
			val books =
				if (parcel.readInt() != 0) {
					val booksSize = parcel.readInt()
					val bookList = ArrayList<BookBean>(booksSize)
					var cur = booksSize
					while (cur != 0) {
						bookList.add(BookBean.CREATOR.createFromParcel(parcel))
						cur -= 1
					}
					bookList
				} else {
					null
				}
			// Arguments are evaluated left to right, so level is read before statNumber, matching
			// the write order.
			return LibraryBean(
				books,
				parcel.readInt(),
				parcel.readInt()
			)
		}

		override fun newArray(size: Int): Array<LibraryBean?> {
			return arrayOfNulls(size)
		}
	}
}
