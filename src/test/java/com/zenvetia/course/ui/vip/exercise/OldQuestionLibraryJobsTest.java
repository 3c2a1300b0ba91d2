package com.zenvetia.course.ui.vip.exercise;

import static com.zenvetia.testing.StandInSession.nextStartedActivity;
import static com.zenvetia.testing.StandInSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenvetia.core.greendao.entity.SubjectEntity;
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

import java.util.concurrent.atomic.AtomicReference;

/**
 * The old question library and homework against the stand-in backend: the subject shows how many
 * of its questions were done, an answer the practice screen confirms is counted (job 39), a
 * homework answer confirmed as the homework screen does it shows on the result and a homework
 * fill-in shows its blanks as lines, not as tags (job 40), a question reported as wrong goes with
 * the kind of error ticked in the report dialog (job 39), and a wrong choice in the subject's
 * practice is judged wrong (job 39).
 */
@RunWith(RobolectricTestRunner.class)
public class OldQuestionLibraryJobsTest {
    private Application app;
    private StandInBackend server;

    @Before
    public void logInAndPointAtServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppEnvironment.init(app);
        server = StandInSession.logIn();
    }

    @Test
    public void confirmedAnswerCountsAsDoneForTheSubject() throws Exception {
        SubjectEntity subject = new SubjectEntity();
        subject.setSubjectId(401);
        subject.setSubjectName("财务会计");
        TextView done = detail(subject).findViewById(CourseViewIds.tv_chapter_exercise);
        assertTrue(waitFor(() -> done.getText().toString().endsWith("/11")));
        StandInSession.settle();
        int before = Integer.parseInt(done.getText().toString().split("/")[0]);

        AtomicReference<Boolean> taken = new AtomicReference<>();
        QuestionAnswerRepository answers = new QuestionAnswerRepository();
        answers.setStateListener(taken::set);
        answers.confirmKnowledgeAnswer(app, 9004, 0, 9004, "90041,");
        assertTrue(waitFor(() -> Boolean.TRUE.equals(taken.get())));

        TextView doneAfter = detail(subject).findViewById(CourseViewIds.tv_chapter_exercise);
        assertTrue(waitFor(() -> ((before + 1) + "/11").equals(doneAfter.getText().toString())));
    }

    @Test
    public void homeworkResultCountsTheRightAnswer() throws Exception {
        AtomicReference<Boolean> taken = new AtomicReference<>();
        QuestionAnswerRepository answers = new QuestionAnswerRepository();
        answers.setAnswerListener((position, confirmed) -> taken.set(confirmed));
        answers.confirmMyAnswer(app, 9001, 0, "90012,", 5, 0);
        assertTrue(waitFor(() -> Boolean.TRUE.equals(taken.get())));

        Activity result = Robolectric.buildActivity(HomeworkResultActivity.class,
                HomeworkResultActivity.newIntent(app, "P-5101", 5101)).setup().get();
        TextView right = result.findViewById(CourseViewIds.activity_homework_result_tv_right_number_concreat);
        assertTrue(waitFor(() -> "1".equals(right.getText().toString())));
        assertTrue(((TextView) result.findViewById(CourseViewIds.activity_homework_result_tv_total_number)).getText().toString().contains("11"));
    }

    @Test
    public void wrongAnswerIsJudgedWrong() throws Exception {
        SubjectEntity subject = new SubjectEntity();
        subject.setSubjectId(401);
        subject.setSubjectName("财务会计");
        Activity detail = detail(subject);
        TextView done = detail.findViewById(CourseViewIds.tv_chapter_exercise);
        assertTrue(waitFor(() -> done.getText().toString().endsWith("/11")));
        detail.findViewById(CourseViewIds.subject_order_exercise_rl).performClick();

        Activity practice = Robolectric.buildActivity(ExerciseDetailActivity.class, nextStartedActivity()).setup().get();
        LinearLayout options = practice.findViewById(CourseViewIds.ll_single_selection);
        assertTrue(waitFor(() -> options.getChildCount() == 4));
        options.getChildAt(0).performClick(); // "4" is no prime number
        View page = options;
        while (page.findViewById(CourseViewIds.btn_submit_answer) == null) page = (View) page.getParent();
        page.findViewById(CourseViewIds.btn_submit_answer).performClick();

        View wrong = page.findViewById(CourseViewIds.ll_answer_result_error);
        assertTrue(waitFor(() -> wrong.getVisibility() == View.VISIBLE));
        assertTrue(page.findViewById(CourseViewIds.ll_answer_result_right).getVisibility() != View.VISIBLE);
    }

    @Test
    public void reportedQuestionGoesWithTheTickedKindOfError() throws Exception {
        FragmentActivity practice = Robolectric.setupActivity(FragmentActivity.class);
        WrongQuestionDialog dialog = new WrongQuestionDialog(practice, CourseStyles.correctMistakDialogTheme, 9001);
        dialog.show();
        RecyclerView kinds = dialog.findViewById(CourseViewIds.mistak_type_list);
        assertTrue(waitFor(() -> kinds.getChildCount() == 2));
        CheckBox first = kinds.getChildAt(0).findViewById(CourseViewIds.cb_mistak_type);
        assertEquals("答案错误", first.getText().toString());

        first.performClick();
        dialog.findViewById(CourseViewIds.btn_mistak_submit).performClick();
        assertTrue(waitFor(() -> server.store().requests().toString().contains("confirmWrongQuestionInfo")
                && server.store().requests().toString().contains("\"wrongTypes\":\"1,\"")));
    }

    @Test
    public void homeworkFillInShowsItsBlanksAsLines() throws Exception {
        Activity result = Robolectric.buildActivity(HomeworkResultActivity.class,
                HomeworkResultActivity.newIntent(app, "P-5101", 5101)).setup().get();
        RecyclerView sheet = result.findViewById(CourseViewIds.activity_homework_result_rv_answer_sheet);
        assertTrue(waitFor(() -> sheet.getAdapter() != null && sheet.getAdapter().getItemCount() > 0));
        result.findViewById(CourseViewIds.activity_homework_result_tv_homework_detail).performClick();

        Activity homework = Robolectric.buildActivity(HomeworkDetailActivity.class, nextStartedActivity()).setup().get();
        BoundViews.find(homework.getWindow().getDecorView(), ViewPager.class).setCurrentItem(4); // 9005, two blanks
        assertTrue(BoundViews.await(() -> BoundViews.boundText(homework.getWindow().getDecorView()).contains("法国的首都是____，意大利的首都是____")));
        assertTrue(!BoundViews.boundText(homework.getWindow().getDecorView()).contains("<img"));
    }

    private Activity detail(SubjectEntity subject) {
        return Robolectric.buildActivity(ExerciseSubjectDetailActivity.class, ExerciseSubjectDetailActivity.createIntent(app, subject))
                .setup().get();
    }
}
