/*
 * Homework paper record as a Kotlin data class, so equals, hashCode and copy cover all four
 * constructor fields, and Parcelable so it can be passed through a Parcel.
 */
package com.zenvetia.core.greendao.entity

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

data class CourseHomeWorkEntity(
    var paperId: Int,
    var paperName: String?,
    var completeStatus: Int,
    var recordId: Int
) : IKeepEntity, Parcelable {
    /**
     * Reads in the same order writeToParcel writes; paperName is nullable, so a null name survives
     * the round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(paperId)
        parcel.writeString(paperName)
        parcel.writeInt(completeStatus)
        parcel.writeInt(recordId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes it the static CREATOR field that Parcelable
     * reconstruction expects.
     */
    companion object CREATOR : Parcelable.Creator<CourseHomeWorkEntity> {
        override fun createFromParcel(parcel: Parcel): CourseHomeWorkEntity {
            return CourseHomeWorkEntity(parcel)
        }

        override fun newArray(size: Int): Array<CourseHomeWorkEntity?> {
            return arrayOfNulls(size)
        }
    }
}
