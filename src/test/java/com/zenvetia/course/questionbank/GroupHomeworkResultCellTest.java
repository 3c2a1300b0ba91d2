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
        QuestionBankPresenter presenter = ChapterPracticeResultTest.handingIn(context);
        int submitted = server.store().collection("submissions").size();
        presenter.submitChapterAnswers(0, 60101, "1", Collections.singletonList(ChapterPracticeResultTest.answer(9001, 1, "SINGLE_CHOICE", "B")), "QUESTION_GROUP_HOMEWORK");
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
