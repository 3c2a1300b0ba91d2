/*
 * Holds one card type's fields, a list of GuessQuestionsEntity and paging counts, and lets Android
 * pass it through a Parcel. writeToParcel writes the fields in one fixed order. The Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so the two lists must
 * change together.
 */
package com.zenvetia.message.entity

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity
import com.zenvetia.core.greendao.imentity.GuessQuestionsEntity

data class CardQuestionDtosEntity(
        var cardType: String? = "",
        var cardTypeId: String? = "",
        var cardTypeEn: String? = "",
        var cardTypeDefault: Int? = 0,
        var guessQuestions: MutableList<GuessQuestionsEntity>? = mutableListOf(),
        var total: Int? = 0,
        var pageNo: Int? = 0,
        var pageSize: Int? = 0,
        var totalNo: Int? = 0
) : IKeepEntity, Parcelable {
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readValue(Int::class.java.classLoader) as Int?,
            source.createTypedArrayList(GuessQuestionsEntity.CREATOR),
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Int::class.java.classLoader) as Int?
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(cardType)
        writeString(cardTypeId)
        writeString(cardTypeEn)
        writeValue(cardTypeDefault)
        // A null list is written as a -1 length, and createTypedArrayList then hands back null
        // rather than an empty list.
        writeTypedList(guessQuestions)
        writeValue(total)
        writeValue(pageNo)
        writeValue(pageSize)
        writeValue(totalNo)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardQuestionDtosEntity> = object : Parcelable.Creator<CardQuestionDtosEntity> {
            override fun createFromParcel(source: Parcel): CardQuestionDtosEntity = CardQuestionDtosEntity(source)
            override fun newArray(size: Int): Array<CardQuestionDtosEntity?> = arrayOfNulls(size)
        }
    }
}
