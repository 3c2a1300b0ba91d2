/*
 * Holds a question's id, sequence, correctness flag and type, and makes it Parcelable so it can
 * travel in Bundles and Intents.
 */
package com.zenvetia.course.questionbank

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

/**
 * 题目数据类（题目id、序号、是否做对、题目类型）
 */
data class ExamCardEntity(var questionId: Int, var sequence: Int, var correct: Int, var questionType: String) : Parcelable, IKeepEntity {
    override fun describeContents(): Int {
      return 0
    }

    /**
     * Fields are written in the same order the Parcel constructor reads them; a null questionType
     * comes back as an empty string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(questionId)
        parcel.writeInt(sequence)
        parcel.writeInt(correct)
        parcel.writeString(questionType)
    }

    constructor(parcel: Parcel) : this(
           parcel.readInt(),
           parcel.readInt(),
           parcel.readInt(),
           parcel.readString() ?: ""
    )

    companion object CREATOR : Parcelable.Creator<ExamCardEntity> {
        override fun createFromParcel(parcel: Parcel): ExamCardEntity = ExamCardEntity(parcel)
        override fun newArray(size: Int): Array<ExamCardEntity?> = arrayOfNulls(size)
    }
}
