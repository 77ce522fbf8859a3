/*
 * Holds one picture book entry for the story-listening list and lets Android pass it between
 * components by flattening it into a Parcel. writeToParcel and CREATOR.createFromParcel must write
 * and read the same fields in the same order. The two nullable lists and the nullable type are
 * each preceded by a 1/0 marker, so the reader knows whether a value follows. Adding or reordering
 * a field means changing both methods the same way.
 */
package com.mm.mhome.bean

import android.os.Parcel
import android.os.Parcelable

import com.mm.common.bean.CoreKnowledgePointsBean
import com.mm.common.bean.StepsBean

/**
 * 听故事绘本列表数据存储结构
 */
data class BookBean(
    var bookId: Int,
    var copyrightInformation: String?,
    var coreKnowledgePoints: MutableList<CoreKnowledgePointsBean>? = ArrayList(),
    var coverPictureUrl: String = "",//封面图
    var level: Int = 0,
    var progress: Float = 0f,//听完一遍算一个进度(用于听故事)，学完一遍算一个进度(用于听故事)
    var relatedBookId: Int = 0,//陪听绘本ID
    var series: String? = "",//所属系列
    var stepsList: MutableList<StepsBean>? = ArrayList(),
    var tagsList: MutableList<String>? = ArrayList(),
    var tag: String? = "",//标签
    var theme: String? = "",//主题(系列下面的主题)
    var title: String? = "",
    val needVip: Boolean = false,//vip用户免费,非vip用户收费
    val type:Int?,//1级目录
    val completedStep:String? = "",
    val practiceHighestScore:Float = 0f,
    val followHighestScore:Float = 0f,
    val read: Boolean = false,
) :Parcelable{

    /**
     * Returns 0 because no field holds a file descriptor or other special object.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(bookId)
        parcel.writeString(copyrightInformation)
        parcel.apply {
            // A non-null list is written as 1, then its size, then each element, while a null list
            // is written as a single 0. For example, two points give 1, 2, point, point.
            coreKnowledgePoints?.run {
                writeInt(1)
                writeInt(this.size)
                forEach {
                    writeParcelable(it, flags)
                }
            }?: run {
                writeInt(0)
            }

        }

        parcel.writeString(coverPictureUrl)
        parcel.writeInt(level)
        parcel.writeFloat(progress)
        parcel.writeInt(relatedBookId)
        parcel.writeString(series)
        parcel.apply {
            stepsList?.run {
                writeInt(1)
                writeInt(this.size)
                forEach {
                    writeParcelable(it, flags)
                }
            }?: run {
                writeInt(0)
            }

        }
        // writeStringList handles a null list itself, so tagsList needs no marker here.
        parcel.writeStringList(tagsList)
        parcel.writeString(tag)
        parcel.writeString(theme)
        parcel.writeString(title)
        // Booleans are stored as ints, 1 for true and 0 for false, and are read back with != 0.
        parcel.writeInt(if (needVip) 1 else 0)
        parcel.apply {
            // type is nullable, so it gets the same marker: 1 followed by the value, or just 0 for
            // null.
            type?.run {
                writeInt(1)
                writeInt(this)
            }?: run {
                writeInt(0)
            }
        }
        parcel.writeString(completedStep)
        parcel.writeFloat(practiceHighestScore)
        parcel.writeFloat(followHighestScore)
        parcel.writeInt(if (read) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<BookBean> {
        override fun createFromParcel(parcel: Parcel): BookBean = with(parcel) {
            val bookId = parcel.readInt()
            val copyrightInformation = parcel.readString()
            var coreKnowledgePoints:MutableList<CoreKnowledgePointsBean>? = null
            parcel.apply {
                // Reads the marker written by writeToParcel. A nonzero marker means a size and the
                // elements follow; otherwise the list stays null.
                if (parcel.readInt() != 0) {//不等于0有值，其他为null
                    val size = readInt()
                    val list = ArrayList<CoreKnowledgePointsBean>(size)
                    for (index in 0 until size) {
                        // Uses this class's loader to resolve the element class. The !! throws if
                        // an element reads back as null.
                        val coreKnowledgePointsBean = readParcelable<CoreKnowledgePointsBean>(BookBean::class.java.classLoader)
                        list.add(coreKnowledgePointsBean!!)
                    }
                    coreKnowledgePoints = list
                }

            }

            // The !! relies on coverPictureUrl being non-null when it was written.
            val coverPictureUrl = parcel.readString()!!
            val level = parcel.readInt()
            val progress = parcel.readFloat()
            val relatedBookId = parcel.readInt()
            val series = parcel.readString()
            var stepsList:MutableList<StepsBean>? = null
            parcel.apply {
                if (parcel.readInt() != 0) {//不等于0有值，其他为null
                    val size = parcel.readInt()
                    val list = ArrayList<StepsBean>(size)
                    for (index in 0 until size) {
                        list.add(parcel.readParcelable<StepsBean>(BookBean::class.java.classLoader)!!)
                    }
                    stepsList = list
                }

            }
            // Returns null when tagsList was written as null, matching writeStringList.
            val tagsList = parcel.createStringArrayList()
            val tag = parcel.readString()
            val theme = parcel.readString()
            val title = parcel.readString()
            val needVip = parcel.readInt() != 0
            // A 0 marker gives null; otherwise the next int is the type, so the ints 1, 3 yield
            // type 3.
            val type = if (parcel.readInt() != 0) parcel.readInt() else null
            val completedStep = parcel.readString()
            val practiceHighestScore = parcel.readFloat()
            val followHighestScore = parcel.readFloat()
            val read = parcel.readInt() != 0
            // Arguments follow the constructor's declaration order, which is also the order they
            // were read.
            BookBean(bookId, copyrightInformation
                , coreKnowledgePoints, coverPictureUrl, level, progress, relatedBookId, series
                , stepsList, tagsList, tag, theme, title, needVip,type, completedStep, practiceHighestScore, followHighestScore,read)
        }

        /**
         * Supplies an array of the requested length filled with nulls, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int): Array<BookBean?> {
            return arrayOfNulls(size)
        }
    }
}
