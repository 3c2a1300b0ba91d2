package com.melsanor.melsanor_live_sdk.offline.entity;

import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.PlaybackUrlInfo;

/**
 * The media files of a recorded class.
 */
public class MediaOfflineEntity {
    private PlaybackUrlInfo[] mediaPlayUrls;

    public PlaybackUrlInfo[] getMediaPlayUrls() {
        return mediaPlayUrls;
    }
}
