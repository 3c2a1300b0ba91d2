/*
 * Callbacks from a calendar page: clicks and selections pass position, year, month and schedule
 * data, and date changes pass year, month and day.
 */
package com.zenvetia.course.ui.calendar;

import com.zenvetia.course.entity.ScheduleForYearEntity;

public interface CalendarPageListener {
    void onItemClicked(int position, int year, int month, ScheduleForYearEntity currentData);

    void onItemSelected(int position, int year, int month, ScheduleForYearEntity data);

    void onDateChanged(int year, int month, int day);
}
