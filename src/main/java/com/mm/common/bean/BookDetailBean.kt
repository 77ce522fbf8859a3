/*
 * Moves a record of picture URLs, media URLs, keyword and practice lists and two flags through an
 * Android Parcel. writeToParcel and CREATOR.createFromParcel must visit the fields in the same
 * order, since a Parcel holds no field names. Each nullable list goes in as a presence flag, then
 * its size and its items, so a null list comes back as null rather than empty. KeywordsBean and
 * PracticeBean items are written inline by their own writeToParcel, so their formats must stay in
 * step with this one.
 */
package com.mm.common.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class BookDetailBean(
    var bookPictureUrls: ArrayList<String>? = arrayListOf(),
    var displayType: Int = 1,
    val followAudioFileUrl: String? = "",
    val followSubtitleFileUrl: String? = "",
    val keywords: ArrayList<KeywordsBean>? = arrayListOf(),
    val practices: ArrayList<PracticeBean>? = arrayListOf(),
    var readingAudioFileUrl: String?,
    var videoId: String?,

    val needVip: Boolean = false,
    //课程是否已完成
    var isCompleted: Boolean = false,
    var readingSubtitleFileUrl: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A non-null list writes 1, its size, then each item: ["a","b"] gives 1, 2, "a", "b", an
        // empty list gives 1, 0, and null gives just 0.
        bookPictureUrls?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            bookPictureUrls?.forEach { item ->  parcel.writeString(item)}
        } ?: run {
            parcel.writeInt(0)
        }

        // These three writes pair with the reads into displayType, followAudioFileUrl and
        // followSubtitleFileUrl in createFromParcel.
        parcel.writeInt(displayType)
        parcel.writeString(followAudioFileUrl)
        parcel.writeString(followSubtitleFileUrl)

        keywords?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            // Keyword items are written without their own presence flag, so the reader must
            // consume exactly size items in a row.
            keywords?.forEach { item ->  item.writeToParcel(parcel, 0) }
        } ?: run {
            parcel.writeInt(0)
        }

        practices?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            practices?.forEach { item ->  item.writeToParcel(parcel,0) }
        } ?: run {
            parcel.writeInt(0)
        }

        parcel.writeString(readingAudioFileUrl)
        parcel.writeString(videoId)
        // Both flags go in as 1 or 0 ints, and the reader takes any nonzero value as true.
        parcel.writeInt(if (needVip) 1 else 0)
        parcel.writeInt(if (isCompleted) 1 else 0)
        parcel.writeString(readingSubtitleFileUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up to
     * rebuild the object.
     */
    companion object CREATOR : Parcelable.Creator<BookDetailBean> {
        override fun createFromParcel(parcel: Parcel): BookDetailBean {
            var bookPictureUrls:ArrayList<String>? = null
            // A 0 flag skips the size read entirely, leaving the list null; otherwise the size
            // becomes the initial capacity and the loop counts down to zero.
            if (parcel.readInt() != 0) {
                var len = parcel.readInt()
                bookPictureUrls = ArrayList<String>(len)
                while (len != 0) {
                    bookPictureUrls.add(parcel.readString()!!)
                    len--
                }
            }
            val  displayType = parcel.readInt()
            val  followAudioFileUrl = parcel.readString()
            val  followSubtitleFileUrl = parcel.readString()

            var keywords:ArrayList<KeywordsBean>? = null
            if (parcel.readInt() != 0) {
                var len = parcel.readInt()
                keywords = ArrayList<KeywordsBean>(len)
                while (len != 0) {
                    // parcelableCreator returns the creator generated for KeywordsBean, which
                    // reads one item at the current parcel position.
                    keywords.add(parcelableCreator<KeywordsBean>().createFromParcel(parcel))
                    len--
                }
            }
            var practices:ArrayList<PracticeBean>? = null
            if (parcel.readInt() != 0) {
                var len = parcel.readInt()
                practices = ArrayList<PracticeBean>(len)
                while (len != 0) {
                    practices.add(PracticeBean.CREATOR.createFromParcel(parcel))
                    len--
                }
            }

            val readingAudioFileUrl = parcel.readString()
            val videoId = parcel.readString()
            val needVip = parcel.readInt() !== 0
            val isCompleted = parcel.readInt() != 0
            val readingSubtitleFileUrl = parcel.readString()

            // Arguments are positional and must follow the constructor's parameter order, because
            // several neighbours share a type and a swap would still compile.
            return BookDetailBean(bookPictureUrls,displayType,followAudioFileUrl,followSubtitleFileUrl,keywords,practices,readingAudioFileUrl,videoId,needVip,isCompleted,readingSubtitleFileUrl)
        }

        override fun newArray(size: Int): Array<BookDetailBean?> {
            return arrayOfNulls(size)
        }
    }
}
