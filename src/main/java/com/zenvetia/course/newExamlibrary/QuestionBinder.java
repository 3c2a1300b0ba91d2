/*
 * Single-method contract that accepts an exam question entity via setQuestion.
 */
package com.zenvetia.course.newExamlibrary;

import com.zenvetia.course.exam.ExamQuestionEntity;

public interface QuestionBinder {
    void setQuestion(ExamQuestionEntity q);
}
