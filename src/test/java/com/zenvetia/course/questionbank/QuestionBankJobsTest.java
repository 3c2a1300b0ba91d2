package com.zenvetia.course.questionbank;

import static com.zenvetia.testing.BoundViews.await;
import static com.zenvetia.testing.BoundViews.boundText;
import static com.zenvetia.testing.BoundViews.clickText;
import static com.zenvetia.testing.BoundViews.find;
import static com.zenvetia.testing.StandInSession.nextStartedActivity;
import static com.zenvetia.testing.StandInSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.exam.ExamAnswerEntity;
import com.zenvetia.course.newExamlibrary.examQuizzes.ExamQuizPresenter;
import com.zenvetia.course.newExamlibrary.examQuizzes.NewVideoQuizzesDialog;
import com.zenvetia.course.newExamlibrary.homework.NewHomeworkActivity;
import com.zenvetia.course.newquestionlibrary.chapter.ChapterActivity;
import com.zenvetia.course.newquestionlibrary.extra.ExtraWorkActivity;
import com.zenvetia.course.ui.vip.homework.HomeworkQuestionViewPager;
import com.zenvetia.course.newquestionlibrary.record.RecordListActivity;
import com.zenvetia.course.newquestionlibrary.homepage.AIPracticeResultActivity;
import com.zenvetia.course.newquestionlibrary.homepage.NewQuestionBankHomepageActivity;
import com.zenvetia.course.ui.studyReport.ReportDetailActivity;
import com.zenvetia.stub.backend.StandInBackend;
import com.zenvetia.testing.ExamQuizRecorder;
import com.zenvetia.testing.StandInSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Question-bank jobs against the stand-in backend: the homepage lists the term's subject with its
 * question count, a past paper opens from its list and the bottom bar's 提交 hands in the
 * answers given, a handed-in paper is listed among the practice records, the
 * after-class exercises list the term's subject and the smart-practice result tells the
 * share of learners beaten, the study report's predicted score takes in the points a push
 * practice won; a fill-in blank of chapter practice takes an answer and is
 * judged, mistake practice hands out the mistake just made and the in-class quiz
 * hands out its own paper's questions.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionBankJobsTest {
    /**
     * Backend returned by logIn; tests read its store to see what a screen or presenter handed in.
     */
    private StandInBackend server;
    private Application app;

    @Before
    public void logInAndPointAtServer() throws Exception {
        // Runs before each test, so each one starts logged in, with this backend and the current
        // Robolectric application.
        server = StandInSession.logIn();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void homepageListsTheTermsSubjectWithItsQuestions() throws Exception {
        // Built with no intent. The subject name appears once loading ends, and the question count
        // is checked only as text ending in /11, not as an exact fraction.
        Activity home = Robolectric.buildActivity(NewQuestionBankHomepageActivity.class).setup().get();
        assertTrue(waitFor(() -> boundText(home.getWindow().getDecorView()).contains("财务会计")));
        assertTrue(boundText(home.getWindow().getDecorView()).contains("/11"));
    }

    @Test
    public void pastPaperOpensFromItsList() throws Exception {
        // tabIndex 1 opens the tab where the past paper is listed. The test waits for its title
        // before looking up the list that holds it.
        ChapterActivity chapter = Robolectric.buildActivity(ChapterActivity.class, new Intent(app, ChapterActivity.class)
                .putExtra("tabIndex", 1).putExtra("subjectId", 401).putExtra("ordDetailId", "2001")).setup().get();
        assertTrue(waitFor(() -> boundText(chapter.getWindow().getDecorView()).contains("2024年真题")));

        RecyclerView list = find(chapter.getWindow().getDecorView(), RecyclerView.class, "2024年真题");
        // row here is the private helper at the end of the class, not BoundViews.row, so data row
        // 0 is found past any header rows the adapter adds.
        row(list, 0).findViewById(CourseViewIds.ll_item).performClick();

        Intent paper = nextStartedActivity();
        assertEquals(NewHomeworkActivity.class.getName(), paper.getComponent().getClassName());
        assertEquals("RP2024", paper.getStringExtra("paperCode"));
    }

    @Test
    public void barsSubmitHandsInTheAnswerGiven() throws Exception {
        Activity paper = Robolectric.buildActivity(NewHomeworkActivity.class,
                NewHomeworkActivity.Companion.newIntentForPaper(app, "MK001", -1, 1, "MODEL_EXAM")).setup().get();
        // A one-element array lets the lambda polled by waitFor pass the found row back out.
        View[] seven = new View[1];
        assertTrue(waitFor(() -> (seven[0] = optionRow(paper.getWindow().getDecorView(), "7")) != null));
        seven[0].performClick();
        StandInSession.settle();

        assertTrue(clickText(paper.getWindow().getDecorView(), "\u63d0\u4ea4"));
        // The request log is searched as text. Once a submitMockExamination request has appeared,
        // findFirst().get() cannot fail, and that request must mention question 9001.
        assertTrue(waitFor(() -> server.store().requests().toString().contains("submitMockExamination")));
        String submitted = server.store().requests().stream().filter(r -> r.contains("submitMockExamination")).findFirst().get();
        assertTrue(submitted, submitted.contains("9001"));
    }

    @Test
    public void handedInPaperIsListedAmongThePracticeRecords() throws Exception {
        // ExamQuizRecorder receives the presenter's callbacks: paper holds the loaded paper, and
        // handedIn is polled until it reports true.
        ExamQuizRecorder screen = new ExamQuizRecorder();
        ExamQuizPresenter presenter = new ExamQuizPresenter(app, screen);
        presenter.loadRealExamPaper("RP2024", -1);
        assertTrue(waitFor(() -> screen.paper.get() != null));
        // The answer goes in under the record id the loaded paper carries, which is why the paper
        // load must finish first.
        presenter.submitExamAnswers(Collections.singletonList(answer(9001, "B")), screen.paper.get().getRecordId(), "REAL_EXAM");
        assertTrue(waitFor(screen.handedIn::get));

        Activity records = Robolectric.buildActivity(RecordListActivity.class,
                RecordListActivity.newIntent(app, "财务会计", 2001, 401)).setup().get();
        // The record list is built only after the hand-in has finished, and it must show the
        // paper's title with its -1 suffix.
        assertTrue(waitFor(() -> boundText(records.getWindow().getDecorView()).contains("2024年真题-1")));
    }

    @Test
    public void afterClassExercisesListTheTermsSubject() throws Exception {
        Activity extra = Robolectric.buildActivity(ExtraWorkActivity.class).setup().get();
        assertTrue(waitFor(() -> boundText(extra.getWindow().getDecorView()).contains("财务会计")));
    }

    @Test
    public void smartPracticeResultTellsTheShareOfLearnersBeaten() throws Exception {
        ExamQuizRecorder screen = new ExamQuizRecorder();
        new ExamQuizPresenter(app, screen)
                .submitExamAnswers(Collections.singletonList(answer(9001, "B")), 60701, "INTELLIGENT_EXERCISE");
        assertTrue(waitFor(screen.handedIn::get));

        AIPracticeResultActivity result = Robolectric.buildActivity(AIPracticeResultActivity.class,
                AIPracticeResultActivity.createIntent(app, 60701)).setup().get();
        TextView tips = result.findViewById(CourseViewIds.ai_result_tips);
        assertTrue(waitFor(() -> tips.getText().toString().contains("100%")));
    }

    @Test
    public void studyReportsPredictedScoreTakesInThePushsPoints() throws Exception {
        // The score is read from one report screen before the hand-in and from a freshly built one
        // after it, and must rise by exactly 2: a before of 60 must become 62.
        int before = Integer.parseInt(reportScore().getText().toString());
        ExamQuizRecorder screen = new ExamQuizRecorder();
        new ExamQuizPresenter(app, screen).submitExamAnswers(Collections.singletonList(answer(9001, "B")), 60703, "QUESTION_INTELLIGENT_PUSH");
        assertTrue(waitFor(screen.handedIn::get));

        TextView after = reportScore();
        assertEquals(String.valueOf(before + 2), after.getText().toString());
    }

    /** The predicted score on the subject's study report, as EstimateScoreHolder opens it, once loaded. */
    private TextView reportScore() throws Exception {
        // Builds a new report screen on each call, so a second call sees data loaded after the
        // first. The wait ends only when the text is all digits, so the caller's Integer.parseInt
        // never sees an empty text.
        Activity report = Robolectric.buildActivity(ReportDetailActivity.class, new Intent(app, ReportDetailActivity.class)
                .putExtra("ordDetailId", 2001).putExtra("subjectId", 401).putExtra("subjectName", "财务会计")).setup().get();
        TextView score = report.findViewById(CourseViewIds.report_scroe);
        assertTrue(waitFor(() -> score.getText().toString().matches("\\d+")));
        return score;
    }

    @Test
    public void fillInBlankTakesAnAnswerAndIsJudged() throws Exception {
        // Node 302 shows a list labelled 第1空 with one row per blank; the wait also requires both
        // rows to be bound before text is typed into them.
        Activity work = Robolectric.buildActivity(ExamWorkActivity.class, new Intent(app, ExamWorkActivity.class)
                .putExtra("lastLevelNodeId", 302).putExtra("resetFlag", 0).putExtra("questionStatus", "CHAPTER_EXERCISE")).setup().get();
        RecyclerView[] blanks = new RecyclerView[1];
        assertTrue(await(() -> (blanks[0] = find(work.getWindow().getDecorView(), RecyclerView.class, "第1空")) != null
                && blanks[0].getChildCount() == 2));
        for (int i = 0; i < 2; i++) {
            EditText blank = blanks[0].getChildAt(i).findViewById(CourseViewIds.editText);
            blank.requestFocus();
            blank.setText(i == 0 ? "巴黎" : "罗马");
        }
        // The submit button sits outside the blank list, so the walk climbs from the list's parent
        // until some ancestor contains bottomButton.
        View page = (View) blanks[0].getParent();
        while (page.findViewById(CourseViewIds.bottomButton) == null) page = (View) page.getParent();
        page.findViewById(CourseViewIds.bottomButton).performClick();

        // Submissions are matched as JSON text. [^}]* keeps questionId 9005, answer 罗马 and correct
        // 1 inside one object, and they must appear in that order.
        assertTrue(waitFor(() -> server.store().collection("submissions").toString()
                .matches(".*\\{\"questionId\":9005,[^}]*\"answer\":\"罗马\"[^}]*\"correct\":1.*")));
    }

    @Test
    public void mistakePracticeHandsOutTheMistakeJustMade() throws Exception {
        ExamQuizRecorder screen = new ExamQuizRecorder();
        // Answer B to question 9004 is handed in as smart practice under record 60702; the
        // backend's mistakes collection must then hold 9004.
        new ExamQuizPresenter(app, screen).submitExamAnswers(Collections.singletonList(answer(9004, "B")), 60702, "INTELLIGENT_EXERCISE");
        assertTrue(waitFor(screen.handedIn::get));

        // The set keeps only distinct four-character ids, so the expected page count ignores
        // repeats and longer sub-question ids.
        Set<String> mistakes = new HashSet<>();
        for (JsonElement id : server.store().collection("mistakes")) {
            if (id.getAsString().length() == 4) mistakes.add(id.getAsString()); // questions, not sub-questions
        }
        assertTrue(mistakes.contains("9004"));

        // Mistake practice for subject 401 must offer exactly one page per distinct mistake
        // question collected above.
        Activity practice = Robolectric.buildActivity(NewHomeworkActivity.class,
                NewHomeworkActivity.Companion.newIntentForSubject(app, -1, 1, "MISTAKE_EXERCISE", 401, 1)).setup().get();
        ViewPager pages = find(practice.getWindow().getDecorView(), HomeworkQuestionViewPager.class);
        assertTrue(waitFor(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == mistakes.size()));
    }

    @Test
    public void inClassQuizHandsOutItsOwnQuestions() throws Exception {
        Activity quiz = Robolectric.buildActivity(NewVideoQuizzesDialog.class, new Intent(app, NewVideoQuizzesDialog.class)
                .putExtra("teachUnitId", 5101).putExtra("from", 1).putExtra("paperCode", "9101")
                .putExtra("courseName", "第1讲随堂考").putExtra("relId", "QG-5101").putExtra("isNewQuizzes", true)).setup().get();
        ViewPager pages = find(quiz.getWindow().getDecorView(), HomeworkQuestionViewPager.class);
        // Waiting for any pages first tells a slow load apart from a wrong count; the paper must
        // then give exactly 3 questions.
        assertTrue(waitFor(() -> pages.getAdapter() != null && pages.getAdapter().getCount() > 0));
        assertEquals(3, pages.getAdapter().getCount());
    }

    /**
     * Only the question id and the chosen option vary; every answer is a single choice with
     * sequence 1.
     */
    private static ExamAnswerEntity answer(int questionId, String given) {
        ExamAnswerEntity a = new ExamAnswerEntity();
        a.setQuestionId(questionId);
        a.setSequence(1);
        a.setQuestionType("SINGLE_CHOICE");
        a.setAnswer(given);
        return a;
    }

    /** The row on screen of the list that shows the text, or null. */
    private static View optionRow(View view, String text) {
        // Depth-first search for a shown TextView whose whole text equals the target, so 7 does
        // not match 17. From that match it climbs to the child of the nearest RecyclerView
        // ancestor, which is the row to click.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            for (View v = view; v.getParent() instanceof View; v = (View) v.getParent()) {
                if (v.getParent() instanceof RecyclerView) return v;
            }
        }
        // A match with no RecyclerView above it falls through to here, and the search goes on
        // among the children; the first row found in child order wins.
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = optionRow(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A data row of a list (after the adapter's header rows), built and bound as the list builds it. */
    private static View row(RecyclerView list, int dataPosition) {
        // Adds the header count only for a BaseRecyclerAdapter. With one header, data position 0
        // becomes list position 1; other adapters are used without a shift.
        return com.zenvetia.testing.BoundViews.row(list, dataPosition + (list.getAdapter() instanceof com.zenvetia.core.ui.base.BaseRecyclerAdapter
                ? ((com.zenvetia.core.ui.base.BaseRecyclerAdapter<?>) list.getAdapter()).getHeaderCount() : 0));
    }
}
