package com.zenvetia.course.newExamlibrary.examQuizzes

/**
 *
 * @Description:全局广播事件
 */
object QuizEvent
