package com.zenvetia.course.questionbank

/**
 * Holds no members; Kotlin creates its single instance on first access.
 */
object QuestionBankSingletonV
