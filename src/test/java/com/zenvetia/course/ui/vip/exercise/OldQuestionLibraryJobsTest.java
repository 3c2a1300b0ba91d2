package com.zenvetia.course.ui.vip.exercise;

import static com.zenvetia.testing.StandInSession.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import com.zenvetia.core.greendao.entity.SubjectEntity;
import com.zenvetia.core.utils.AppEnvironment;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.ui.vip.homework.HomeworkResultActivity;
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
 * of its questions were done, an answer the practice screen confirms is counted (job 39), and a
 * homework answer confirmed as the homework screen does it shows on the result (job 40).
 */
@RunWith(RobolectricTestRunner.class)
public class OldQuestionLibraryJobsTest {
    private Application app;

    @Before
    public void logInAndPointAtServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppEnvironment.init(app);
        StandInSession.logIn();
    }

    @Test
    public void confirmedAnswerCountsAsDoneForTheSubject() throws Exception {
        SubjectEntity subject = new SubjectEntity();
        subject.setSubjectId(401);
        subject.setSubjectName("Financial Accounting");
        TextView done = detail(subject).findViewById(CourseViewIds.tv_chapter_exercise);
        assertTrue(waitFor(() -> "0/11".equals(done.getText().toString())));

        AtomicReference<Boolean> taken = new AtomicReference<>();
        QuestionAnswerRepository answers = new QuestionAnswerRepository();
        answers.setStateListener(taken::set);
        answers.confirmKnowledgeAnswer(app, 9001, 0, 9001, "90012,");
        assertTrue(waitFor(() -> Boolean.TRUE.equals(taken.get())));

        TextView doneAfter = detail(subject).findViewById(CourseViewIds.tv_chapter_exercise);
        assertTrue(waitFor(() -> "1/11".equals(doneAfter.getText().toString())));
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

    private Activity detail(SubjectEntity subject) {
        return Robolectric.buildActivity(ExerciseSubjectDetailActivity.class, ExerciseSubjectDetailActivity.createIntent(app, subject))
                .setup().get();
    }
}
