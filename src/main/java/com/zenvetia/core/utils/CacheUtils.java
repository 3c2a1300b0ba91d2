package com.zenvetia.core.utils;

import android.content.Context;

import java.io.File;

/**
 * The app's cached files: their size for the settings page, and clearing them.
 */
public class CacheUtils {

    public static void clearInternalCache(Context context) {
        FileUtils.clearDirectory(context.getCacheDir());
    }

    public static void clearExternalCache(Context context) {
        FileUtils.clearDirectory(context.getExternalCacheDir());
    }

    /** The files the app keeps in its external files folder (downloads, screenshots). */
    public static void clearAppFiles(Context context) {
        FileUtils.clearDirectory(context.getExternalFilesDir(null));
    }

    /** Size of the internal and external caches, as a size text such as "1.5MB". */
    public static String getTotalCacheSize(Context context) {
        long size = DisplayUtils.getFolderSize(context.getCacheDir());
        File external = context.getExternalCacheDir();
        if (external != null) {
            size += DisplayUtils.getFolderSize(external);
        }
        return DisplayUtils.formatFileSize(size);
    }
}
