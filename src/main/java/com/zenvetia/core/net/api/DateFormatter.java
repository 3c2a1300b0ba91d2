/*
 * Formats a date with any pattern in the device's default locale, creating a new SimpleDateFormat
 * on each call.
 */
package com.zenvetia.core.net.api;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A date in a SimpleDateFormat pattern.
 */
public class DateFormatter {

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
