/*
 * Holds the answer cards of one question type so the group can be passed between screens as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same order:
 * the type string first, then the card list.
 */
package com.zenvetia.course.questionbank

import android.os.Parcel
import android.os.Parcelable

import com.zenvetia.core.IKeepEntity

data class GroupEntity(
        var questionType: String,
        var groupList: List<ExamCardEntity>?
) : Parcelable, IKeepEntity {
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.createTypedArrayList(ExamCardEntity)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(questionType)
        parcel.writeTypedList(groupList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GroupEntity> {
        override fun createFromParcel(parcel: Parcel): GroupEntity {
            return GroupEntity(parcel)
        }

        override fun newArray(size: Int): Array<GroupEntity?> {
            return arrayOfNulls(size)
        }
    }
}
