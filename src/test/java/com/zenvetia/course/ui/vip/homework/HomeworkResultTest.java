/*
 * Opens the homework result activity for P-5101 and 5101 against the test backend and expects
 * exactly 11 cells in its answer sheet.
 */
package com.zenvetia.course.ui.vip.homework;

import static com.zenvetia.testing.StandInSession.waitFor;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.utils.AppEnvironment;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.testing.StandInSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Homework: the result screen of a lesson's homework loads the answered paper from the
 * backend and shows one answer-sheet cell per question.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeworkResultTest {

    @Test
    public void resultScreenShowsOneAnswerSheetCellPerQuestion() throws Exception {
        // The environment is initialised and pointed at the test backend inside the test, because
        // this class has no setup method.
        AppEnvironment.init(RuntimeEnvironment.getApplication());
        StandInSession.pointAtStandIn();
        ActivityController<HomeworkResultActivity> controller = Robolectric.buildActivity(
                HomeworkResultActivity.class,
                HomeworkResultActivity.newIntent(RuntimeEnvironment.getApplication(), "P-5101", 5101)).setup();
        try {
            RecyclerView sheet = controller.get().findViewById(CourseViewIds.activity_homework_result_rv_answer_sheet);
            // The wait's result is not asserted; the exact count below is the check.
            waitFor(() -> sheet.getAdapter().getItemCount() > 0);
            assertEquals(11, sheet.getAdapter().getItemCount());
        } finally {
            // Tears the activity down even when an assertion fails.
            controller.pause().stop().destroy();
        }
    }
}
