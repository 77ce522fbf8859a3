/*
 * Carries two optional BookBean lists, courses and pictureBooks, plus two ints, level and
 * statNumber, so they can travel in a Parcel. writeToParcel writes each book through BookBean's
 * own writeToParcel, and createFromParcel reads them back in the same sequence with
 * BookBean.CREATOR. For example, two courses, null pictureBooks, level 3 and statNumber 7 are
 * written as 1, 2, book, book, 0, 3, 7.
 */
package com.mm.mhome.bean

import android.os.Parcel
import android.os.Parcelable

data class CourseLibraryBean(
	val courses: ArrayList<BookBean>? = null,
	val pictureBooks: ArrayList<BookBean>? = null,
	val level: Int = 0,
	val statNumber: Int = 0
) : Parcelable {

	override fun describeContents(): Int {
		// No file descriptors are written, so the content mask is 0.
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Each list is written as a presence flag, then its size, then each BookBean.
		// createFromParcel mirrors this order.
		if (courses != null) {
			parcel.writeInt(1)
			parcel.writeInt(courses.size)
			courses.forEach {
				it.writeToParcel(parcel, 0)
			}
		} else {
			parcel.writeInt(0)
		}
		if (pictureBooks != null) {
			parcel.writeInt(1)
			parcel.writeInt(pictureBooks.size)
			pictureBooks.forEach {
				it.writeToParcel(parcel, 0)
			}
		} else {
			parcel.writeInt(0)
		}
		parcel.writeInt(level)
		parcel.writeInt(statNumber)
	}

	companion object CREATOR : Parcelable.Creator<CourseLibraryBean> {
		override fun createFromParcel(parcel: Parcel): CourseLibraryBean {
			// A null list is read back as null. An empty list is read back empty: flag 1, size 0.
			val courses =
				if (parcel.readInt() != 0) {
					val coursesSize = parcel.readInt()
					// A negative size makes this ArrayList constructor throw
					// IllegalArgumentException.
					val courses = ArrayList<BookBean>(coursesSize)
					var cur = coursesSize
					// Counts down from the size, so a size of 0 adds no books and leaves an empty
					// list.
					while (cur != 0) {
						courses.add(BookBean.CREATOR.createFromParcel(parcel))
						cur -= 1
					}
					courses
				} else null
			val pictureBooks =
				if (parcel.readInt() != 0) {
					val pictureBooksSize = parcel.readInt()
					val pictureBooks = ArrayList<BookBean>(pictureBooksSize)
					var cur = pictureBooksSize
					while (cur != 0) {
						pictureBooks.add(BookBean.CREATOR.createFromParcel(parcel))
						cur -= 1
					}
					pictureBooks
				} else null
			// level and statNumber follow both lists, so both lists must be fully read first.
			return CourseLibraryBean(
				courses,
				pictureBooks,
				parcel.readInt(),
				parcel.readInt()
			)
		}

		override fun newArray(size: Int): Array<CourseLibraryBean?> {
			// Parcel uses this to allocate arrays, and every slot starts as null.
			return arrayOfNulls(size)
		}
	}

}
