/*
 * Carries a predicted score, the score increase, a notice text and the student's answer-card
 * entries.
 */
package com.zenvetia.course.entity

import com.zenvetia.course.newExamlibrary.AnswerCardEntity
import java.util.ArrayList

data class IntelliPushResultEntity(
    var predictScore: Float,
    var increaseScore: Float,
    var notice: String,
    var studentAnswerInfo: ArrayList<AnswerCardEntity>
)
