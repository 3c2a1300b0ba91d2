package com.zenvetia.course.newExamlibrary;

/**
 * Exam-level callbacks that carry no arguments.
 */
public interface ExamEventListener {
    void onFinish2();
    void onPageChanged();
}
