/*
 * Holds one removed exam slot as six strings, with the same fields and Parcel layout as
 * AddExamArrange. ChangeArrangingAdapter displays lists of it.
 */
package com.zenvetia.app.ui.arranging.bean

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

data class DeleteExamArrange(val beginDate: String,
                         val difficulty: String,
                         val examTime: String,
                         val labelType: String,
                         val period: String,
                         val subjectName: String) : Parcelable, IKeepEntity {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings go out in declaration order, which is the order createFromParcel passes them to the
     * constructor. Reordering only one side shifts every field, so the difficulty text would land
     * in beginDate.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(beginDate)
        parcel.writeString(difficulty)
        parcel.writeString(examTime)
        parcel.writeString(labelType)
        parcel.writeString(period)
        parcel.writeString(subjectName)
    }

    companion object CREATOR : Parcelable.Creator<DeleteExamArrange> {
        override fun createFromParcel(parcel: Parcel): DeleteExamArrange {
            // Each !! rejects a null string with NullPointerException, so all six fields must have
            // been written non-null.
            return DeleteExamArrange(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DeleteExamArrange?> {
            return arrayOfNulls(size)
        }
    }
}
