/*
 * Carries one practice question (its text, audio URL, answer id and choices) and makes it
 * Parcelable by hand; writeToParcel and CREATOR must keep the same field order.
 */
package com.mm.common.bean

import android.os.Parcel
import android.os.Parcelable

data class PracticeBean(val answerId: Int,
                        val choices: List<ChoiceBean> = ArrayList(),
                        val question: String,
                        val questionAudioFileUrl: String) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(answerId)
            // The count goes first so createFromParcel knows how many choices to read; an empty
            // list writes 0 and reads back empty.
            writeInt(choices.size)
            choices.forEach {
                it.writeToParcel(this, 0)
            }
            writeString(question)
            writeString(questionAudioFileUrl)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PracticeBean> = object : Parcelable.Creator<PracticeBean> {
            override fun createFromParcel(parcel: Parcel): PracticeBean {
                parcel.apply {
                    val answerId = readInt()
                    val size = readInt()
                    val choices = ArrayList<ChoiceBean>(size).apply {
                        for (i in 0 until size) add(ChoiceBean.CREATOR.createFromParcel(parcel))
                    }
                    // The constructor takes non-null strings, so a null read here throws rather
                    // than building the bean.
                    val question = readString()!!
                    val questionAudioFileUrl = readString()!!
                    return PracticeBean(answerId, choices, question, questionAudioFileUrl)
                }
            }

            override fun newArray(size: Int): Array<PracticeBean?> = arrayOfNulls(size)
        }
    }
}
