/*
 * Pairs one option with its index and its question, which may be null.
 */
package com.zenvetia.course.questionbank

import com.zenvetia.course.exam.ExamOptionEntity
import com.zenvetia.course.exam.ExamQuestionEntity

class QuestionOptionItem(val question: ExamQuestionEntity?, val option: ExamOptionEntity, val index: Int)
