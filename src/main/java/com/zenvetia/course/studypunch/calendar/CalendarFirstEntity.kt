/*
 * Pairs the date a punch plan was first set with that plan's list of days. The two are parcelled
 * in a fixed order: the string first, then the typed list read back through
 * CalendarEntity.CREATOR.
 */
package com.zenvetia.course.studypunch.calendar

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

data class CalendarFirstEntity(
        var firstSetDay: String,
        var calendarDays: List<CalendarEntity>?
) : Parcelable, IKeepEntity {
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.createTypedArrayList(CalendarEntity.CREATOR)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstSetDay)
        // A null calendarDays list is written as a null marker and read back as null by
        // createTypedArrayList, so readers must handle null.
        parcel.writeTypedList(calendarDays)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CalendarFirstEntity> {
        override fun createFromParcel(parcel: Parcel): CalendarFirstEntity {
            return CalendarFirstEntity(parcel)
        }

        override fun newArray(size: Int): Array<CalendarFirstEntity?> {
            return arrayOfNulls(size)
        }
    }
}
