package com.zenvetia.course.studypunch;

import static com.zenvetia.testing.StandInSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.zenvetia.course.CourseResourceIds;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.studypunch.calendar.StudyCalendarActivity;
import com.zenvetia.course.studypunch.timepicker.APMTimePickerView;
import com.zenvetia.stub.backend.StandInBackend;
import com.zenvetia.testing.StandInSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The study punch: the punch settings, opened from the punch result, show the stored
 * evening reminder (20:00) on the 12-hour picker, which hands it back unchanged; the study calendar
 * opens on this month with today punched.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyPunchReminderJobTest {

    @Test
    public void storedEveningReminderShowsAndIsSavedBackUnchanged() throws Exception {
        StandInBackend server = StandInSession.logIn();
        // setup() runs the activity through create, start and resume, so its views exist and their
        // click handlers are bound before the click below.
        StudyPunchResultActivity result = Robolectric.buildActivity(StudyPunchResultActivity.class).setup().get();
        result.findViewById(CourseViewIds.re_study_punch).performClick();
        // The click only records an intent, so the settings activity is then built by hand from
        // that intent and gets exactly the extras the result screen put in.
        Intent next = StandInSession.nextStartedActivity();
        assertEquals(StudyPunchActivity.class.getName(), next.getComponent().getClassName());
        StudyPunchActivity punch = Robolectric.buildActivity(StudyPunchActivity.class, next).setup().get();

        APMTimePickerView picker = punch.findViewById(CourseViewIds.time_picker);
        // Waiting on the logged request text ties the check to the plan fetch having been sent.
        // settle then gives its response time to reach the picker before the time is read.
        assertTrue(waitFor(() -> server.store().requests().toString().contains("studyPlan/getStudyPlan")));
        StandInSession.settle();
        // the time that the confirm control saves back
        assertEquals("20:00", picker.getRemindTime());
    }

    @Test
    public void noonReminderIsSavedAsTwelveThirty() {
        // A bare Activity is enough as the picker's context here, and the picker is never attached
        // to a window.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        APMTimePickerView picker = new APMTimePickerView(host);
        // The afternoon marker with hour 12 must give 12:30 in 24-hour form. This is the edge
        // hour, where simply adding twelve for the afternoon would give 24:30.
        picker.setPickerSelection("下午", 12, 30);
        assertEquals("12:30", picker.getRemindTime());
    }

    @Test
    public void calendarOpensOnThisMonthWithTodayPunched() throws Exception {
        StandInSession.logIn();
        Activity calendar = Robolectric.buildActivity(StudyCalendarActivity.class).setup().get();
        TextView today = calendar.findViewById(CourseViewIds.tv_punch_warning);
        // The expected message is built from the same format resource with 35 and 30 as its
        // arguments, so the check follows the resource text and not a copied string.
        String punched = calendar.getString(CourseResourceIds.tv_punch_finish, 35, 30);
        // contentEquals compares against the TextView's CharSequence, which need not be a String.
        assertTrue(waitFor(() -> punched.contentEquals(today.getText())));
    }
}
