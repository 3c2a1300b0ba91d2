/*
 * Holds one question record (its ids, type, type id, text variants and uuid) and makes it
 * Parcelable so Android can pass it between components. The Parcel constructor reads the fields in
 * exactly the order writeToParcel writes them. CREATOR is what Android calls to rebuild an
 * instance from a Parcel.
 */
package com.zenvetia.core.greendao.imentity

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

data class GuessQuestionsEntity(
        var question: String? = "",
        var parentId: Int? = 0,
        var questionId: Int? = 0,
        var relationQuestion: String? = "",
        var simplifyQuestion: String? = "",
        var questionTypeId: Int = 0,
        var questionType: String? = "",
        var standardQuestionId: Int = 0,
        var creatorId: Int? = 0,
        var knowledgeId: Int = 0,
        var uuid: String? = ""

) : IKeepEntity, Parcelable {

    /**
     * Nullable Int fields use readValue, which keeps a null through the round trip, while non-null
     * Ints use readInt. Changing a field's nullability means changing both this constructor and
     * writeToParcel.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readString(),
            source.readString(),
            source.readInt(),
            source.readString(),
            source.readInt(),
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readInt(),
            source.readString()
    )

    override fun describeContents(): Int = 0

    /**
     * Each write must stay in step with the constructor's read order, or values land in the wrong
     * properties.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(question)
        writeValue(parentId)
        writeValue(questionId)
        writeString(relationQuestion)
        writeString(simplifyQuestion)
        writeInt(questionTypeId)
        writeString(questionType)
        writeInt(standardQuestionId)
        writeValue(creatorId)
        writeInt(knowledgeId)
        writeString(uuid)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GuessQuestionsEntity> = object : Parcelable.Creator<GuessQuestionsEntity> {
            override fun createFromParcel(source: Parcel): GuessQuestionsEntity = GuessQuestionsEntity(source)
            override fun newArray(size: Int): Array<GuessQuestionsEntity?> = arrayOfNulls(size)
        }
    }
}
