// Stand-in for the Talkfun cloud-class SDK (vendor AAR, not on Maven Central): a chapter mark of a playback (time in seconds).
package com.talkfun.sdk.module;

public class ChapterEntity {
    private String time;
    private String thumb;

    public String getTime() {
        return time;
    }

    public String getThumb() {
        return thumb;
    }
}
