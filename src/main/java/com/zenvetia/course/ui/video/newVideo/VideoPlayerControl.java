/*
 * Operations on the player and its screen that OrientationController delegates to; isPlaying is
 * the only query, used to choose between pause and start.
 */
package com.zenvetia.course.ui.video.newVideo;

public interface VideoPlayerControl {
    void hideControls();

    void onBackPressed();

    void onFinish();

    void pause();

    void release();

    void resetPlayer();

    void seekTo(int time);

    void setBrightness(int brightness);

    void setMuted(boolean muted);

    void setOrientation(int orientation);

    void showLoading();

    void showControls();

    void start();

    void switchDefinition();

    void toggleLock();

    void hideLoading();

    boolean isPlaying();

}
