package com.zenvetia.course.newquestionlibrary.collector;

import static com.zenvetia.testing.StandInSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.zenvetia.course.entity.ChapterEntity;
import com.zenvetia.course.entity.CollectorListEntity;
import com.zenvetia.course.entity.ExamPointLabelEntity;
import com.zenvetia.course.entity.IntelliPushResultEntity;
import com.zenvetia.course.entity.WrongQuestionLableEntity;
import com.zenvetia.course.exam.ExamAnswerEntity;
import com.zenvetia.course.exam.ExamRecord;
import com.zenvetia.course.newExamlibrary.examQuizzes.ExamQuizPresenter;
import com.zenvetia.course.newExamlibrary.examQuizzes.ExamQuizzesView;
import com.zenvetia.testing.StandInSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A past paper and the mistake book against the stand-in backend: the paper is loaded and handed in
 * as the answering screen does it (ExamQuizPresenter), and a question answered wrong there is listed
 * by the mistake book's by-time list (CollectorListApi).
 */
@RunWith(RobolectricTestRunner.class)
public class PastPaperMistakeBookTest {
    private final AtomicReference<ExamRecord> paper = new AtomicReference<>();
    private final AtomicBoolean handedIn = new AtomicBoolean();

    @Before
    public void logInAndPointAtServer() throws Exception {
        StandInSession.logIn();
    }

    private ExamQuizPresenter presenter(Context context) {
        return new ExamQuizPresenter(context, new ExamQuizzesView() {
            @Override public void showEmpty() { }
            @Override public void hideLoading4() { handedIn.set(true); }
            @Override public void showLoading3() { }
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
            @Override public void hideLoading5() { }
            @Override public void showLoading4() { }
        });
    }

    private static ExamAnswerEntity answer(int questionId, int sequence, String type, String given) {
        ExamAnswerEntity a = new ExamAnswerEntity();
        a.setQuestionId(questionId);
        a.setSequence(sequence);
        a.setQuestionType(type);
        a.setAnswer(given);
        return a;
    }

    @Test
    public void pastPaperIsHandedInAndItsWrongAnswerJoinsTheMistakeBook() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ExamQuizPresenter presenter = presenter(context);
        presenter.loadRealExamPaper("RP2024", -1);
        assertTrue(waitFor(() -> paper.get() != null));
        assertEquals(5, paper.get().getQuestionList().size());

        List<ExamAnswerEntity> answers = new ArrayList<>();
        answers.add(answer(9001, 1, "SINGLE_CHOICE", "B"));
        answers.add(answer(9004, 2, "JUDGE_CHOICE", "B"));
        presenter.submitExamAnswers(answers, paper.get().getRecordId(), "REAL_EXAM");
        assertTrue(waitFor(handedIn::get));

        AtomicReference<CollectorListEntity> mistakes = new AtomicReference<>();
        new CollectorListApi(context, new CollectorListCallback() {
            @Override public void onNewQuestionsLoaded(CollectorListEntity entity) { mistakes.set(entity); }
            @Override public void onChaptersLoaded(List<ChapterEntity> chapters) { }
            @Override public void onQuestionsLoaded(CollectorListEntity entity) { mistakes.set(entity); }
            @Override public void onError() { }
            @Override public void onNoData() { }
        }).loadQuestionsByTime(0, 0, 1, 20, 2);
        assertTrue(waitFor(() -> mistakes.get() != null));
        assertEquals(1, mistakes.get().getQuestionList().size());
        assertEquals(9004, mistakes.get().getQuestionList().get(0).getQuestionId());
    }
}
