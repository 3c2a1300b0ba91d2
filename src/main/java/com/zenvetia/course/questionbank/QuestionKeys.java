/*
 * Builds a string key from a question's id, sequence and student answer, and uses the text of
 * Integer.MIN_VALUE for a null question. Example: id 7, sequence 3 and answer A give 7_3A.
 */
package com.zenvetia.course.questionbank;

import androidx.annotation.NonNull;

import com.zenvetia.course.exam.ExamQuestionEntity;

public class QuestionKeys {
    @NonNull
    public static String buildQuestionKey(ExamQuestionEntity question) {
        if (question == null) {
            return String.valueOf(Integer.MIN_VALUE);
        }
        StringBuilder builder = new StringBuilder();
        builder.append(question.questionId).append("_").append(question.sequence).append(question.studentAnswer);
        return builder.toString();
    }
}
