package com.zenvetia.core.utils;

import java.util.Calendar;

/**
 * Week and month distances of the schedule calendar. Months are 0-based, as in Calendar; weeks
 * start on Sunday.
 */
public class CalendarUtils {

    private static Calendar day(int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, dayOfMonth);
        return calendar;
    }

    /** How many weeks the second date's week lies after the first date's week (negative before). */
    public static int weeksBetween(int fromYear, int fromMonth, int fromDay, int toYear, int toMonth, int toDay) {
        Calendar from = day(fromYear, fromMonth, fromDay);
        from.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - from.get(Calendar.DAY_OF_WEEK));
        Calendar to = day(toYear, toMonth, toDay);
        to.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - to.get(Calendar.DAY_OF_WEEK));
        long days = Math.round((to.getTimeInMillis() - from.getTimeInMillis()) / 86400000.0);
        return (int) (days / 7);
    }

    /** How many months the second month lies after the first. */
    public static int monthsBetween(int fromYear, int fromMonth, int toYear, int toMonth) {
        return (toYear - fromYear) * 12 + (toMonth - fromMonth);
    }

    /** The number of week rows the month spans (4 to 6). */
    public static int weeksInMonth(int year, int month) {
        Calendar first = day(year, month, 1);
        int leading = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = first.getActualMaximum(Calendar.DAY_OF_MONTH);
        return (leading + days + 6) / 7;
    }
}
