/*
 * Keeps a download progress count, starting at zero, and a file name on a java.util.Observable,
 * with one shared instance created on the first getInstance call.
 */
package com.zenvetia.course.service;

import java.util.Observable;

public class DownloadProgressObservable extends Observable {

    private long progress;
    private String fileName;
    private static DownloadProgressObservable instance;

    public DownloadProgressObservable() {
        this.progress = 0L;
    }

    public static DownloadProgressObservable getInstance() {
        if (instance == null) {
            instance = new DownloadProgressObservable();
        }

        return instance;
    }

    public String getFileName() {
        return this.fileName;
    }

    public long getProgress() {
        return this.progress;
    }
}
