/*
 * Pairs a type string with a BookDetailBean and makes the pair Parcelable by hand: the type is
 * written first, and the detail's fields follow through its own writer.
 */
package com.mm.common.bean

import android.os.Parcel
import android.os.Parcelable

data class StepsBean(var type: String, val detail: BookDetailBean) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StepsBean> = StepsBean.Creator()

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        detail.writeToParcel(parcel, 0)
    }

    class Creator : Parcelable.Creator<StepsBean> {
        override fun createFromParcel(parcel: Parcel): StepsBean {
            // Reads in the same order that writeToParcel writes: the type string first, then the
            // detail from the same parcel. A null type string throws here.
            return StepsBean(parcel.readString()!!, BookDetailBean.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<StepsBean?> {
            return arrayOfNulls(size)
        }
    }
}
