/*
 * Carries one lesson's screenshot-note counts and replay details between Android components as a
 * Parcelable. writeToParcel flattens the sixteen fields in declaration order, the secondary
 * constructor reads them back in that same order, and CREATOR is the entry point Android calls to
 * rebuild an instance or an array of them.
 */
package com.zenvetia.course.ui.video.fragvideo.entity

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

/**
 * A lesson with screenshot notes: how many it marked important or in doubt, and what is needed
 * to replay it.
 */
data class ImportantRecordsListEntity(
        var teachUnitId: Int? = null,
        var teachUnitName: String? = null,
        var importantNum: Int? = null,
        var doubtNum: Int? = null,
        var attendClassDate: String? = null,
        var attendClassTime: String? = null,
        var attendClassTeacher: String? = null,
        var teacherId: Int? = null,
        var teacherEmail: String? = null,
        var hasFragment: Int? = null,
        var homeworkId: String? = null,
        var preparePostUrl: String? = null,
        var quizzesGroupId: String? = null,
        var replayState: Int? = null,
        var playWebcastId: String? = null,
        var isTraining: Int? = null
) : IKeepEntity, Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as Int?)

    /**
     * Nullable Int fields go through writeValue rather than writeInt, so a null stays null on the
     * other side. Any field added, removed or moved here must change at the same position in the
     * Parcel constructor, or every later field is read as the wrong one.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(teachUnitId)
        parcel.writeString(teachUnitName)
        parcel.writeValue(importantNum)
        parcel.writeValue(doubtNum)
        parcel.writeString(attendClassDate)
        parcel.writeString(attendClassTime)
        parcel.writeString(attendClassTeacher)
        parcel.writeValue(teacherId)
        parcel.writeString(teacherEmail)
        parcel.writeValue(hasFragment)
        parcel.writeString(homeworkId)
        parcel.writeString(preparePostUrl)
        parcel.writeString(quizzesGroupId)
        parcel.writeValue(replayState)
        parcel.writeString(playWebcastId)
        parcel.writeValue(isTraining)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks for a static field named CREATOR on a Parcelable class; naming the companion
     * object CREATOR supplies it. createFromParcel only hands the parcel to the reading
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<ImportantRecordsListEntity> {
        override fun createFromParcel(parcel: Parcel): ImportantRecordsListEntity {
            return ImportantRecordsListEntity(parcel)
        }

        /**
         * Returns an array of nulls of the requested size, which the framework then fills.
         */
        override fun newArray(size: Int): Array<ImportantRecordsListEntity?> {
            return arrayOfNulls(size)
        }
    }
}
