/*
 * Carries an audio URL, a text and an image URL through a Parcel, writing and reading all three
 * strings in the same order.
 */
package com.mm.common.bean

import android.os.Parcel
import android.os.Parcelable

data class ChoiceBean(
    val audioFileUrl: String,
    val content: String,
    val imageUrl: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(audioFileUrl)
        parcel.writeString(content)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChoiceBean> {
        /**
         * Each read is asserted non-null to fit the non-null fields, so a parcel holding a null
         * string throws here.
         */
        override fun createFromParcel(parcel: Parcel): ChoiceBean {
            return ChoiceBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ChoiceBean?> {
            return arrayOfNulls(size)
        }
    }
}
