package com.zenvetia.core.net.api;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date and length texts of the gateway requests and the learn page's watch lengths.
 */
public class AesUtil {

    /** An HTTP date in GMT, e.g. "Tue, 15 Nov 1994 08:12:31 GMT", as the x-date header wants. */
    public static String formatGmt(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(date);
    }

    /** A watch length in seconds as hours with one decimal and the unit, e.g. 5400 gives "1.5小时". */
    public static String formatDuration(long seconds) {
        return String.format(Locale.US, "%.1f小时", seconds / 3600.0);
    }
}
