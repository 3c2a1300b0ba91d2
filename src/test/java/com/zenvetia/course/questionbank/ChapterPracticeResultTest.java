package com.zenvetia.course.questionbank;

import static com.zenvetia.testing.StandInSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.exam.ExamRecord;
import com.zenvetia.course.questionbank.examentity.SubmitAnswerEntityV3;
import com.zenvetia.stub.backend.StandInBackend;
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
 * Chapter practice against the stand-in backend: the answers of a chapter are handed in as the
 * practice screen hands them in (QuestionBankPresenter), and the result screen shows the counts the
 * server scored from the seed's correct answers.
 */
@RunWith(RobolectricTestRunner.class)
public class ChapterPracticeResultTest {
    private StandInBackend server;

    @Before
    public void logInAndPointAtServer() throws Exception {
        server = StandInSession.logIn();
    }

    private static SubmitAnswerEntityV3 answer(int questionId, int sequence, String type, String given) {
        SubmitAnswerEntityV3 a = new SubmitAnswerEntityV3();
        a.setQuestionId(questionId);
        a.setSequence(sequence);
        a.setQuestionType(type);
        a.setAnswer(given);
        return a;
    }

    @Test
    public void handedInChapterIsScoredAndShownOnTheResultScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        QuestionBankPresenter presenter = new QuestionBankPresenter(new ExamQuestionView2() {
            @Override public void showLoading() { }
            @Override public void hideLoading() { }
            @Override public void showEmptyView(boolean noData) { }
            @Override public void onSubmitPaperSuccess() { }
            @Override public void setLoadingVisible(boolean visible) { }
            @Override public void setAnswerEnabled(boolean enabled) { }
            @Override public void showQuestionCard(ExamRecord recordInfo) { }
            @Override public Context getContext() { return context; }
            @Override public boolean isActive() { return true; }
            @Override public void hideLoading5() { }
            @Override public void showLoading4() { }
        });
        List<SubmitAnswerEntityV3> answers = new ArrayList<>();
        answers.add(answer(9001, 1, "SINGLE_CHOICE", "B"));
        answers.add(answer(9002, 2, "MULTI_CHOICE", "A"));
        answers.add(answer(9004, 3, "JUDGE_CHOICE", "A"));
        int submitted = server.store().collection("submissions").size();

        presenter.submitChapterAnswers(301, 60001, "1", answers, "CHAPTER_EXERCISE");
        assertTrue(waitFor(() -> server.store().collection("submissions").size() > submitted));

        Intent intent = new Intent(context, ExamWorkResultActivity.class)
                .putExtra("lastLevelNodeId", 301).putExtra("recordId", 60001)
                .putExtra("questionStatus", "CHAPTER_EXERCISE");
        ExamWorkResultActivity result = Robolectric.buildActivity(ExamWorkResultActivity.class, intent).setup().get();
        TextView right = result.findViewById(CourseViewIds.tv_result_correct_count);
        assertTrue(waitFor(() -> "2".equals(right.getText().toString())));
        assertEquals("1", ((TextView) result.findViewById(CourseViewIds.tv_result_wrong_count)).getText().toString());
    }
}
