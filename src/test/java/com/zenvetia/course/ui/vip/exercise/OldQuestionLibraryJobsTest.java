/*
 * Drives the exercise, homework and favourites screens under Robolectric against the backend that
 * StandInSession logs in to before each test, then checks what the screens show and which requests
 * reach that backend. Most tests build an activity and poll with waitFor or await until a view
 * holds the expected text or count. They then act by clicking views they have found, and assert.
 * QuestionAnswerRepository is called directly to record answers, and its listeners hand back a
 * Boolean per call that the tests wait on. Subject 401, with its 11 questions, is the shared
 * fixture, reached through detail and orderedPracticeOfSubject401; several tests end with
 * recreate, so an answered page has to survive a configuration change.
 */
package com.zenvetia.course.ui.vip.exercise;

import static com.zenvetia.testing.BoundViews.await;
import static com.zenvetia.testing.BoundViews.clickText;
import static com.zenvetia.testing.StandInSession.nextStartedActivity;
import static com.zenvetia.testing.StandInSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenvetia.core.greendao.entity.SubjectEntity;
import com.zenvetia.core.net.NetEnvironment;
import com.zenvetia.core.utils.AppEnvironment;
import com.zenvetia.course.CourseStyles;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.ui.vip.homework.HomeworkDetailActivity;
import com.zenvetia.course.ui.vip.homework.HomeworkResultActivity;
import com.zenvetia.stub.backend.StandInBackend;
import com.zenvetia.testing.BoundViews;
import com.zenvetia.testing.StandInSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The old question library and homework against the stand-in backend: the subject shows how many
 * of its questions were done, an answer the practice screen confirms is counted, a
 * homework answer confirmed as the homework screen does it shows on the result and a homework
 * fill-in shows its blanks as lines, not as tags, a question reported as wrong goes with
 * the kind of error ticked in the report dialog, and a wrong choice in the subject's
 * practice is judged wrong; a mistake taken off the wrong list leaves the subject's count
 * of mistakes and a cleared tree its count of done questions; the homework's time holds
 * every answer's time, a look back included; an answered single or multiple choice, judgment,
 * fill-in or short answer outlives a turn of the screen; favourites that fail to load end their loading and say so, as
 * does their filter.
 */
@RunWith(RobolectricTestRunner.class)
public class OldQuestionLibraryJobsTest {
    /**
     * Robolectric's application, set before each test and passed to the repository and to every
     * intent builder.
     */
    private Application app;
    /**
     * The backend that StandInSession.logIn hands back; tests search its store of requests to see
     * which calls reached it.
     */
    private StandInBackend server;

    /**
     * Runs before each test: AppEnvironment is initialised first, then the session logs in, so
     * every screen below opens logged in.
     */
    @Before
    public void logInAndPointAtServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppEnvironment.init(app);
        server = StandInSession.logIn();
    }

    @Test
    public void confirmedAnswerCountsAsDoneForTheSubject() throws Exception {
        // Subject 401 is the fixture that the '/11' waits below expect to hold 11 questions.
        SubjectEntity subject = new SubjectEntity();
        subject.setSubjectId(401);
        subject.setSubjectName("财务会计");
        TextView done = detail(subject).findViewById(CourseViewIds.tv_chapter_exercise);
        // The label reads done/total, so waiting for the '/11' suffix means the subject's counts
        // have arrived.
        assertTrue(waitFor(() -> done.getText().toString().endsWith("/11")));
        // The baseline is read after settle, so the later comparison starts from the settled
        // value.
        StandInSession.settle();
        // The part before the slash is the done count: with text '3/11' the baseline is 3, and the
        // check below waits for '4/11'.
        int before = Integer.parseInt(done.getText().toString().split("/")[0]);

        // AtomicReference lets the listener lambda hand its Boolean to the test thread; it stays
        // null until the listener fires.
        AtomicReference<Boolean> taken = new AtomicReference<>();
        QuestionAnswerRepository answers = new QuestionAnswerRepository();
        answers.setStateListener(taken::set);
        // Records an answer to question 9004 through the repository; the wait for TRUE comes
        // before the detail is reopened.
        answers.confirmKnowledgeAnswer(app, 9004, 0, 9004, "90041,");
        assertTrue(waitFor(() -> Boolean.TRUE.equals(taken.get())));

        // A new detail activity is built, so the count comes from a fresh load rather than the
        // first screen's text.
        TextView doneAfter = detail(subject).findViewById(CourseViewIds.tv_chapter_exercise);
        // Exactly one more done question is expected, and the total stays 11.
        assertTrue(waitFor(() -> ((before + 1) + "/11").equals(doneAfter.getText().toString())));
    }

    @Test
    public void homeworkResultCountsTheRightAnswer() throws Exception {
        AtomicReference<Boolean> taken = new AtomicReference<>();
        QuestionAnswerRepository answers = new QuestionAnswerRepository();
        // Only the confirmed flag is kept; the position argument is ignored.
        answers.setAnswerListener((position, confirmed) -> taken.set(confirmed));
        // The fifth argument is an answer time in seconds, as homeworkTimeHoldsEveryAnswersTime
        // shows by adding 4 and 3.
        answers.confirmMyAnswer(app, 9001, 0, "90012,", 5, 0);
        assertTrue(waitFor(() -> Boolean.TRUE.equals(taken.get())));

        // Opened with the same arguments as the other homework tests, so all of them read the same
        // result.
        Activity result = Robolectric.buildActivity(HomeworkResultActivity.class,
                HomeworkResultActivity.newIntent(app, "P-5101", 5101)).setup().get();
        TextView right = result.findViewById(CourseViewIds.activity_homework_result_tv_right_number_concreat);
        // The right count must read exactly '1' before the total is checked.
        assertTrue(waitFor(() -> "1".equals(right.getText().toString())));
        // The total only has to contain 11, so any other words in the label don't matter.
        assertTrue(((TextView) result.findViewById(CourseViewIds.activity_homework_result_tv_total_number)).getText().toString().contains("11"));
    }

    @Test
    public void wrongAnswerIsJudgedWrong() throws Exception {
        // The practice opens from the intent that the detail screen's tap started, not from one
        // built by hand.
        ActivityController<ExerciseDetailActivity> screen =
                Robolectric.buildActivity(ExerciseDetailActivity.class, orderedPracticeOfSubject401()).setup();
        Activity practice = screen.get();
        LinearLayout options = practice.findViewById(CourseViewIds.ll_single_selection);
        // Four option rows mean the first single-choice question has been bound.
        assertTrue(waitFor(() -> options.getChildCount() == 4));
        options.getChildAt(0).performClick(); // "4" is no prime number
        // The submit button is outside the option list, so the loop climbs parents to the first
        // ancestor whose subtree holds it, which is the answer page.
        View page = options;
        while (page.findViewById(CourseViewIds.btn_submit_answer) == null) page = (View) page.getParent();
        page.findViewById(CourseViewIds.btn_submit_answer).performClick();

        // The error block must become visible, and after that wait the right block must not be
        // visible.
        View wrong = page.findViewById(CourseViewIds.ll_answer_result_error);
        assertTrue(waitFor(() -> wrong.getVisibility() == View.VISIBLE));
        assertTrue(page.findViewById(CourseViewIds.ll_answer_result_right).getVisibility() != View.VISIBLE);
        screen.recreate(); // the answered page outlives a turn of the screen
    }

    @Test
    public void favouritedJudgmentKeepsItsAnalysisWhenThePracticeComesBack() throws Exception {
        ActivityController<ExerciseDetailActivity> practice =
                Robolectric.buildActivity(ExerciseDetailActivity.class, orderedPracticeOfSubject401()).setup();
        ViewPager pages = practice.get().findViewById(CourseViewIds.exercise_detail_viewPager);
        // A count of 11 pages means all of subject 401's questions are in the adapter before the
        // jump.
        assertTrue(waitFor(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 11));
        pages.setCurrentItem(7, false); // 9008, a judgment no other case answers
        // judgmentPage locates the page through judgment option A, so it returns null until a
        // judgment question has been bound.
        assertTrue(waitFor(() -> judgmentPage(practice.get()) != null));
        // Each step looks the page up again through judgmentPage instead of keeping one reference.
        judgmentPage(practice.get()).findViewById(CourseViewIds.rb_judgment_B).performClick();
        judgmentPage(practice.get()).findViewById(CourseViewIds.btn_submit_answer).performClick();
        assertTrue(waitFor(() -> judgmentPage(practice.get()).findViewById(CourseViewIds.answer_detail_ll).getVisibility() == View.VISIBLE));
        // The not-favourited control is clicked; the page must still show its analysis after the
        // activity comes back.
        judgmentPage(practice.get()).findViewById(CourseViewIds.ll_no_favorited).performClick();

        // Takes the activity through stop and restart without recreating it; the separate recreate
        // comes after the assertion.
        practice.pause().stop().restart().start().resume();
        // There is no wait here: the analysis must already be visible when resume returns.
        assertEquals(View.VISIBLE, judgmentPage(practice.get()).findViewById(CourseViewIds.answer_detail_ll).getVisibility());
        practice.recreate(); // the answered page outlives a turn of the screen
    }

    @Test
    public void answeredMultipleChoiceOutlivesTheScreenTurning() throws Exception {
        ActivityController<ExerciseDetailActivity> practice =
                Robolectric.buildActivity(ExerciseDetailActivity.class, orderedPracticeOfSubject401()).setup();
        // The first multiple-choice list found in the activity is used, whichever page holds it.
        LinearLayout options = practice.get().findViewById(CourseViewIds.ll_multiple_selection);
        assertTrue(waitFor(() -> options.getChildCount() > 0));
        options.getChildAt(0).performClick();
        View page = options;
        while (page.findViewById(CourseViewIds.btn_submit_answer) == null) page = (View) page.getParent();
        page.findViewById(CourseViewIds.btn_submit_answer).performClick();
        // settle runs between the hand-in and the recreate.
        StandInSession.settle();

        practice.recreate(); // the pages come back after the activity released their cached questions
    }

    @Test
    public void answeredShortAnswerOutlivesTheScreenTurning() throws Exception {
        ActivityController<ExerciseDetailActivity> practice =
                Robolectric.buildActivity(ExerciseDetailActivity.class, orderedPracticeOfSubject401()).setup();
        ViewPager pages = practice.get().findViewById(CourseViewIds.exercise_detail_viewPager);
        assertTrue(waitFor(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 11));
        pages.setCurrentItem(6, false); // 9007, a short answer no other case answers
        // A one-element array lets the lambda store the view it finds, because a lambda can only
        // capture effectively final locals.
        EditText[] answer = new EditText[1];
        assertTrue(waitFor(() -> (answer[0] = practice.get().findViewById(CourseViewIds.et_short_answer)) != null));
        // Any non-empty text serves; the page only needs to be answered.
        answer[0].setText("隔几天复习一次");
        handInAndTurn(practice, answer[0]);
    }

    @Test
    public void answeredFillInOutlivesTheScreenTurning() throws Exception {
        ActivityController<ExerciseDetailActivity> practice =
                Robolectric.buildActivity(ExerciseDetailActivity.class, orderedPracticeOfSubject401()).setup();
        ViewPager pages = practice.get().findViewById(CourseViewIds.exercise_detail_viewPager);
        assertTrue(waitFor(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 11));
        pages.setCurrentItem(4, false); // 9005, a fill-in
        LinearLayout[] blanks = new LinearLayout[1];
        // Waits until the blanks container exists and has at least one child, so the loop below
        // has fields to fill.
        assertTrue(waitFor(() -> (blanks[0] = practice.get().findViewById(CourseViewIds.ll_fill_in_blank)) != null
                && blanks[0].getChildCount() > 0));
        // Each child is cast to EditText, so the container must hold only input fields; all of
        // them get the same text.
        for (int i = 0; i < blanks[0].getChildCount(); i++) ((EditText) blanks[0].getChildAt(i)).setText("借");
        handInAndTurn(practice, blanks[0]);
    }

    /** Hands in the page that holds the view, then turns the screen. */
    private static void handInAndTurn(ActivityController<ExerciseDetailActivity> practice, View inPage) throws Exception {
        while (inPage.findViewById(CourseViewIds.btn_submit_answer) == null) inPage = (View) inPage.getParent();
        // The loop stops at the first ancestor containing a submit button, so this click hands in
        // the page that holds the given view.
        inPage.findViewById(CourseViewIds.btn_submit_answer).performClick();
        // settle runs before recreate, so the answer is processed before the activity is rebuilt.
        StandInSession.settle();
        // The test passes if the rebuild throws nothing.
        practice.recreate();
    }

    @Test
    public void favouritesThatFailToLoadEndTheirLoadingAndSaySo() throws Exception {
        // Every request now fails; the finally block points NetEnvironment back at the test
        // backend.
        NetEnvironment.setStandInBackend("http://127.0.0.1:1"); // nothing answers there
        try {
            Activity favourites = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
            // The progress bar becoming GONE shows that the failed load ended its loading state.
            assertTrue(waitFor(() -> favourites.findViewById(CourseViewIds.progressBar).getVisibility() == View.GONE));
            assertEquals("网络连接异常", ShadowToast.getTextOfLatestToast());
            // The toast count is captured, so the next wait needs exactly one new toast, from the
            // filter click.
            int shown = ShadowToast.shownToastCount();
            favourites.findViewById(CourseViewIds.iv_label).performClick(); // the question types' filter
            assertTrue(waitFor(() -> ShadowToast.shownToastCount() == shown + 1));
        } finally {
            // Runs even when an assertion fails, so NetEnvironment is not left on the unreachable
            // address.
            StandInSession.pointAtStandIn();
        }
    }

    /**
     * Finds the first judgment option A in the activity and climbs to its nearest ancestor that
     * also holds a submit button, which is the answer page; it returns null while no option A is
     * in the activity.
     */
    private static View judgmentPage(Activity practice) {
        View page = practice.findViewById(CourseViewIds.rb_judgment_A);
        while (page != null && page.findViewById(CourseViewIds.btn_submit_answer) == null) page = (View) page.getParent();
        return page;
    }

    @Test
    public void reportedQuestionGoesWithTheTickedKindOfError() throws Exception {
        // A bare FragmentActivity hosts the dialog, so no practice screen is needed; 9001 is the
        // question passed to the dialog.
        FragmentActivity practice = Robolectric.setupActivity(FragmentActivity.class);
        WrongQuestionDialog dialog = new WrongQuestionDialog(practice, CourseStyles.correctMistakDialogTheme, 9001);
        dialog.show();
        RecyclerView kinds = dialog.findViewById(CourseViewIds.mistak_type_list);
        // Two rows in the list mean the kinds of error have loaded.
        assertTrue(waitFor(() -> kinds.getChildCount() == 2));
        CheckBox first = kinds.getChildAt(0).findViewById(CourseViewIds.cb_mistak_type);
        // The first row's label is checked, so the tick below lands on the kind the request must
        // carry.
        assertEquals("答案错误", first.getText().toString());

        first.performClick();
        dialog.findViewById(CourseViewIds.btn_mistak_submit).performClick();
        // Both the endpoint name and the JSON field must appear in the recorded requests, and the
        // ticked kind is sent as '1,' with a trailing comma.
        assertTrue(waitFor(() -> server.store().requests().toString().contains("confirmWrongQuestionInfo")
                && server.store().requests().toString().contains("\"wrongTypes\":\"1,\"")));
    }

    @Test
    public void homeworkFillInShowsItsBlanksAsLines() throws Exception {
        // Opened with the same arguments as the other homework tests.
        Activity result = Robolectric.buildActivity(HomeworkResultActivity.class,
                HomeworkResultActivity.newIntent(app, "P-5101", 5101)).setup().get();
        RecyclerView sheet = result.findViewById(CourseViewIds.activity_homework_result_rv_answer_sheet);
        // The answer sheet filling up shows the result has loaded before the detail link is
        // tapped.
        assertTrue(waitFor(() -> sheet.getAdapter() != null && sheet.getAdapter().getItemCount() > 0));
        result.findViewById(CourseViewIds.activity_homework_result_tv_homework_detail).performClick();

        // nextStartedActivity gives the intent the tap started, so the detail screen is built with
        // what the result screen passed.
        Activity homework = Robolectric.buildActivity(HomeworkDetailActivity.class, nextStartedActivity()).setup().get();
        // The first ViewPager found in the detail window is used.
        BoundViews.find(homework.getWindow().getDecorView(), ViewPager.class).setCurrentItem(4); // 9005, two blanks
        // Each blank must show as four underscores; boundText reads the text bound into the
        // window's views.
        assertTrue(BoundViews.await(() -> BoundViews.boundText(homework.getWindow().getDecorView()).contains("法国的首都是____，意大利的首都是____")));
        // No '<img' markup may appear in the bound text.
        assertTrue(!BoundViews.boundText(homework.getWindow().getDecorView()).contains("<img"));
    }

    @Test
    public void removedMistakeAndClearedTreeLeaveTheSubjectsCounts() throws Exception {
        SubjectEntity subject = new SubjectEntity();
        subject.setSubjectId(401);
        subject.setSubjectName("财务会计");
        QuestionAnswerRepository answers = new QuestionAnswerRepository();
        AtomicReference<Boolean> taken = new AtomicReference<>();
        answers.setStateListener(taken::set);
        // The state listener set above receives this call's Boolean.
        answers.confirmKnowledgeAnswer(app, 9002, 0, 9002, "90021,"); // A alone is wrong
        // The wait is for FALSE, not just for any result, so the answer has to be judged wrong.
        assertTrue(waitFor(() -> Boolean.FALSE.equals(taken.get())));
        TextView mistakes = detail(subject).findViewById(CourseViewIds.subject_tv_error_exercise_count);
        // The regex '0?' matches an empty text or '0', so the wait ends only once the count is
        // non-empty and non-zero.
        assertTrue(waitFor(() -> !mistakes.getText().toString().matches("0?")));
        StandInSession.settle();
        // Baseline read after settle: a count of 3 here makes the check after removal wait for
        // '2'.
        int before = Integer.parseInt(mistakes.getText().toString());

        answers.deleteIncorrect(app, 9002); // the wrong list's 移除错题
        // The request name in the backend's log shows the removal arrived before the count is read
        // again.
        assertTrue(waitFor(() -> server.store().requests().toString().contains("deleteQuestionsFromIncorrect")));
        StandInSession.settle();
        TextView mistakesAfter = detail(subject).findViewById(CourseViewIds.subject_tv_error_exercise_count);
        // A new detail activity is built, so the count is loaded again after the removal.
        assertTrue(waitFor(() -> String.valueOf(before - 1).equals(mistakesAfter.getText().toString())));

        // The tree is opened for the same subject, so clearing applies to its questions.
        Activity tree = Robolectric.buildActivity(ExerciseKnowledgeTreeActivity.class,
                ExerciseKnowledgeTreeActivity.createIntent(app, false, 401, "财务会计")).setup().get();
        View[] clear = new View[1];
        // isShown is required as well as non-null, because a control can sit in the layout while
        // hidden.
        assertTrue(await(() -> (clear[0] = tree.findViewById(CourseViewIds.knowledge_tree_clear_user_paper)) != null && clear[0].isShown()));
        clear[0].performClick();
        // clickText reports whether it found and clicked the text, so the wait ends once the
        // newest dialog's 清除 button has been pressed.
        assertTrue(await(() -> ShadowDialog.getLatestDialog() != null && clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "清除")));
        assertTrue(waitFor(() -> server.store().requests().toString().contains("clearUserPaper")));
        StandInSession.settle();
        TextView done = detail(subject).findViewById(CourseViewIds.tv_chapter_exercise);
        // After clearing, the done count drops to zero and the total stays 11.
        assertTrue(waitFor(() -> "0/11".equals(done.getText().toString())));
    }

    @Test
    public void homeworkTimeHoldsEveryAnswersTime() throws Exception {
        // Baseline in seconds, taken before either answer of this test.
        long before = seconds(homeworkTime());
        QuestionAnswerRepository answers = new QuestionAnswerRepository();
        AtomicReference<Boolean> taken = new AtomicReference<>();
        answers.setAnswerListener((position, confirmed) -> taken.set(confirmed));
        answers.confirmMyAnswer(app, 9001, 0, "90012,", 4, 0);
        assertTrue(waitFor(() -> taken.get() != null));
        // Reset to null, so the next wait is for the second answer's listener and not the first
        // one's value.
        taken.set(null);
        answers.confirmMyAnswer(app, 9001, 0, "90012,", 3, 0); // looked at again before handing in
        assertTrue(waitFor(() -> taken.get() != null));

        // Both times count, even for the same question: a baseline of 0:01:00 (60 s) must become
        // 0:01:07 (67 s).
        assertEquals(before + 7, seconds(homeworkTime()));
    }

    /** The homework result's 用时, once it has loaded. */
    private TextView homeworkTime() throws InterruptedException {
        // A new result activity is built on each call, so the time is loaded again rather than
        // read from an earlier screen.
        Activity result = Robolectric.buildActivity(HomeworkResultActivity.class,
                HomeworkResultActivity.newIntent(app, "P-5101", 5101)).setup().get();
        TextView time = result.findViewById(CourseViewIds.activity_homework_result_tv_use_time);
        // Waits until the text has three colon-separated numbers, the only shape that seconds can
        // parse.
        assertTrue(waitFor(() -> time.getText().toString().matches("\\d+:\\d+:\\d+")));
        return time;
    }

    /**
     * Converts the label's h:m:s text to seconds: '01:02:03' gives 1*3600 + 2*60 + 3 = 3723. The
     * text must have three numeric parts, which homeworkTime's wait ensures.
     */
    private static long seconds(TextView time) {
        String[] parts = time.getText().toString().split(":");
        return Long.parseLong(parts[0]) * 3600 + Long.parseLong(parts[1]) * 60 + Long.parseLong(parts[2]);
    }

    /** Opens 财务会计's detail, waits for its 11 questions and taps 顺序练习: the practice screen's intent. */
    private Intent orderedPracticeOfSubject401() throws Exception {
        // Each call makes a new SubjectEntity with only the id and name set.
        SubjectEntity subject = new SubjectEntity();
        subject.setSubjectId(401);
        subject.setSubjectName("财务会计");
        Activity detail = detail(subject);
        TextView done = detail.findViewById(CourseViewIds.tv_chapter_exercise);
        // Waits for the total, so the tap lands on a screen that has loaded.
        assertTrue(waitFor(() -> done.getText().toString().endsWith("/11")));
        detail.findViewById(CourseViewIds.subject_order_exercise_rl).performClick();
        // Returns the intent the tap started instead of letting it run, so each test builds the
        // practice through its own controller.
        return nextStartedActivity();
    }

    /**
     * Builds a new subject detail activity for the given subject and takes it through setup; a new
     * activity on each call is how the tests read counts after a change.
     */
    private Activity detail(SubjectEntity subject) {
        return Robolectric.buildActivity(ExerciseSubjectDetailActivity.class, ExerciseSubjectDetailActivity.createIntent(app, subject))
                .setup().get();
    }
}
