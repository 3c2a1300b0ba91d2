package com.zenvetia.course.ui.video;

/**
 * A screen that plays a lesson video, as OrientationController drives it: playback events and
 * commands, window size and orientation. Commands that a host without that part (for example a
 * quiz shown beside the video) leaves out do nothing.
 */
public interface VideoPlayerController {
    void onPlayStart();

    void onPlayEnd();

    void onPlayPause();

    void onPlayResume();

    void onProgressChanged(int progress);

    void onBufferingEnd();

    void onError();

    boolean isPlaying();

    boolean isLandscape();

    void seekTo(int position);

    void setPlaybackSpeed(int speedType);

    void setOrientation(int value);

    void exitFullScreen();

    void exitSmallWindow();

    void showDanmaku();

    void hideDanmaku();

    void switchSource();

    default void play() {
    }

    default void pause() {
    }

    default void finishPlayer() {
    }

    default void toggleControls() {
    }

    default void setPlayButtonImage(int drawableRes) {
    }

    default void showLineChooser() {
    }

    default void enterSmallWindow() {
    }

    default boolean isInSmallWindow() {
        return false;
    }

    default void switchSmallWindowSource() {
    }
}
