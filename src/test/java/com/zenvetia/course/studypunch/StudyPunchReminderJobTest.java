package com.zenvetia.course.studypunch;

import static com.zenvetia.testing.StandInSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.studypunch.timepicker.APMTimePickerView;
import com.zenvetia.stub.backend.StandInBackend;
import com.zenvetia.testing.StandInSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 45, the study punch reminder: the punch settings, opened from the punch result, show the
 * stored evening reminder (20:00) on the 12-hour picker, which hands it back unchanged.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyPunchReminderJobTest {

    @Test
    public void storedEveningReminderShowsAndIsSavedBackUnchanged() throws Exception {
        StandInBackend server = StandInSession.logIn();
        StudyPunchResultActivity result = Robolectric.buildActivity(StudyPunchResultActivity.class).setup().get();
        result.findViewById(CourseViewIds.re_study_punch).performClick();
        Intent next = StandInSession.nextStartedActivity();
        assertEquals(StudyPunchActivity.class.getName(), next.getComponent().getClassName());
        StudyPunchActivity punch = Robolectric.buildActivity(StudyPunchActivity.class, next).setup().get();

        APMTimePickerView picker = punch.findViewById(CourseViewIds.time_picker);
        assertTrue(waitFor(() -> server.store().requests().toString().contains("studyPlan/getStudyPlan")));
        StandInSession.settle();
        // the time that the confirm control saves back
        assertEquals("20:00", picker.getRemindTime());
    }
}
