/*
 * Carries a knowledge node's id, name and exam questions between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must keep the same order: int, string, then
 * typed list.
 */
package com.zenvetia.course.ui.video.fragvideo.entity

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity
import com.zenvetia.course.exam.ExamQuestionEntity

/**
 * 获取考题知识点对应习题
 */
data class KnowledgeNode(val knowledgeNodeId: Int,
                         val knowledgeNodeName: String?,
                         val questionList: List<ExamQuestionEntity>?) : Parcelable, IKeepEntity {
    /**
     * createTypedArrayList rebuilds each question with ExamQuestionEntity.CREATOR, and a list that
     * was written as null comes back as null.
     */
    constructor(source: Parcel) : this(
            source.readInt(),
            source.readString(),
            source.createTypedArrayList(ExamQuestionEntity.CREATOR)
    )


    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(knowledgeNodeId)
        writeString(knowledgeNodeName)
        writeTypedList(questionList)
    }

    companion object {
        /**
         * Makes CREATOR a real static field, which Parcelable requires.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<KnowledgeNode> {
            override fun createFromParcel(source: Parcel): KnowledgeNode = KnowledgeNode(source)
            override fun newArray(size: Int): Array<KnowledgeNode?> = arrayOfNulls(size)
        }
    }
}
