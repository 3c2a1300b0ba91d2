// Stand-in for the Talkfun cloud-class SDK (vendor AAR, not on Maven Central): one playback of an album (duration in seconds).
package com.talkfun.sdk.module;

public class AlbumItemEntity {
    private int duration;

    public int getDuration() {
        return duration;
    }
}
