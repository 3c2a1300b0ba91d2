/*
 * Passes playback and window actions from the floating video UI on to a VideoPlayerController, and
 * tracks which screen orientation it last forced so that it can hand rotation back to the sensor.
 * fullScreen and exitFullScreen lock the screen to landscape or portrait and record a state. While
 * autoRotateEnabled is true, onOrientationChanged compares the device angle band with that state,
 * and on a match it calls setSensorOrientation, which clears the state. Most other methods forward
 * to the player, some after checking the player's current mode.
 */
package com.zenvetia.course.ui.video;

import android.content.pm.ActivityInfo;
import android.util.Log;

import com.zenvetia.course.DrawableRes;

public class OrientationController implements VideoFloatFragment.PlayerController {
    private static final int SCREEN_PORTRAIT = 0x01;
    private static final int SCREEN_PORTRAIT_INVERTED = 0x02;
    private static final int SCREEN_LANDSCAPE_LEFT = 0x03;
    private static final int SCREEN_LANDSCAPE_RIGHT = 0x04;

    /**
     * 交由传感器决定屏幕方向
     */
    private void setSensorOrientation() {
        // 0 matches none of the state constants, so later angle readings cause no further calls
        // until fullScreen or exitFullScreen records a state again.
        orientationState = 0;
        player.setOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }

    @Override
    public void showLineChooser() {
        player.showLineChooser();
    }

    public void onOrientationChanged(int orientation) {
        if (!autoRotateEnabled) {
            return;
        }
        // Angles in (0,45) or [315,360] count as portrait, [45,135) as inverted, [135,225) as
        // landscape left and [225,315) as landscape right; 0 and negative values match no band.
        // Example: after fullScreen the state is LANDSCAPE_RIGHT, so a reading of 270 releases the
        // lock while a reading of 90 does nothing.
        if (orientation > 0 && orientation < 45) {
            if (orientationState == SCREEN_PORTRAIT) {
                setSensorOrientation();
            }
        } else if (orientation >= 45 && orientation < 135) {
            if (orientationState == SCREEN_PORTRAIT_INVERTED) {
                setSensorOrientation();
            }
        } else if (orientation >= 135 && orientation < 225) {
            if (orientationState == SCREEN_LANDSCAPE_LEFT) {
                setSensorOrientation();

            }
        } else if (orientation >= 225 && orientation < 315) {
            if (orientationState == SCREEN_LANDSCAPE_RIGHT) {
                setSensorOrientation();
            }
        } else if (orientation >= 315 && orientation <= 360) {
            if (orientationState == SCREEN_PORTRAIT) {
                setSensorOrientation();
            }
        }
    }

    private int orientationState = SCREEN_PORTRAIT;
    public boolean autoRotateEnabled = false;
    /**
     * While this is true, togglePlay ignores taps.
     */
    private boolean controlsLocked = false;
    private VideoPlayerController player;

    public OrientationController(VideoPlayerController player) {
        this.player = player;
    }

    @Override
    public boolean isPlaying() {
        return false;
    }

    @Override
    public void togglePlay() {
        if (controlsLocked) {
            return;
        }
        // The button image is set to the next action: pausing shows the play icon, and playing
        // shows the pause icon.
        if (player.isPlaying()) {
            player.pause();
            player.setPlayButtonImage(DrawableRes.fragment_video_float_drawable_play);
        } else {
            player.play();
            player.setPlayButtonImage(DrawableRes.fragment_video_float_drawable_pause);
        }
    }

    @Override
    public void seekTo(int position) {
        Log.e("PlayerDebug", "seekVideo:" + position);
        player.seekTo(position);
    }

    @Override
    public void setPlaybackSpeed(int speed) {
        player.setPlaybackSpeed(speed);
    }

    @Override
    public void showDanmaku() {
        player.showDanmaku();
    }

    @Override
    public void hideDanmaku() {
        player.hideDanmaku();
    }

    @Override
    public void seekByGesture(int position) {
        player.seekTo(position);
    }

    @Override
    public void toggleControls() {
        player.toggleControls();
    }

    @Override
    public void switchSource() {
        if (player.isInSmallWindow()) {
            player.switchSmallWindowSource();
        } else {
            player.switchSource();
        }
    }

    @Override
    public void finish() {
        player.finishPlayer();
    }

    @Override
    public void fullScreen() {
        // The state recorded is LANDSCAPE_RIGHT, so only readings in [225,315) release this lock.
        player.setOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        orientationState = SCREEN_LANDSCAPE_RIGHT;
    }

    @Override
    public void exitFullScreen() {
        player.setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        orientationState = SCREEN_PORTRAIT;
    }

    @Override
    public void enterSmallWindow() {
        if (!player.isInSmallWindow()) {
            player.enterSmallWindow();
        }
    }

    @Override
    public void exitSmallWindow() {
        if (player.isInSmallWindow()) {
            player.exitSmallWindow();
        }
    }
}
