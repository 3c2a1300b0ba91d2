package com.zenvetia.course.newquestionlibrary.extra;

import static com.zenvetia.testing.BoundViews.await;
import static com.zenvetia.testing.BoundViews.boundText;
import static com.zenvetia.testing.BoundViews.clickText;
import static com.zenvetia.testing.BoundViews.find;
import static com.zenvetia.testing.BoundViews.row;
import static com.zenvetia.testing.StandInSession.nextStartedActivity;
import static com.zenvetia.testing.StandInSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.questionbank.ExamWorkActivity;
import com.zenvetia.course.questionbank.ExamWorkResultActivity;
import com.zenvetia.course.questionbank.groupguide.GroupWorkGuideActivity;
import com.zenvetia.testing.StandInSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Against the stand-in backend: an after-class exercise opens from its list, through its
 * guide, as a paper of the chapter practice screen, and a cell of its result opens the answered
 * question. Its screens hand over through ARouter, which keeps the Application of a JVM's first
 * test, so the job has a class (a JVM) of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class AfterClassExerciseJobTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void afterClassExerciseOpensFromItsList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInSession.logIn();
        Activity list = Robolectric.buildActivity(ExtraWorkListActivity.class,
                ExtraWorkListActivity.newIntent(app, "财务会计", 2001, 401, 1)).setup().get();
        RecyclerView[] exercises = new RecyclerView[1];
        assertTrue(await(() -> (exercises[0] = find(list.getWindow().getDecorView(), RecyclerView.class, "第1讲作业")) != null
                && exercises[0].getChildCount() > 0));
        exercises[0].getChildAt(0).performClick();

        GroupWorkGuideActivity guide = Robolectric.buildActivity(GroupWorkGuideActivity.class, nextStartedActivity()).setup().get();
        TextView score = guide.findViewById(CourseViewIds.paperScore);
        assertTrue(waitFor(() -> "18".equals(score.getText().toString())));
        guide.findViewById(CourseViewIds.start).performClick();

        Intent exercise = nextStartedActivity();
        assertEquals(ExamWorkActivity.class.getName(), exercise.getComponent().getClassName());
        Activity work = Robolectric.buildActivity(ExamWorkActivity.class, exercise).setup().get();
        assertTrue(waitFor(() -> boundText(work.getWindow().getDecorView()).contains("下列哪个数是质数？")));

        // Q1 "7", handed in from the answer card (确定 with the others unanswered); the result's cell 1 opens the answered question
        assertTrue(await(() -> clickText(work.getWindow().getDecorView(), "B")));
        work.findViewById(CourseViewIds.iv_exam_card).performClick();
        assertTrue(await(() -> clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "交卷并查看结果")));
        assertTrue(await(() -> clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定")));
        Intent shown = nextStartedActivity();
        assertEquals(ExamWorkResultActivity.class.getName(), shown.getComponent().getClassName());
        RecyclerView groups = Robolectric.buildActivity(ExamWorkResultActivity.class, shown).setup().get().findViewById(CourseViewIds.rv_result_list);
        assertTrue(waitFor(() -> groups.getAdapter().getItemCount() > 0));
        row(find(row(groups, 0), RecyclerView.class), 0).performClick();
        Activity cell = Robolectric.buildActivity(ExamWorkActivity.class, nextStartedActivity()).setup().get();
        assertTrue(waitFor(() -> boundText(cell.getWindow().getDecorView()).contains("回答正确")));
    }
}
