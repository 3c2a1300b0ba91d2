/*
 * Callbacks of the class's video player: the first two receive the IMediaPlayer concerned, the
 * others only a type or nothing.
 */
package com.melsanor.melsanor_live_sdk.listener;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Events of the class's video player.
 */
public interface PlayerListener {
    void onPrepared(IMediaPlayer player);

    void onCompletion(IMediaPlayer player);

    void onVideoTypeChange(int type);

    void onVideoRenderingStart();

    void onVideoBufferingStart();

    void onVideoBufferingEnd();
}
