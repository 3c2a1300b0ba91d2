/*
 * Carries out player UI actions by forwarding them to a VideoPlayerControl and adds orientation
 * locking on top. fullScreen and setPortrait force landscape or portrait and record which side is
 * locked. onOrientationChanged, fed angles from outside, hands control back to the sensor once the
 * device reaches the bucket matching that side, but only while autoRotate is true.
 */
package com.zenvetia.course.ui.video.newVideo;

import android.content.pm.ActivityInfo;

public class OrientationController implements PlayerActionHandler {

    /**
     * Codes stored in mOrientation: TOP after setPortrait, LEFT after fullScreen; 0 means the
     * sensor decides.
     */
    private static final int TOP = 1;
    private static final int LEFT = 4;
    /**
     * Read only by onOrientationChanged; while false, angles are ignored and a forced orientation
     * stays until the next fullScreen or setPortrait.
     */
    public boolean autoRotate = false;
    /**
     * Starts at 1, the same value as TOP.
     */
    private int mOrientation = 1;
    private VideoPlayerControl playerControl;

    public OrientationController(VideoPlayerControl control) {
        super();
        this.playerControl = control;
    }

    // Hands the orientation back to the sensor and forgets the locked side.
    private void applySensorOrientation() {
        mOrientation = 0;
        playerControl.setOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }

    @Override
    public void showControls() {
        playerControl.showControls();
    }

    @Override
    public void hideControls() {
        playerControl.hideControls();
    }

    @Override
    public void toggleLock() {
        playerControl.toggleLock();
    }

    @Override
    public void onBackPressed() {
        playerControl.onBackPressed();
    }

    /**
     * Angles in degrees fall into buckets, and only the bucket whose code equals mOrientation
     * releases the lock. Example: after fullScreen stores 4, an angle of 270 lands in 225 to 315,
     * matches 4 and restores the sensor; with mOrientation now 0 no bucket matches, so later
     * angles change nothing. An angle of exactly 0, or any value below 0 or above 360, matches no
     * bucket.
     */
    public void onOrientationChanged(int orientation) {
        if (autoRotate) {
            if (orientation > 0 && orientation < 45) {//竖屏
                if (mOrientation == TOP) applySensorOrientation();
            } else if (orientation >= 45 && orientation < 135) {//右屏

                if (mOrientation == 2) {
                    applySensorOrientation();
                }
            } else if (orientation >= 135 && orientation < 225) {//倒屏
                if (mOrientation == 3) {
                    applySensorOrientation();
                }
            } else if (orientation >= 225 && orientation < 315) {//左屏
                if (mOrientation == 4) {
                    applySensorOrientation();
                }
            } else if (orientation >= 315 && orientation <= 360) {//竖屏
                if (mOrientation == 1) applySensorOrientation();
            }
        }
    }

    @Override
    public void finish() {
        playerControl.onFinish();
    }

    @Override
    public void fullScreen() {
        playerControl.setOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        mOrientation = LEFT;
    }

    @Override
    public void release() {
        playerControl.release();
    }

    @Override
    public void setBrightness(int brightness) {
        playerControl.setBrightness(brightness);
    }

    @Override
    public void setPortrait() {
        playerControl.setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mOrientation = TOP;
    }

    @Override
    public void seekTo(int arg) {
        playerControl.seekTo(arg);
    }

    /**
     * Chooses between pause and start from the player's current state.
     */
    @Override
    public void togglePlayPause() {
        if (playerControl.isPlaying()){
            playerControl.pause();
        } else {
            playerControl.start();
        }

    }

    @Override
    public void resetPlayer() {
        playerControl.resetPlayer();
    }

    @Override
    public void switchDefinition() {
        playerControl.switchDefinition();
    }

    @Override
    public void setMuted(boolean mute) {
        playerControl.setMuted(mute);
    }

    @Override
    public void showLoading() {
        playerControl.showLoading();
    }

    @Override
    public void hideLoading() {
        playerControl.hideLoading();
    }
}
