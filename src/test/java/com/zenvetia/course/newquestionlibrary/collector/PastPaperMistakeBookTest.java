package com.zenvetia.course.newquestionlibrary.collector;

import static com.zenvetia.testing.BoundViews.boundText;
import static com.zenvetia.testing.StandInSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.entity.CollectorListEntity;
import com.zenvetia.course.exam.ExamAnswerEntity;
import com.zenvetia.course.newExamlibrary.examQuizzes.ExamQuizPresenter;
import com.zenvetia.course.ui.vip.exercise.QuestionAnswerRepository;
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
 * on the mistakes' 查看全部题目 list with how often it was handed in and handed in wrong; a node's
 * list switched to 错题 while its first page loads lists the mistakes alone.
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

    @Test
    public void filterSwitchedWhileThePageLoadsListsOnlyTheNewFilter() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        new QuestionAnswerRepository().addToFavorite(context, 9007, 401, "KNOWLEDGE", 9007); // a favourite, no mistake
        StandInSession.settle();
        Activity list = Robolectric.buildActivity(CollectorListActivity.class,
                CollectorListActivity.newIntent(context, 0, 401, 801, "第一节")).create().get();
        list.findViewById(CourseViewIds.classify_pop_wrong).performClick(); // 错题, while 全部's page is on its way
        StandInSession.settle();
        RecyclerView rows = ((PostRecyclerView) list.findViewById(CourseViewIds.col_detail_list_new)).getRefreshableView();
        for (CollectorListEntity.QuestionListEntity row : ((CollectorListAdapter) rows.getAdapter()).getQuestions()) {
            assertEquals(1, row.getWrongQuestionFlag());
        }
    }
}
