// Stand-in for the Gensee live and VOD SDK (vendor AAR, not on Maven Central): a recording's details (the stand-in's plain recording:
// PLAYBACK_MILLIS long, stored here).
package com.gensee.entity;

public class VodObject {
    public static final int PLAYBACK_MILLIS = 60_000;

    public long getDuration() {
        return PLAYBACK_MILLIS;
    }

    public long getStartTime() {
        return 0;
    }

    public long getEndTime() {
        return PLAYBACK_MILLIS;
    }

    public long getStorage() {
        return 0;
    }
}
