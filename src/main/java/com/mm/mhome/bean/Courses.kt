/*
 * Uses the same parcel layout as BookModels: a list size, that many BookBean records, then
 * readCount and totalCount, read back in write order.
 */
package com.mm.mhome.bean

import android.os.Parcel
import android.os.Parcelable

data class Courses(
    val books: ArrayList<BookBean>,
    val readCount: Int,
    val totalCount: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(books.size)
        for (book in books) {
            book.writeToParcel(dest,0)
        }
        dest.writeInt(readCount)
        dest.writeInt(totalCount)
    }

    companion object CREATOR : Parcelable.Creator<Courses> {
        override fun createFromParcel(parcel: Parcel): Courses {
            // count sets how many BookBean records are read before the two counts. For example, 0
            // gives an empty list, and the counts are read next.
            var count = parcel.readInt()
            val list = ArrayList<BookBean>(count)
            while (count != 0) {
                list.add(BookBean.CREATOR.createFromParcel(parcel))
                count--
            }
            return Courses(
                list,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Courses?> {
            return arrayOfNulls(size)
        }

    }

}
