/*
 * Holds one answered question for submission. It can move between Android components as a Parcel,
 * and a list of them can be turned into a JSON array for the request body. The Parcel constructor
 * reads fields in exactly the order writeToParcel writes them. toJsonArray converts each element
 * through the private toJsonObject, which leaves out some fields when they hold their default or
 * marker values.
 */
package com.zenvetia.course.questionbank.examentity

import android.os.Parcel
import android.os.Parcelable

import com.zenvetia.core.IKeepEntity
import com.zenvetia.core.utils.CollectionUtils

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * V3版本的提交答案
 * */

data class SubmitAnswerEntityV3 (
        var questionId: Int = 0,
        var sequence: Int = 0,//大题序号
        var subSequence: Int = 0, //小题序号
        var questionType: String? = null,
        var questionSubId: Int = 0,
        var answer: String? = null,//答案
        var answerTime: Int = 0,
        var correct: Int = 0,//为5时不写入JSON
        var questionScore: Double = 0.0,// 题目总分值
        var stuScore: Double = 0.0,//题目实得分数
        var judge: String? = null//阅卷方，为空时按 MACHINE 提交
): Parcelable, IKeepEntity {
    /**
     * Reads in the same order as writeToParcel. Moving or adding a field on one side without the
     * other shifts every later value.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(questionId)
        parcel.writeInt(sequence)
        parcel.writeInt(subSequence)
        parcel.writeString(questionType)
        parcel.writeInt(questionSubId)
        parcel.writeString(answer)
        parcel.writeInt(answerTime)
        parcel.writeInt(correct)
        parcel.writeDouble(questionScore)
        parcel.writeDouble(stuScore)
        parcel.writeString(judge)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubmitAnswerEntityV3> {
        override fun createFromParcel(parcel: Parcel): SubmitAnswerEntityV3 {
            return SubmitAnswerEntityV3(parcel)
        }

        override fun newArray(size: Int): Array<SubmitAnswerEntityV3?> {
            return arrayOfNulls(size)
        }

        /**
         * A null entry yields an empty object rather than failing, so the array still gets one
         * element per list item.
         */
        private fun toJsonObject(v: SubmitAnswerEntityV3?): JSONObject {
            val jsonObject = JSONObject()
            if (v == null) {
                return jsonObject
            }
            try {
                jsonObject.put("questionId", v.questionId);
                // On Android's JSONObject, putting a null value removes the key, so a null
                // questionType or answer is simply absent from the output.
                jsonObject.put("questionType", v.questionType);
                // Zero means there is no sub-question id, and the key is left out. For example,
                // questionSubId 0 sends no key, while 12 sends 12.
                if (v.questionSubId != 0) {
                    jsonObject.put("questionSubId", v.questionSubId);
                }
                jsonObject.put("sequence", v.sequence);
                jsonObject.put("answer", v.answer);
                jsonObject.put("answerTime", v.answerTime);

                if (v.correct != 5) {
                    jsonObject.put("correct", v.correct);
                }
                if (v.subSequence != 0) {
                    jsonObject.put("subSequence", v.subSequence);
                }
                jsonObject.put("sequence", v.sequence);
                jsonObject.put("questionScore", v.questionScore);
                jsonObject.put("stuScore", v.stuScore);
                // This also covers empty strings, not only null: a judge of "" is sent as MACHINE.
                if (v.judge.isNullOrEmpty()) {
                    jsonObject.put("judge", "MACHINE")
                } else {
                    jsonObject.put("judge", v.judge)
                }
            } catch (e: JSONException) {
                e.printStackTrace();
            }
            return jsonObject;
        }

        /**
         * Keeps the list order, with one object per entry.
         */
        fun toJsonArray(list: List<SubmitAnswerEntityV3>?): JSONArray {
            val jsonArray = JSONArray()
            if(CollectionUtils.isEmpty(list)) return jsonArray
            for (i in 0 until list!!.size) {
                jsonArray.put(toJsonObject(list[i]))
            }
            return jsonArray
        }
    }
}
