package com.zenvetia.app.helper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date parts of the server's "yyyy-MM-dd" day strings, for the sign-in card.
 */
public class DateUtils {

    private static final String[] MONTH_ABBR = {"Jan", "Feb", "Mar", "Apr", "May", "Jun",
            "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};

    /**
     * One part of a "yyyy-MM-dd" date as text: Calendar.YEAR, Calendar.MONTH (1 to 12) or
     * Calendar.DAY_OF_MONTH. An unparsable date gives today's part.
     */
    public static String getDatePart(String date, int field) {
        Calendar calendar = Calendar.getInstance();
        try {
            Date parsed = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date);
            if (parsed != null) {
                calendar.setTime(parsed);
            }
        } catch (ParseException | NullPointerException ignored) {
        }
        int value = calendar.get(field);
        if (field == Calendar.MONTH) {
            value += 1;
        }
        return String.valueOf(value);
    }

    /** English abbreviation of a month (1 to 12), in capitals when upperCase. */
    public static String getMonthAbbr(int month, boolean upperCase) {
        String abbr = MONTH_ABBR[(month + 11) % 12];
        return upperCase ? abbr.toUpperCase(Locale.US) : abbr;
    }
}
