package com.zenvetia.course.newquestionlibrary.collector;

import static com.zenvetia.testing.BoundViews.boundText;
import static com.zenvetia.testing.StandInSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.zenvetia.course.exam.ExamAnswerEntity;
import com.zenvetia.course.newExamlibrary.examQuizzes.ExamQuizPresenter;
import com.zenvetia.testing.ExamQuizRecorder;
import com.zenvetia.testing.StandInSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * A past paper and the mistake book against the stand-in backend: the paper is loaded and handed in
 * as the answering screen does it (ExamQuizPresenter), and a question answered wrong there is listed
 * on the mistakes' 查看全部题目 list with how often it was handed in and handed in wrong.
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

        // 我的错题 → 查看全部题目, as the mistakes' sheet opens it: the mistake with what was handed in
        Activity all = Robolectric.buildActivity(QuestionCollectorDetailActivity.class,
                QuestionCollectorDetailActivity.newIntent(context, 0, 401)).setup().get();
        assertTrue(waitFor(() -> boundText(all.getWindow().getDecorView()).contains("本题作答1次,做错1次")));
    }
}
