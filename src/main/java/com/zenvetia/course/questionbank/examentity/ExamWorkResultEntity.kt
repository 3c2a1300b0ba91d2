/*
 * Carries an exam work result between Android components as a Parcelable. writeToParcel writes the
 * nineteen fields in declaration order, and the Parcel constructor reads them back in that same
 * order. The two nested lists are written element by element and rebuilt through the CREATORs of
 * ExamCardEntity and ResultNodeEntity. The static CREATOR is what lets the framework recreate an
 * instance from a parcel.
 */
package com.zenvetia.course.questionbank.examentity

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity
import com.zenvetia.course.questionbank.ExamCardEntity

data class ExamWorkResultEntity (
        var recordId: Int,
        var modeType: Int,
        var currentKnowledgeNodeId: Int,
        var nextKnowledgeNodeId: Int,
        var hasFinish: Int,
        var answerTime: Int,
        var submit: Int,
        var paperScore: Double,
        var totalScore: Double,
        var rightQuestionNumber: Int,
        var wrongQuestionNumber: Int,
        var rightRate: Int,
        var slogan: String?,
        var mastery: String?,
        var studentAnswerInfo: List<ExamCardEntity>?,
        var wrongQuestionNodeInfo: List<ResultNodeEntity>?,
        var ranking: String?,
        var paperDifficulty: Int,
        var paperCode: String?
):Parcelable, IKeepEntity {
    /**
     * Reads must match writeToParcel exactly; adding, removing or reordering a field on only one
     * side shifts every later read and corrupts the object. ranking and paperCode fall back to "",
     * so a null written for either comes back as an empty string, while slogan and mastery stay
     * null.
     */
    constructor(parcel: Parcel) : this(
    parcel.readInt(),
    parcel.readInt(),
    parcel.readInt(),
    parcel.readInt(),
    parcel.readInt(),
    parcel.readInt(),
    parcel.readInt(),
    parcel.readDouble(),
    parcel.readDouble(),
    parcel.readInt(),
    parcel.readInt(),
    parcel.readInt(),
    parcel.readString(),
    parcel.readString(),
    parcel.createTypedArrayList(ExamCardEntity.CREATOR),
    parcel.createTypedArrayList(ResultNodeEntity.CREATOR),
    parcel.readString() ?: "",
    parcel.readInt(),
    parcel.readString() ?: ""
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(recordId)
        parcel.writeInt(modeType)
        parcel.writeInt(currentKnowledgeNodeId)
        parcel.writeInt(nextKnowledgeNodeId)
        parcel.writeInt(hasFinish)
        parcel.writeInt(answerTime)
        parcel.writeInt(submit)
        parcel.writeDouble(paperScore)
        parcel.writeDouble(totalScore)
        parcel.writeInt(rightQuestionNumber)
        parcel.writeInt(wrongQuestionNumber)
        parcel.writeInt(rightRate)
        parcel.writeString(slogan)
        parcel.writeString(mastery)
        // A null list is written as a marker that createTypedArrayList turns back into null, so
        // either list can round-trip as null.
        parcel.writeTypedList(studentAnswerInfo)
        parcel.writeTypedList(wrongQuestionNodeInfo)
        parcel.writeString(ranking)
        parcel.writeInt(paperDifficulty)
        parcel.writeString(paperCode)
    }

    class ExamWorkResultCreator:Parcelable.Creator<ExamWorkResultEntity>{
        override fun createFromParcel(parcel: Parcel): ExamWorkResultEntity {
            return ExamWorkResultEntity(parcel)
        }

        override fun newArray(size: Int): Array<ExamWorkResultEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: ExamWorkResultCreator = ExamWorkResultCreator()
    }


}
