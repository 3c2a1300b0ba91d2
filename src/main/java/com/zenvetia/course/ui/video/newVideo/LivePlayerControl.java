/*
 * Declares the operations a player implementation exposes: setting sources and playback URLs,
 * attaching video and PPT containers, playing, seeking, changing speed and volume, toggling
 * controls, receiving resume, pause, stop and destroy calls, and showing an evaluation dialog
 * through a FragmentManager.
 */
package com.zenvetia.course.ui.video.newVideo;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

public interface LivePlayerControl {
    void setVolume(int volume);
    void play();
    void setSource(String path, String cloudDiskPath);
    void reset();
    void seekTo(int position);
    void setSpeed(int speed);
    void showControls();
    void hideControls();
    void attachViews(ViewGroup playerSurfaceContent, ViewGroup pptSurfaceContent);
    void setPlaybackUrls(String playbackVideoPath, String playbackPptPath);
    void onResume();
    void onPause();
    void onStop();
    void onDestroy();
    void showEvaluation(FragmentManager transaction);
}
