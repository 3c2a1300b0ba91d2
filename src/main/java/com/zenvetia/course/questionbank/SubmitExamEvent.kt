package com.zenvetia.course.questionbank

/**
 * Posted by the answer card when the student hands the paper in.
 */
object SubmitExamEvent
