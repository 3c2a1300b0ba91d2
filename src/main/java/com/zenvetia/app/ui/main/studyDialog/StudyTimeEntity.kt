/*
 * Study-time row data that can travel in a Bundle as a Parcelable, with the name, two durations
 * and a divider flag.
 */
package com.zenvetia.app.ui.main.studyDialog

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

data class StudyTimeEntity(
    var name: String?,
    var lessonType0: Long?, //直播时长
    var lessonType1: Long?, //录播时长
    var hideDivider: Boolean = false

) : IKeepEntity, Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; readValue gives null for a null
     * Long, which as? Long keeps.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeValue(lessonType0)
        parcel.writeValue(lessonType1)
        // hideDivider is stored as a byte, 1 for true and 0 for false.
        parcel.writeByte(if (hideDivider) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android can find it when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<StudyTimeEntity> {
        override fun createFromParcel(parcel: Parcel): StudyTimeEntity {
            return StudyTimeEntity(parcel)
        }

        override fun newArray(size: Int): Array<StudyTimeEntity?> {
            return arrayOfNulls(size)
        }
    }
}
