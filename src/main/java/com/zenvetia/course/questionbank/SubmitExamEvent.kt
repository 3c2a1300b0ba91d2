package com.zenvetia.course.questionbank

/**
 * Event: the learner hands in the exam paper from the answer card (交卷并查看结果). Holds no members.
 */
object SubmitExamEvent
