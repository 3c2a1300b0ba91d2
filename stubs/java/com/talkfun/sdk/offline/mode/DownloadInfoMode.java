// Stand-in for the Talkfun cloud-class SDK (vendor AAR, not on Maven Central): the state of one playback download.
package com.talkfun.sdk.offline.mode;

public class DownloadInfoMode {
    public String id;
    public int state;
    public long finishSize;
    public long totalSize;
    public int duration;

    public int getState() {
        return state;
    }

    public long getFinish() {
        return finishSize;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public int getDuration() {
        return duration;
    }
}
