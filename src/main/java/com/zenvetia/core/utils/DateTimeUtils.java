package com.zenvetia.core.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and duration texts of the course, exam and video screens. Server times come as
 * "yyyy-MM-dd HH:mm:ss" (or shorter: "yyyy-MM-dd HH:mm", "yyyy-MM-dd"), in the device's zone.
 */
public class DateTimeUtils {

    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
    private static final long MINUTE = 60 * 1000L;
    private static final long DAY = 24 * 60 * MINUTE;

    private static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /** Milliseconds of a server time, or 0 when the text is empty or not a time. */
    public static long parseDateTime(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        for (String pattern : PATTERNS) {
            try {
                return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text.trim()).getTime();
            } catch (ParseException e) {
                // try the next, shorter pattern
            }
        }
        return 0;
    }

    public static long parseToMillis(String text) {
        return parseDateTime(text);
    }

    public static long parseTime(String text) {
        return parseDateTime(text);
    }

    public static long parseDay(String text) {
        return parseDateTime(text);
    }

    /** The date of a text in the given pattern, or null when it does not match. */
    public static Date parseDate(String text, String pattern) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String formatDate(long millis) {
        return format(millis, "yyyy-MM-dd");
    }

    public static String formatFullDateTime(long millis) {
        return format(millis, "yyyy-MM-dd HH:mm:ss");
    }

    public static String nowDateTime() {
        return formatFullDateTime(System.currentTimeMillis());
    }

    public static String getDateByTimeStampYmdhm(long millis) {
        return format(millis, "yyyy-MM-dd HH:mm");
    }

    /** "MM-dd HH:mm" of a time. */
    public static String formatTime(long millis) {
        return format(millis, "MM-dd HH:mm");
    }

    /** "MM-dd HH:mm" of a server time; "" when there is none. */
    public static String formatMonthDayTime(String text) {
        long millis = parseDateTime(text);
        return millis == 0 ? "" : formatTime(millis);
    }

    /** The date part of a server time with dots, e.g. "2024-03-01 10:00:00" gives "2024.03.01". */
    public static String maskNumber(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        String date = text.length() > 10 ? text.substring(0, 10) : text;
        return date.replace('-', '.');
    }

    /** A play position or length: "mm:ss", or "HH:mm:ss" from one hour on. */
    public static String formatDuration(long millis) {
        long totalSeconds = Math.max(0, millis / 1000);
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds / 60 % 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    public static String formatSeconds(int millis) {
        return formatDuration(millis);
    }

    public static String formatMillisAsTime(long millis) {
        return formatDuration(millis);
    }

    public static String formatElapsed(long millis) {
        return formatDuration(millis);
    }

    /** Always "HH:mm:ss". */
    public static String formatHms(long millis) {
        long totalSeconds = Math.max(0, millis / 1000);
        return String.format(Locale.US, "%02d:%02d:%02d", totalSeconds / 3600, totalSeconds / 60 % 60, totalSeconds % 60);
    }

    public static String getLearnTaskCountTime(long millis) {
        return formatHms(millis);
    }

    /** A remaining time in seconds as hours and minutes, e.g. 3900 gives "1h 5min". */
    public static String formatChineseDuration(int seconds) {
        int hours = seconds / 3600;
        int minutes = seconds / 60 % 60;
        return hours > 0 ? hours + "h " + minutes + "min" : minutes + "min";
    }

    /** Whole days from start to end. */
    public static int daysBetween(Date start, Date end) {
        return (int) ((end.getTime() - start.getTime()) / DAY);
    }

    /** Minutes between now and a server time, either way. */
    public static long minutesFromNow(String text) {
        return Math.abs(parseDateTime(text) - System.currentTimeMillis()) / MINUTE;
    }

    /** Seconds from now until a server time (negative once it has passed). */
    public static long minutesUntil(String text) {
        return (parseDateTime(text) - System.currentTimeMillis()) / 1000;
    }

    /** True while a lesson starting at the given time is more than half an hour away. */
    public static boolean isWithinHalfHourBefore(String startText) {
        return parseDateTime(startText) - System.currentTimeMillis() > 30 * MINUTE;
    }

    /** 今天、昨天 or the date of a day. */
    public static String relativeDayLabel(Date date) {
        if (date == null) {
            return "";
        }
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long start = today.getTimeInMillis();
        if (date.getTime() >= start) {
            return "今天";
        }
        if (date.getTime() >= start - DAY) {
            return "昨天";
        }
        return formatDate(date.getTime());
    }

    public static String weekdayName(Date date) {
        return new SimpleDateFormat("EEEE", Locale.CHINA).format(date);
    }
}
