/*
 * Thin wrappers over android.util.Log; String.valueOf makes a null message log as the text "null".
 */
package com.melsanor.melsanor_live_sdk.utils;

import android.util.Log;

/**
 * The SDK's log, under the tag "melsanor_live" unless a tag is given.
 */
public class LogUtil {
    private static final String TAG = "melsanor_live";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void dTag(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    /**
     * t must not be null; it is logged with its message and stack trace.
     */
    public static void e(Throwable t) {
        Log.e(TAG, String.valueOf(t.getMessage()), t);
    }

    public static void eTag(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
