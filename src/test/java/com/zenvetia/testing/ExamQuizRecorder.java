package com.zenvetia.testing;

import com.zenvetia.course.entity.ExamPointLabelEntity;
import com.zenvetia.course.entity.IntelliPushResultEntity;
import com.zenvetia.course.entity.WrongQuestionLableEntity;
import com.zenvetia.course.exam.ExamRecord;
import com.zenvetia.course.newExamlibrary.examQuizzes.ExamQuizzesView;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The answering screen as ExamQuizPresenter talks to it: keeps the paper that the presenter shows
 * and whether a hand-in came back (showSubmitResult).
 */
public final class ExamQuizRecorder implements ExamQuizzesView {
    /**
     * The last paper given to showExamList. It is null until the first call, and each later call
     * replaces it.
     */
    public final AtomicReference<ExamRecord> paper = new AtomicReference<>();
    /**
     * Becomes true on the first showSubmitResult and then stays true, because nothing here resets
     * it.
     */
    public final AtomicBoolean handedIn = new AtomicBoolean();

    @Override public void showEmpty() { }
    @Override public void showSubmitResult() { handedIn.set(true); }
    @Override public void hideSubmitLoading() { }
    @Override public void showPageIndex(int current) { }
    @Override public void setLoadingVisible(boolean visible) { }
    @Override public void setSubmitEnabled(boolean enabled) { }
    @Override public void showExamInfo(ExamRecord entity) { }
    @Override public void showExamList(ExamRecord exam) { paper.set(exam); }
    @Override public void showExamDetail(ExamRecord detail) { }
    @Override public void showWrongQuestionLabels(WrongQuestionLableEntity entity) { }
    @Override public void showExamPointLabels(ExamPointLabelEntity entity) { }
    @Override public void showIntelligentPush(IntelliPushResultEntity entity) { }
    @Override public boolean isActive() { return true; }
    @Override public void hideLoadingDialog() { }
    @Override public void showLoadingDialog() { }
}
