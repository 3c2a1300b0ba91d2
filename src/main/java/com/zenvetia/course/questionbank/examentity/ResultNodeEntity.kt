/*
 * Carries one knowledge point from a result screen, with its id, name, frequency text and an
 * optional video fragment, and flattens it to a Parcel so it can pass between Android components.
 */
package com.zenvetia.course.questionbank.examentity

import android.os.Parcel
import android.os.Parcelable

import com.zenvetia.core.IKeepEntity

data class ResultNodeEntity(
        var knowledgeNodeId: Long,
        var knowledgeNodeName: String,
        var knowledgeNodeFrequency:String,
        var knowledgeNodeFragment: ResultVideoEntity?) : Parcelable,IKeepEntity {
    /**
     * Reads the fields in the same order writeToParcel writes them. Null strings come back as
     * empty text, so a round trip never yields a null name or frequency.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString()?:"",
            parcel.readString()?:"",
            parcel.readParcelable(ResultVideoEntity::class.java.classLoader)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(knowledgeNodeId)
        parcel.writeString(knowledgeNodeName)
        parcel.writeString(knowledgeNodeFrequency)
        parcel.writeParcelable(knowledgeNodeFragment, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResultNodeEntity> {
        override fun createFromParcel(parcel: Parcel): ResultNodeEntity {
            return ResultNodeEntity(parcel)
        }

        override fun newArray(size: Int): Array<ResultNodeEntity?> {
            return arrayOfNulls(size)
        }
    }
}
