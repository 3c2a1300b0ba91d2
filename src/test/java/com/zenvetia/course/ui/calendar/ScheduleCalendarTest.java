package com.zenvetia.course.ui.calendar;

import static com.zenvetia.testing.StandInSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import com.zenvetia.core.utils.CalendarUtils;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.ui.calendar.month.MonthView;
import com.zenvetia.testing.StandInSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

/**
 * The class schedule: its list names the learner's lessons of every subject on their dates
 * (against the stand-in backend), and the month page arithmetic that the month grid and the
 * week/month pagers rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduleCalendarTest {

    @Test
    public void monthPageStartsOnItsWeekdayAndSpansItsWeekRows() {
        // 1 March 2025 is a Saturday: six blank cells, and the 30th and 31st on a sixth row.
        MonthView march = new MonthView(RuntimeEnvironment.getApplication(), 2025, Calendar.MARCH, Color.RED);
        assertEquals(6, march.getFirstDayOffset());
        assertEquals(6, march.getWeekRows());
        assertEquals(0, march.getDayAt(0, 5));
        assertEquals(1, march.getDayAt(0, 6));
        assertEquals(31, march.getDayAt(5, 1));
        assertEquals(0, march.getDayAt(5, 2));
        assertEquals(CalendarUtils.weeksInMonth(2025, Calendar.MARCH), march.getWeekRows());

        // 1 February 2026 is a Sunday and the month has 28 days: exactly four rows.
        MonthView february = new MonthView(RuntimeEnvironment.getApplication(), 2026, Calendar.FEBRUARY, Color.RED);
        assertEquals(0, february.getFirstDayOffset());
        assertEquals(4, february.getWeekRows());
        assertEquals(28, february.getDayAt(3, 6));
        assertEquals(CalendarUtils.weeksInMonth(2026, Calendar.FEBRUARY), february.getWeekRows());

        // Weeks run Sunday to Saturday, across a year's end too.
        assertEquals(0, CalendarUtils.weeksBetween(2025, Calendar.DECEMBER, 31, 2026, Calendar.JANUARY, 3));
        assertEquals(1, CalendarUtils.weeksBetween(2025, Calendar.DECEMBER, 31, 2026, Calendar.JANUARY, 4));
        assertEquals(-13, CalendarUtils.monthsBetween(2026, Calendar.FEBRUARY, 2025, Calendar.JANUARY));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void scheduleListsTheLessonsOfEverySubjectOnTheirDates() throws Exception {
        StandInSession.logIn();
        Activity schedule = Robolectric.buildActivity(NewScheduleActivity.class).setup().get();
        RecyclerView list = ((PullToRefreshRecyclerView) schedule.findViewById(CourseViewIds.activity_calendar_for_course_list)).getRefreshableView();
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 3));
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(list, adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);
        // every lesson is past: the list opens on the last lesson days, 经济法's lesson of 11 March first
        assertEquals("第2讲：合同法律制度",
                ((TextView) row.itemView.findViewById(CourseViewIds.schedule_list_item_course_name)).getText().toString());
        assertEquals("03月11日 19:00-21:00",
                ((TextView) row.itemView.findViewById(CourseViewIds.schedule_list_item_course_time)).getText().toString());
    }
}
