package com.zenvetia.course.newquestionlibrary.collector;

import static com.zenvetia.testing.StandInSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.zenvetia.course.entity.ChapterEntity;
import com.zenvetia.course.entity.CollectorListEntity;
import com.zenvetia.course.exam.ExamAnswerEntity;
import com.zenvetia.course.newExamlibrary.examQuizzes.ExamQuizPresenter;
import com.zenvetia.testing.ExamQuizRecorder;
import com.zenvetia.testing.StandInSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A past paper and the mistake book against the stand-in backend: the paper is loaded and handed in
 * as the answering screen does it (ExamQuizPresenter), and a question answered wrong there is listed
 * by the mistake book's by-time list (CollectorListApi).
 */
@RunWith(RobolectricTestRunner.class)
public class PastPaperMistakeBookTest {

    @Before
    public void logInAndPointAtServer() throws Exception {
        StandInSession.logIn();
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
        ExamQuizRecorder screen = new ExamQuizRecorder();
        ExamQuizPresenter presenter = new ExamQuizPresenter(context, screen);
        presenter.loadRealExamPaper("RP2024", -1);
        assertTrue(waitFor(() -> screen.paper.get() != null));
        assertEquals(5, screen.paper.get().getQuestionList().size());

        List<ExamAnswerEntity> answers = new ArrayList<>();
        answers.add(answer(9001, 1, "SINGLE_CHOICE", "B"));
        answers.add(answer(9004, 2, "JUDGE_CHOICE", "B"));
        presenter.submitExamAnswers(answers, screen.paper.get().getRecordId(), "REAL_EXAM");
        assertTrue(waitFor(screen.handedIn::get));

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
