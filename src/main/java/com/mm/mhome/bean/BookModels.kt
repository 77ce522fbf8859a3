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
        // Writes the count first so the reader knows how many books follow; each book is written
        // inline without a null marker.
        dest.writeInt(books.size)
        for (i in books) {
            i.writeToParcel(dest,0)
        }
        dest.writeInt(readCount)
        dest.writeInt(totalCount)
    }

    companion object CREATOR : Parcelable.Creator<BookModels> {
        override fun createFromParcel(parcel: Parcel): BookModels {
            var readInt = parcel.readInt()
            val list = ArrayList<BookBean>(readInt)
            // Reads exactly the written count of books before the two ints, so field order must
            // match writeToParcel. A count of zero yields an empty list.
            while (readInt != 0) {
                val createFromParcel = BookBean.CREATOR.createFromParcel(parcel) as BookBean
                list.add(createFromParcel)
                readInt--
            }
            // Arguments evaluate left to right, so readCount is read before totalCount.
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
