/*
 * Contract the guide presenter drives: loading dialog, exam display, start-button state, content
 * or error view, and closing.
 */
package com.zenvetia.course.exam.guide;

import android.content.Context;

import com.zenvetia.core.ui.base.LoadingCapable;

public interface ExamGuideView extends LoadingCapable {
    void showExamInfo(StudentExamInfo info);

    void setStartEnabled(boolean startEnabled);

    void showContent();

    void showLoadError();

    Context getContext();

    void closeGuide();
}
