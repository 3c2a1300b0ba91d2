/*
 * Static helpers for exam question data. One finds the question to resume at from stored answers,
 * and one locates a question's index in a list by its own id, a blank id or a sub-question id.
 * Others convert a question-type string to a resource id and check for analysis text.
 * indexOfQuestion relies on containsQuestionId for its matching.
 */
package com.zenvetia.course.exam;

import android.content.Context;
import android.text.TextUtils;

import com.zenvetia.core.greendao.dao.ExamAnswerStoreEntity;
import com.zenvetia.course.CourseResourceIds;

import java.util.List;

public class ExamQuestionUtils {

    /**
     * Looks up the first unanswered stored answer for the exam and returns its sub-question id, or
     * its question id when the sub id is 0; returns -1 when no such answer is found.
     */
    public static int getQuestionSubIdOrId(Context context, int examId) {
        ExamAnswerStoreEntity entity = ExamAnswerStoreUtil.findFirstUnanswered(context.getApplicationContext(), examId);
        if (entity == null)
            return -1;
        if (entity.getQuestionSubId() != 0) {
            return entity.getQuestionSubId();
        }
        return entity.getQuestionId();
    }

    /**
     * 统一 id 为题目的 id，不区分子题与其他含有子题的题目
     */
    public static int indexOfQuestion(List<ExamQuestionEntity> entityList, int questionId) {
        // A null or empty list gives 0, the first index, while a non-empty list with no match
        // gives -1, so callers have to handle both results.
        if (entityList == null)
            return 0;
        int size = entityList.size();
        if (size < 1)
            return 0;
        for (int i = 0; i < size; i++) {
            // Returns the first entry whose own id, blank id or sub-question id matches; for
            // example, a blank id that belongs to item 2 gives 2.
            if (containsQuestionId(entityList.get(i), questionId))
                return i;
        }
        return -1;
    }

    /**
     * 题目类型
     * 单选题：SINGLE_CHOICE,
     * 多选题： MULTI_CHOICE,
     * 判断选择题： JUDGE_CHOICE,
     * 主观题： SUBJECTIVE,
     * 有序填空题：ORDER_FILL_BLANK,
     * 无序填空题：DISORDER_FILL_BLANK
     * 判断论述题： JUDGE_ESSAY
     * 论述题：ESSAY
     * 综合题：COMPREHENSIVE
     * 阅读理解题：READING_COMPREHENSION
     **/
    public static int toQuestionType(String item) {
        // Null, or any string not listed below, including one that differs only in case, returns
        // 0.
        if (item == null)
            return 0;

        int questionType = 0;
        if (item.equals("SINGLE_CHOICE")) {
            return CourseResourceIds.question_type_signle_choice;
        } else if (item.equals("MULTI_CHOICE")) {
            return CourseResourceIds.question_type_multi_choice;
        } else if (item.equals("JUDGE_CHOICE")) {
            return CourseResourceIds.question_type_judge_choice;
        } else if (item.equals("SUBJECTIVE")) {
            return CourseResourceIds.question_type_subjective;
        } else if (item.equals("ORDER_FILL_BLANK")) {
            // Ordered and unordered fill-blank types both map to the same fill-blank id.
            return CourseResourceIds.question_type_fill_blank;
        } else if (item.equals("DISORDER_FILL_BLANK")) {
            return CourseResourceIds.question_type_fill_blank;
        } else if (item.equals("JUDGE_ESSAY")) {
            return CourseResourceIds.question_type_judge_essay;
        } else if (item.equals("ESSAY")) {
            return CourseResourceIds.question_type_essay;
        } else if (item.equals("COMPREHENSIVE")) {
            return CourseResourceIds.question_type_comprehensive;
        } else if (item.equals("READING_COMPREHENSION")) {
            return CourseResourceIds.question_type_reading_comprehension;
        } else if (item.equals("MANY_TO_MANY")) {
            // MANY_TO_MANY also maps to its own type id.
            return CourseResourceIds.question_type_many_to_many;
        }


        return questionType;
    }

    /**
     * True only when the analysis text is non-null and non-empty.
     */
    public static boolean hasAnalysis(ExamQuestionEntity entity) {
        if (entity == null)
            return false;
        boolean hasAnalysis = false;
        if (entity == null)
            return false;
        if (!TextUtils.isEmpty(entity.analysis))
            return true;
        return hasAnalysis;
    }

    /**
     * Compares the id with the question's own id, then with each non-null blank's blankId, then
     * with each non-null direct sub-question's id; sub-questions nested deeper than one level are
     * not searched.
     */
    public static boolean containsQuestionId(ExamQuestionEntity entity, int questionId) {
        if (entity == null)
            return false;
        if (questionId == entity.questionId)
            return true;

        List<ExamBlankEntity> blankEntityList = entity.blankList;
        List<ExamQuestionEntity> subQuestionEntityList = entity.subQuestion;

        //填空
        if (blankEntityList != null) {
            int size = blankEntityList.size();
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    ExamBlankEntity blankItem = blankEntityList.get(i);
                    if (blankItem == null)
                        continue;

                    if (blankItem.blankId == questionId)
                        return true;
                }
            }
        }

        //子题
        if (subQuestionEntityList != null) {
            int size = subQuestionEntityList.size();
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    ExamQuestionEntity subQuestionItem = subQuestionEntityList.get(i);
                    if (subQuestionItem == null)
                        continue;
                    if (subQuestionItem.questionId == questionId)
                        return true;
                }
            }
        }
        return false;
    }
}
