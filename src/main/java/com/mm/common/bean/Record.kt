/*
 * Carries one record's book, page, audio URL, score, marking standard and upload time, and writes
 * and rebuilds them through an Android Parcel.
 */
package com.mm.common.bean

import android.os.Parcel
import android.os.Parcelable

data class Record(
    val bookId: String,
    val followAudioFileUrl: String,
    val followScore: String,
    val markingStandard: Int,
    val pageId: String? = null,
    val uploadTime: Long
) : Parcelable {

    /**
     * Writes fields in the same order createFromParcel reads them, so reordering either side
     * mismatches values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bookId)
        dest.writeString(followAudioFileUrl)
        dest.writeString(followScore)
        dest.writeInt(markingStandard)
        dest.writeString(pageId)
        dest.writeLong(uploadTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Record> {
        override fun createFromParcel(source: Parcel): Record {
            // The three required strings use !! and throw if null was written, while pageId may
            // come back null.
            return Record(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readString(),
                source.readLong()
            )
        }

        override fun newArray(size: Int): Array<Record?> {
            return arrayOfNulls(size)
        }
    }
}
