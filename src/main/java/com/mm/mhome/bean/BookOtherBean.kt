/*
 * Parcels a single nullable star count, which defaults to 20 when not given.
 */
package com.mm.mhome.bean

import android.os.Parcel
import android.os.Parcelable

data class BookOtherBean(
    var raiseStarsNum: Int? = 20
):Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A presence flag of 1 or 0 comes before the value. A null count writes only 0, and
        // createFromParcel reads a value only after a nonzero flag.
        dest.writeInt(if(raiseStarsNum!=null){1}else{0})
        raiseStarsNum?.let { dest.writeInt(it) }
    }

    companion object CREATOR : Parcelable.Creator<BookOtherBean> {
        override fun createFromParcel(parcel: Parcel): BookOtherBean {
            return BookOtherBean(
                if(parcel.readInt()!=0){parcel.readInt()}else{null}
            )
        }

        override fun newArray(size: Int): Array<BookOtherBean?> {
            return arrayOfNulls(size)
        }
    }

}
