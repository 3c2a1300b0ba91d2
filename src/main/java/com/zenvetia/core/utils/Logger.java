/*
 * Sends each message to the Android log at debug level, under the caller's tag.
 */
package com.zenvetia.core.utils;

import android.util.Log;

/**
 * Debug log lines.
 */
public class Logger {

    public static void log(String tag, String message) {
        // Debug level, so logcat set to a higher level hides these lines.
        Log.d(tag, message);
    }
}
