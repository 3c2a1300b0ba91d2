/*
 * Carries the renewal reminder result (whether renewal is possible, the days left and the course
 * name) and can be written to and rebuilt from a Parcel.
 */
package com.zenvetia.app.ui.learn

import android.os.Parcel
import android.os.Parcelable

data class IsShowRemindDialogData(
    val canRenewal: Boolean,
    val lastDays: Int,
    val courseName: String?,
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them, and changing either order alone shifts
     * every value. The Boolean is written as 1 or 0 and read back true only for 1.
     */
    constructor(source: Parcel) : this(
        1 == source.readInt(),
        source.readInt(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt((if (canRenewal) 1 else 0))
        writeInt(lastDays)
        writeString(courseName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IsShowRemindDialogData> = object :
            Parcelable.Creator<IsShowRemindDialogData> {
            override fun createFromParcel(source: Parcel): IsShowRemindDialogData =
                IsShowRemindDialogData(source)

            override fun newArray(size: Int): Array<IsShowRemindDialogData?> = arrayOfNulls(size)
        }
    }
}
