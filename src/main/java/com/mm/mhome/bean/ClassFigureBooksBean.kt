/*
 * Groups an optional Courses and an optional BookModels with two ints. Each optional part is
 * parceled as a presence flag followed by its own data, and the ints come last.
 */
package com.mm.mhome.bean

import android.os.Parcel
import android.os.Parcelable

data class ClassFigureBooksBean(
    val courses: Courses? = null,
    val pictureBooks: BookModels?= null, // 图文书
    val level: Int = 0,
    val statNumber: Int = 0
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0 flag writes nothing more for that part, so a null courses is followed directly by
        // the pictureBooks flag.
        dest.writeInt(if(courses!=null){1}else{0})
        courses?.writeToParcel(dest,0)

        dest.writeInt(if(pictureBooks!=null){1}else{0})
        pictureBooks?.writeToParcel(dest,0)
        dest.writeInt(level)
        dest.writeInt(statNumber)
    }


    companion object CREATOR : Parcelable.Creator<ClassFigureBooksBean> {
        override fun createFromParcel(parcel: Parcel): ClassFigureBooksBean {
            // Each flag is read just before its part, in writeToParcel order. Arguments are
            // evaluated left to right, so level is read before statNumber.
            return ClassFigureBooksBean(
                if(parcel.readInt()!=0){Courses.CREATOR.createFromParcel(parcel)}else{null},
                if(parcel.readInt()!=0){BookModels.CREATOR.createFromParcel(parcel)}else{null},
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ClassFigureBooksBean?> {
            return arrayOfNulls(size)
        }
    }

}
