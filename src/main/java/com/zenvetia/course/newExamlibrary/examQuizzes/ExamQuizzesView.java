/*
 * View contract for an exam quiz screen. Its callers use it to show the empty state, page index,
 * loading, submit state and result, exam info, list and detail, and to show wrong-question labels,
 * exam point labels and intelligent push results.
 */
package com.zenvetia.course.newExamlibrary.examQuizzes;

import com.zenvetia.core.ui.base.LoadingCapable;
import com.zenvetia.course.entity.ExamPointLabelEntity;
import com.zenvetia.course.entity.IntelliPushResultEntity;
import com.zenvetia.course.entity.WrongQuestionLableEntity;
import com.zenvetia.course.exam.ExamRecord;

public interface ExamQuizzesView extends LoadingCapable {
    void showEmpty();
    void showSubmitResult();

    void hideSubmitLoading();

    void showPageIndex(int current);
    void setLoadingVisible(boolean visible);

    void setSubmitEnabled(boolean enabled);
    void showExamInfo(ExamRecord entity);

    void showExamList(ExamRecord exam);
    void showExamDetail(ExamRecord detail);

    void showWrongQuestionLabels(WrongQuestionLableEntity entity);

    void showExamPointLabels(ExamPointLabelEntity entity);

    void showIntelligentPush(IntelliPushResultEntity entity);
}
