/*
 * Holds a video id and a play-auth string, and makes them Parcelable by writing both strings in a
 * fixed order.
 */
package com.mm.mhome.bean

import android.os.Parcel
import android.os.Parcelable

data class VideoInfoBean(
    var smallTheaterVideoId: String? = "",
    var playAuth: String? = ""
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(smallTheaterVideoId)
        parcel.writeString(playAuth)
    }

    companion object CREATOR : Parcelable.Creator<VideoInfoBean> {
        /**
         * The reads must follow the write order in writeToParcel, or the two values come back
         * swapped.
         */
        override fun createFromParcel(source: Parcel) = VideoInfoBean(source.readString(), source.readString())

        override fun newArray(size: Int) = arrayOfNulls<VideoInfoBean>(size)
    }
}
