package com.zenvetia.core.utils;

import java.io.File;

/**
 * File helpers of the cache cleaning.
 */
public class FileUtils {

    /** Deletes everything inside the folder (the folder stays); false when something remained. */
    public static boolean clearDirectory(File directory) {
        if (directory == null || !directory.isDirectory()) {
            return false;
        }
        boolean cleared = true;
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    cleared &= clearDirectory(file);
                }
                cleared &= file.delete();
            }
        }
        return cleared;
    }
}
