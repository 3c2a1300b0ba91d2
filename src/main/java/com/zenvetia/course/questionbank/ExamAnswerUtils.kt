/*
 * Turns exam questions into submit-answer records and derives status codes and card groups from
 * them. toSubmitAnswers walks each question: fill-blank questions go through blankToSubmitAnswer
 * once per blank, and other questions go through toSubmitAnswer, either whole or once per
 * sub-question of a composite. toSubmitAnswer also derives the earned score from the correct code.
 * getCorrectStatus and getAnswerType reduce a composite question's sub-question codes to one code,
 * and allCorrect checks a whole list. groupByType sorts answer-card entries into titled groups;
 * all members are stateless and live on the companion object Helper.
 */
package com.zenvetia.course.questionbank

import com.zenvetia.core.utils.CollectionUtils
import com.zenvetia.course.exam.ExamBlankEntity
import com.zenvetia.course.exam.ExamQuestionEntity
import com.zenvetia.course.questionbank.examentity.SubmitAnswerEntityV3

class ExamAnswerUtils {
    companion object Helper {

        /**
         * Builds one record for entity under the given parent questionId; questionSubId is 0 when
         * entity is that parent itself and entity's own id otherwise. stuScore follows
         * entity.correct: 1 earns the full score, 3 earns judgeScore, and any other code earns
         * 0.0.
         */
        private fun toSubmitAnswer(questionId: Int, sequence: Int, subSequence: Int, entity: ExamQuestionEntity, answerTime: Int): SubmitAnswerEntityV3 {
            val submitAnswerEntity = SubmitAnswerEntityV3()
            submitAnswerEntity.questionId = questionId
            //大题的sequence
            submitAnswerEntity.sequence = sequence
            //小题的sequence
            submitAnswerEntity.subSequence = subSequence
            submitAnswerEntity.judge = entity.judge
            submitAnswerEntity.questionSubId = if (questionId == entity.questionId) {
                0
            } else {
                entity.questionId
            }
            submitAnswerEntity.questionType = entity.questionType
            submitAnswerEntity.answer = entity.studentAnswer
            //todo 是否在外面赋值
            submitAnswerEntity.answerTime = answerTime
            submitAnswerEntity.correct = entity.correct
            submitAnswerEntity.questionScore = entity.score.toDouble()
            when (entity.correct) {
                1 ->
                    submitAnswerEntity.stuScore = entity.score.toDouble()
                3 -> {
                    val judgeScore = entity.judgeScore
                    //judgeScore为0时按一半分数计算
                    if (judgeScore == 0f) {
                        // Example: a score of 5 gives stuScore 2.5 here, while a judgeScore of 3
                        // would give 3.0 on the other branch.
                        submitAnswerEntity.stuScore = entity.score / 2.0
                    } else {
                        submitAnswerEntity.stuScore = judgeScore.toDouble()
                    }
                }
                else ->
                    submitAnswerEntity.stuScore = 0.0
            }
            return submitAnswerEntity
        }

        /**
         * Builds one record per blank. questionSubId is the blankId, and the boolean correct flag
         * maps true to 1 and false to 2. stuScore is the full blank score or 0.0, with no partial
         * credit; subSequence and judge are not set here.
         */
        private fun blankToSubmitAnswer(questionId: Int, sequence: Int, questionType: String, answerTime: Int, entity: ExamBlankEntity): SubmitAnswerEntityV3 {
            val submitAnswerEntity = SubmitAnswerEntityV3()
            submitAnswerEntity.questionId = questionId
            submitAnswerEntity.sequence = sequence
            submitAnswerEntity.questionSubId = entity.blankId
            submitAnswerEntity.questionType = questionType
            submitAnswerEntity.answer = entity.studentAnswer
            submitAnswerEntity.answerTime = answerTime
            submitAnswerEntity.correct = if (entity.correct) 1 else 2
            submitAnswerEntity.questionScore = entity.score.toDouble()
            if (entity.correct) {
                submitAnswerEntity.stuScore = entity.score.toDouble()
            } else {
                submitAnswerEntity.stuScore = 0.0
            }
            return submitAnswerEntity
        }

        /**
         * Returns 4 only for MANY_TO_MANY, COMPREHENSIVE or READING_COMPREHENSION questions whose
         * first sub-question has a correct code other than 5. Any other type, a null or empty
         * sub-question list, or a first code of 5 gives 5.
         */
        fun getAnswerType(entity: ExamQuestionEntity): Int {
            val type = entity.questionType
            return if (type == "MANY_TO_MANY" || type == "COMPREHENSIVE" || type == "READING_COMPREHENSION") {
                if (entity.subQuestion != null && entity.subQuestion.isNotEmpty()) {
                    val iterator = entity.subQuestion.iterator()
                    //只看第一个小题
                    if (iterator.hasNext()) {
                        if (iterator.next().correct != 5) {
                            4
                        } else {
                            5
                        }
                    } else {
                        5
                    }
                } else {
                    5
                }
            } else {
                5
            }
        }

        /**
         * True when every question's correct code is 5; an empty list also gives true.
         */
        fun allCorrect(questionList: List<ExamQuestionEntity>): Boolean {
            return questionList.none { it.correct != 5 }
        }

        /**
         * Buckets cards by questionType, keeping input order inside each bucket, then emits only
         * non-empty buckets in a fixed order (judge before multi). READING_COMPREHENSION cards
         * land under 完形填空, and unknown or null types under 其他; an empty cardList returns an empty
         * list.
         */
        fun groupByType(cardList: List<ExamCardEntity>): List<GroupEntity> {
            val singleList = mutableListOf<ExamCardEntity>()
            val judgeList = mutableListOf<ExamCardEntity>()
            val multiList = mutableListOf<ExamCardEntity>()
            val orderBlankList = mutableListOf<ExamCardEntity>()
            val disorderBlankList = mutableListOf<ExamCardEntity>()
            val judgeEssayList = mutableListOf<ExamCardEntity>()
            val essayList = mutableListOf<ExamCardEntity>()
            val compositeList = mutableListOf<ExamCardEntity>()
            val multiToMultiList = mutableListOf<ExamCardEntity>()
            val completeBlankList = mutableListOf<ExamCardEntity>()
            val otherList = mutableListOf<ExamCardEntity>()
            for (examCard: ExamCardEntity in cardList) {
                when (examCard.questionType) {
                    "SINGLE_CHOICE" -> singleList.add(examCard)
                    "MULTI_CHOICE" -> multiList.add(examCard)
                    "JUDGE_CHOICE" -> judgeList.add(examCard)
                    "ORDER_FILL_BLANK" -> orderBlankList.add(examCard)
                    "DISORDER_FILL_BLANK" -> disorderBlankList.add(examCard)
                    "JUDGE_ESSAY" -> judgeEssayList.add(examCard)
                    "ESSAY" -> essayList.add(examCard)
                    "COMPREHENSIVE" -> compositeList.add(examCard)
                    "MANY_TO_MANY" -> multiToMultiList.add(examCard)
                    "READING_COMPREHENSION" -> completeBlankList.add(examCard)
                    else -> otherList.add(examCard)
                }
            }
            val groupEntityList = mutableListOf<GroupEntity>()
            if (!singleList.isEmpty()) groupEntityList.add(GroupEntity("单选题", singleList))
            if (!judgeList.isEmpty()) groupEntityList.add(GroupEntity("判断题", judgeList))
            if (!multiList.isEmpty()) groupEntityList.add(GroupEntity("多选题", multiList))
            if (!orderBlankList.isEmpty()) groupEntityList.add(GroupEntity("填空（有序）", orderBlankList))
            if (!disorderBlankList.isEmpty()) groupEntityList.add(GroupEntity("填空（无序）", disorderBlankList))
            if (!judgeEssayList.isEmpty()) groupEntityList.add(GroupEntity("判断论述题", judgeEssayList))
            if (!essayList.isEmpty()) groupEntityList.add(GroupEntity("文字题", essayList))
            if (!compositeList.isEmpty()) groupEntityList.add(GroupEntity("综合题", compositeList))
            if (!multiToMultiList.isEmpty()) groupEntityList.add(GroupEntity("多选多", multiToMultiList))
            if (!completeBlankList.isEmpty()) groupEntityList.add(GroupEntity("完形填空", completeBlankList))
            if (!otherList.isEmpty()) groupEntityList.add(GroupEntity("其他", otherList))
            return groupEntityList
        }

        fun getCorrectStatus(question: ExamQuestionEntity): Int {
            // A null questionType returns the stored correct code unchanged, as does any type not
            // handled below.
            val type = question.questionType ?: return question.correct
            when (type) {
                "COMPREHENSIVE",
                "MANY_TO_MANY",
                "READING_COMPREHENSION" -> {
                    var hasCorrect = false
                    var hasWrong = false
                    var hasNotJudged = false
                    val subQuestion = question.subQuestion
                    // Codes outside 0, 1, 2 and 4 set no flag; the loop stops once all three flags
                    // are set, since later sub-questions could not change the result.
                    for (sub in subQuestion) {
                        when (sub.correct) {
                            1 -> hasCorrect = true
                            2 -> hasWrong = true
                            0, 4 -> hasNotJudged = true
                        }
                        if (hasCorrect && hasWrong && hasNotJudged) break
                    }
                    // A 1 mixed with 2, 0 or 4 gives 3, and only 1s give 1. No 1 and no 2 gives 4,
                    // which includes an empty list, and 2 without any 1 gives 2. Example: codes 1
                    // and 4 give 3; codes 2 and 0 give 2.
                    return when {
                        hasCorrect -> {
                            if (hasWrong || hasNotJudged) {
                                3
                            } else {
                                1
                            }
                        }
                        !hasWrong -> 4
                        else -> 2
                    }
                }
                "JUDGE_ESSAY" -> {
                    // Exactly two sub-questions are required, the judge part at index 0 and the
                    // essay part at index 1; any other count gives 2.
                    if (CollectionUtils.isEmpty(question.subQuestion) || question.subQuestion.size != 2) {
                        return 2
                    }
                    val judge = question.subQuestion[0]
                    val essay = question.subQuestion[1]
                    // Both parts coded 0 or 4 gives 4. Otherwise a judge code of 1 gives 1 when
                    // the essay is 1 and 3 for any other essay code, and any other judge code
                    // gives 2. Example: judge 4 with essay 1 gives 2.
                    return if ((judge.correct == 0 || judge.correct == 4) && (essay.correct == 0 || essay.correct == 4)) {
                        4
                    } else if (judge.correct == 1) {
                        if (essay.correct == 1) {
                            1
                        } else {
                            3
                        }
                    } else {
                        2
                    }
                }
                else -> return question.correct
            }
        }

        /**
         * Records come out in question order. When onlyMineHasRight is true, only questions whose
         * correct code is 5 are converted.
         */
        fun toSubmitAnswers(questionList: Collection<ExamQuestionEntity>, onlyMineHasRight: Boolean): List<SubmitAnswerEntityV3> {
            val answerList = mutableListOf<SubmitAnswerEntityV3>()
            for (question in questionList) {
                val questionType = question.questionType
                if (onlyMineHasRight && question.correct != 5) {
                    continue
                }
                when (questionType) {
                    "ORDER_FILL_BLANK", "DISORDER_FILL_BLANK" -> {
                        for (entity in question.blankList) {
                            answerList.add(blankToSubmitAnswer(question.questionId, question.sequence, question.questionType, question.answerTime, entity))
                        }
                    }

                    "MANY_TO_MANY", "COMPREHENSIVE", "READING_COMPREHENSION", "JUDGE_ESSAY" -> {
                        for (subQuestion in question.subQuestion) {
                            when (subQuestion.questionType) {
                                "JUDGE_ESSAY" -> {
                                    // A nested JUDGE_ESSAY is passed as the parent id, so each of
                                    // its parts gets its own id as questionSubId.
                                    for (entity in subQuestion.subQuestion) {
                                        answerList.add(toSubmitAnswer(subQuestion.questionId, question.sequence, subQuestion.sequence, entity, subQuestion.answerTime))
                                    }
                                }
                                "ORDER_FILL_BLANK", "DISORDER_FILL_BLANK" -> {
                                    for (subBlank in subQuestion.blankList) {
                                        // Blank records of a sub-question take the sub-question's
                                        // id but the outer sequence, and carry no subSequence.
                                        answerList.add(blankToSubmitAnswer(subQuestion.questionId, question.sequence, subQuestion.questionType, subQuestion.answerTime, subBlank))
                                    }
                                }
                                else -> {
                                    // The outer id is passed, so questionSubId becomes the
                                    // sub-question's id and subSequence its sequence.
                                    answerList.add(toSubmitAnswer(question.questionId, question.sequence, subQuestion.sequence, subQuestion, subQuestion.answerTime))
                                }
                            }
                        }
                    }
                    else -> answerList.add(toSubmitAnswer(question.questionId, question.sequence, 0, question, question.answerTime))
                }
            }
            return answerList
        }
    }
}
