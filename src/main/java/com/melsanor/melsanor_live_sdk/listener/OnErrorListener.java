package com.melsanor.melsanor_live_sdk.listener;

import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.Error;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Errors of the live room, the video service and the player.
 */
public interface OnErrorListener {
    void onLiveError(Error error);

    void onVideoError(Error error);

    void onPlayError(IMediaPlayer player, int what, int extra);
}
