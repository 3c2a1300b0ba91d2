/*
 * Holds one quiz paper's id, name, status code and record id, and carries them across processes
 * through Parcelable. It can also be filled from JSON, either by Gson through the field names or
 * by the hand-written helpers below. Parceling writes a leading int marker and then the four
 * strings. The array helper runs each element through the object helper.
 */
package com.zenvetia.course.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenvetia.core.IKeepEntity
import com.zenvetia.core.utils.StringUtils
import org.json.JSONArray
import org.json.JSONObject

class QuizzesPaperEntity : Parcelable, IKeepEntity {
    var paperId: String? = null
    var paperName: String? = null
    /**
     * Gson reads this field from either "statusCode" or "quizzesPaperStatusCode" and writes it as
     * "statusCode". The manual parser below reads only "quizzesPaperStatusCode".
     */
    @SerializedName(value = "statusCode", alternate = ["quizzesPaperStatusCode"])
    var quizzesPaperStatusCode: String? = null
    var recordId: String? = null

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // createFromParcel reads these values back in this order, so the two must stay in step.
        out.writeInt(1)
        out.writeString(paperId)
        out.writeString(paperName)
        out.writeString(quizzesPaperStatusCode)
        out.writeString(recordId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuizzesPaperEntity> = object : Parcelable.Creator<QuizzesPaperEntity> {
            override fun createFromParcel(parcel: Parcel): QuizzesPaperEntity {
                parcel.readInt()
                return QuizzesPaperEntity().apply {
                    paperId = parcel.readString()
                    paperName = parcel.readString()
                    quizzesPaperStatusCode = parcel.readString()
                    recordId = parcel.readString()
                }
            }

            override fun newArray(size: Int): Array<QuizzesPaperEntity?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun pareQuizzesForJSONArray(array: JSONArray?): List<QuizzesPaperEntity?>? {
            return array?.run {
                val list = ArrayList<QuizzesPaperEntity?>()
                val length = array.length()
                for (index in 0 until  length) {
                    list.add(pareQuizzesForJSONObject(array.optJSONObject(index)))
                }
                list
            }
        }

        /**
         * Returns null for a null object. Because optString never yields null, all four fields
         * become strings, and a missing key gives an empty string.
         */
        fun pareQuizzesForJSONObject(jsonObject: JSONObject?): QuizzesPaperEntity? {
            return jsonObject?.run {
                QuizzesPaperEntity().run {
                    paperId = optString("paperId")
                    paperName = optString("paperName")
                    quizzesPaperStatusCode = optString("quizzesPaperStatusCode")
                    recordId = optString("recordId")
                    // fall back to "0" when the record id is not usable
                    if (!StringUtils.isAllDigits(recordId)) {
                        recordId = "0"
                    }
                    this
                }
            }
        }
    }
}
