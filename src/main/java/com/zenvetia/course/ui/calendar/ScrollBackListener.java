package com.zenvetia.course.ui.calendar;

/**
 * Callback that ScheduleAllDateLayout invokes once a downward drag passes its threshold.
 */
public interface ScrollBackListener {
    void onScrollBack();
}
