/*
 * Holds five mutable integer fields that describe a wrong-question push.
 */
package com.zenvetia.course.entity

data class WrongQuestionLableEntity(
    var wrongQuestionPushId: Int,
    var hasSubmit: Int,
    var recordId: Int,
    var hasOffline: Int,
    var hasWrongQuestion: Int
)
