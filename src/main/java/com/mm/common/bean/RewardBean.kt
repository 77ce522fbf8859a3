/*
 * Carries one rewarded flag across Android Parcel boundaries: writeToParcel stores it as an int,
 * and CREATOR reads that int back, so both must keep the same one-field layout.
 */
package com.mm.common.bean

import android.os.Parcel
import android.os.Parcelable

data class RewardBean(val rewarded: Boolean) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (rewarded) 1 else 0)
    }

    class Creator : Parcelable.Creator<RewardBean> {
        override fun createFromParcel(p: Parcel): RewardBean {
            // Any nonzero int reads as true, so 1 round-trips to true and 0 to false.
            val rewarded = p.readInt() != 0
            return RewardBean(rewarded)
        }


        override fun newArray(size: Int): Array<RewardBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RewardBean> = Creator()
    }
}
