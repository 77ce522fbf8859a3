/*
 * Carries a list of BookBean with read and total counts through a Parcel. It writes the list size,
 * then each book, then both counts, and createFromParcel reads them back in that same order.
 */
package com.mm.mhome.bean

import android.os.Parcel
import android.os.Parcelable

data class BookModels(
    val books: ArrayList<BookBean>, // 图文书
    val readCount: Int,
    val totalCount: Int
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size prefix tells createFromParcel how many BookBean records to read before the
        // counts. For example, two books write 2, then two book records, then readCount and
        // totalCount.
        dest.writeInt(books.size)
        for (book in books) {
            book.writeToParcel(dest,0)
        }
        dest.writeInt(readCount)
        dest.writeInt(totalCount)
    }

    companion object CREATOR : Parcelable.Creator<BookModels> {
        override fun createFromParcel(parcel: Parcel): BookModels {
            var count = parcel.readInt()
            val list = ArrayList<BookBean>(count)
            while (count != 0) {
                list.add(BookBean.CREATOR.createFromParcel(parcel))
                count--
            }
            // Arguments are evaluated left to right, so readCount is read before totalCount,
            // matching the write order.
            return BookModels(
                list,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BookModels?> {
            return arrayOfNulls(size)
        }

    }

}
