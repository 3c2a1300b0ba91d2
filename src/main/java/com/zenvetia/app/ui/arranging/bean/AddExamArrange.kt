/*
 * Carries one added exam slot as six strings and writes it into a Parcel so that
 * ExamArrangeChangeEvent can carry it inside its list.
 */
package com.zenvetia.app.ui.arranging.bean

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

data class AddExamArrange(
    val beginDate: String,
    val difficulty: String,
    val examTime: String,
    val labelType: String,
    val period: String,
    val subjectName: String
) : Parcelable, IKeepEntity {

    /**
     * The write order must match the read order in createFromParcel, because a Parcel stores
     * values by position and keeps no field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(beginDate)
        parcel.writeString(difficulty)
        parcel.writeString(examTime)
        parcel.writeString(labelType)
        parcel.writeString(period)
        parcel.writeString(subjectName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddExamArrange> {
        override fun createFromParcel(parcel: Parcel): AddExamArrange {
            // Arguments are read in constructor order. A null string in the parcel makes !! throw
            // NullPointerException, and no instance is built.
            return AddExamArrange(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        /**
         * The slots start as null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<AddExamArrange?> {
            return arrayOfNulls(size)
        }
    }

}
