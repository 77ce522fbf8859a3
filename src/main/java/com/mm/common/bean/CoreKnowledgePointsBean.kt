/*
 * Parcels a word, its Chinese text and a part-of-speech string, writing and reading all three in
 * the same order. All three are nullable, so null values pass through unchanged.
 */
package com.mm.common.bean

import android.os.Parcel
import android.os.Parcelable

data class CoreKnowledgePointsBean(
    var word: String? = "",
    var chinese: String? = "",
    var pos: String? = ""
):Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(word)
        parcel.writeString(chinese)
        parcel.writeString(pos)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CoreKnowledgePointsBean> {
        /**
         * Reads are positional, so the order here must match writeToParcel, and a null read stays
         * null instead of falling back to the empty default.
         */
        override fun createFromParcel(parcel: Parcel): CoreKnowledgePointsBean {
            return CoreKnowledgePointsBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CoreKnowledgePointsBean?> {
            return arrayOfNulls(size)
        }
    }
}
