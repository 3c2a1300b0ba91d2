/*
 * Holds one exam paper record and builds it from a JSONObject. fromJson starts from the default
 * values and overwrites only the keys that are present and non-null, so any other key keeps its
 * initial value. The question list is built by ExamQuestionEntity.parseJsonArray.
 */
package com.zenvetia.course.exam

import java.io.Serializable
import java.util.ArrayList

import org.json.JSONObject

class ExamRecord : Serializable {
    var recordId = 0
    var recordName: String? = ""
    var paperCode: String? = ""
    var paperId = 0
    var total = 0
    var totalSubQuestionNum = 0
    var wrongQuestionCount = 0
    var favorQuestionCount = 0
    var lastPositionSequence = 0
    var lastPositionSubSequence = 0
    var questionList: List<ExamQuestionEntity> = ArrayList()

    companion object {
        // A null object gives a record with all defaults: ids and counts are 0, the name and code
        // are empty, and the question list is empty. It never returns null.
        fun fromJson(`object`: JSONObject?): ExamRecord {
            val record = ExamRecord()
            if (`object` == null) {
                return record
            }

            // isNull is true both for a missing key and for JSON null, so this check skips both
            // cases. optInt turns a numeric string such as "12" into 12 and returns 0 for a value
            // it cannot convert.
            if (!`object`.isNull("recordId")) {
                record.recordId = `object`.optInt("recordId")
            }

            if (!`object`.isNull("recordName")) {
                record.recordName = `object`.optString("recordName")
            }

            if (!`object`.isNull("paperCode")) {
                record.paperCode = `object`.optString("paperCode")
            }

            if (!`object`.isNull("total")) {
                record.total = `object`.optInt("total")
            }

            if (!`object`.isNull("totalSubQuestionNum")) {
                record.totalSubQuestionNum = `object`.optInt("totalSubQuestionNum")
            }

            if (!`object`.isNull("wrongQuestionCount")) {
                record.wrongQuestionCount = `object`.optInt("wrongQuestionCount")
            }

            if (!`object`.isNull("favorQuestionCount")) {
                record.favorQuestionCount = `object`.optInt("favorQuestionCount")
            }

            if (!`object`.isNull("lastPositionSequence")) {
                record.lastPositionSequence = `object`.optInt("lastPositionSequence")
            }

            if (!`object`.isNull("lastPositionSubSequence")) {
                record.lastPositionSubSequence = `object`.optInt("lastPositionSubSequence")
            }

            if (!`object`.isNull("questionList")) {
                record.questionList =
                    ExamQuestionEntity.parseJsonArray(`object`.optJSONArray("questionList"))
            }

            // Unlike the other fields, paperId is set to 0 when it is absent. A new record already
            // starts at 0, so the result is the same as leaving it.
            if (!`object`.isNull("paperId")) {
                record.paperId = `object`.optInt("paperId")
            } else {
                record.paperId = 0
            }

            return record
        }
    }
}
