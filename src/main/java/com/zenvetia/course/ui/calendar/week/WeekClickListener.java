package com.zenvetia.course.ui.calendar.week;

import com.zenvetia.course.entity.ScheduleForYearEntity;

/**
 * Month is zero-based, as WeekView passes it. WeekView passes null as the entity to
 * onEmptyDayClick.
 */
public interface WeekClickListener {
    /**
     * Called when a day that has a schedule entry is selected.
     */
    void onDayClick(int year, int month, int day, ScheduleForYearEntity entity);

    /**
     * Called when a day without a schedule entry is selected.
     */
    void onEmptyDayClick(int year, int month, int day, ScheduleForYearEntity entity);
}
