// Stand-in for the Talkfun cloud-class SDK (vendor AAR, not on Maven Central): facts of the playback being shown; the stand-in's playback
// is a plain one of PLAYBACK_SECONDS, not an album.
package com.talkfun.sdk.module;

public class PlaybackInfo {
    public static final int PLAYBACK_SECONDS = 60;
    private static final PlaybackInfo INSTANCE = new PlaybackInfo();

    public static PlaybackInfo getInstance() {
        return INSTANCE;
    }

    /** Seconds, as text. */
    public String getDuration() {
        return String.valueOf(PLAYBACK_SECONDS);
    }

    public boolean isAlbum() {
        return false;
    }

    public int getCurrentAlbumIndex() {
        return 0;
    }
}
