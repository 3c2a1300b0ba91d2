/*
 * Holds one calendar day's plan status, target and studied time, date strings, day number and
 * selection flag, and carries them through a Parcel. The parcel constructor reads the fields in
 * exactly the order writeToParcel writes them, so adding or moving a field means changing both.
 */
package com.zenvetia.course.studypunch.calendar

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

/**
 * status defaults to -1, which onDaySelected treats like any status other than 0 or 1.
 */
data class CalendarEntity(
    var status: Int = -1,
    var targetTime: Int,
    var studyTime: Int,
    var date: String,
    var day: Int,
    var selected: Boolean,
    var firstSetDay: String
) : IKeepEntity, Parcelable {

    /**
     * Null strings read back as empty strings, and selected travels as one byte where any nonzero
     * value means true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeInt(targetTime)
        parcel.writeInt(studyTime)
        parcel.writeString(date)
        parcel.writeInt(day)
        parcel.writeByte(if (selected) 1 else 0)
        parcel.writeString(firstSetDay)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CalendarEntity> {
        override fun createFromParcel(parcel: Parcel): CalendarEntity {
            return CalendarEntity(parcel)
        }

        override fun newArray(size: Int): Array<CalendarEntity?> {
            return arrayOfNulls(size)
        }
    }
}
