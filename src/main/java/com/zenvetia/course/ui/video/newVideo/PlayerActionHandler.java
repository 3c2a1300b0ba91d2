/*
 * Player UI actions that OrientationController carries out, mostly by forwarding them to a
 * VideoPlayerControl while also recording orientation.
 */
package com.zenvetia.course.ui.video.newVideo;

public interface PlayerActionHandler {

    void showControls();

    void hideControls();

    void toggleLock();

    void onBackPressed();

    void finish();

    void fullScreen();

    void release();

    void setBrightness(int brightness);

    void setPortrait();

    void seekTo(int arg);

    void togglePlayPause();

    void resetPlayer();

    void switchDefinition();

    void setMuted(boolean mute);

    void showLoading();

    void hideLoading();
}
