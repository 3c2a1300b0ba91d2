package com.zenvetia.course.questionbank;

import static com.zenvetia.testing.BoundViews.find;
import static com.zenvetia.testing.BoundViews.row;
import static com.zenvetia.testing.StandInSession.nextStartedActivity;
import static com.zenvetia.testing.StandInSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.exam.ExamRecord;
import com.zenvetia.course.questionbank.examentity.SubmitAnswerEntityV3;
import com.zenvetia.stub.backend.StandInBackend;
import com.zenvetia.testing.StandInSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * Against the stand-in backend: a cell of a group homework's result opens the question page on
 * the homework's round. The cell opens it through ARouter, which keeps the Application of a JVM's
 * first test, so the job has a class (a JVM) of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupHomeworkResultCellTest {

    @Test
    public void resultCellOpensTheQuestionOnTheHomeworksRound() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        StandInBackend server = StandInSession.logIn();
        QuestionBankPresenter presenter = new QuestionBankPresenter(new ExamWorkView() {
            @Override public void showLoading() { }
            @Override public void hideLoading() { }
            @Override public void showEmptyView(boolean noData) { }
            @Override public void onSubmitPaperSuccess() { }
            @Override public void setLoadingVisible(boolean visible) { }
            @Override public void setAnswerEnabled(boolean enabled) { }
            @Override public void showQuestionCard(ExamRecord recordInfo) { }
            @Override public Context getContext() { return context; }
            @Override public boolean isActive() { return true; }
            @Override public void hideLoadingDialog() { }
            @Override public void showLoadingDialog() { }
        });
        SubmitAnswerEntityV3 answer = new SubmitAnswerEntityV3();
        answer.setQuestionId(9001);
        answer.setSequence(1);
        answer.setQuestionType("SINGLE_CHOICE");
        answer.setAnswer("B");
        int submitted = server.store().collection("submissions").size();
        presenter.submitChapterAnswers(0, 60101, "1", Collections.singletonList(answer), "QUESTION_GROUP_HOMEWORK");
        assertTrue(waitFor(() -> server.store().collection("submissions").size() > submitted));

        Intent shown = new Intent(context, ExamWorkResultActivity.class)
                .putExtra("questionStatus", "QUESTION_GROUP_HOMEWORK").putExtra("recordId", 60101)
                .putExtra("paperCode", 5201).putExtra("roundId", 1).putExtra("groupId", 0);
        RecyclerView groups = Robolectric.buildActivity(ExamWorkResultActivity.class, shown).setup().get().findViewById(CourseViewIds.rv_result_list);
        assertTrue(waitFor(() -> groups.getAdapter().getItemCount() > 0));
        row(find(row(groups, 0), RecyclerView.class), 0).performClick();
        assertEquals(1, nextStartedActivity().getIntExtra("roundId", -1));
    }
}
