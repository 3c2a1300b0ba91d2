package com.melsanor.melsanor_live_sdk.offline;

import java.util.List;

/**
 * The download of one class's videos: its live id, file URLs, bytes done of the total, and state
 * (1 waiting, 4 downloading, 8 paused, 16 failed, 32 finished).
 */
public class DownloadInfoMode {
    public static final int STATE_WAITING = 1;
    public static final int STATE_DOWNLOADING = 4;
    public static final int STATE_PAUSED = 8;
    public static final int STATE_FAILED = 16;
    public static final int STATE_FINISHED = 32;

    public String liveId;
    public List<String> urls;
    private int state;
    private long finish;
    private long totalSize;
    private int duration;

    DownloadInfoMode(String liveId, List<String> urls, long totalSize) {
        this.liveId = liveId;
        this.urls = urls;
        this.totalSize = totalSize;
        this.state = STATE_WAITING;
    }

    public int getState() {
        return state;
    }

    void setState(int state) {
        this.state = state;
    }

    public long getFinish() {
        return finish;
    }

    void setFinish(long finish) {
        this.finish = finish;
    }

    public long getTotalSize() {
        return totalSize;
    }

    void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    /** Seconds of video, when the service gave it; else 0. */
    public int getDuration() {
        return duration;
    }
}
