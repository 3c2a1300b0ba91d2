package com.melsanor.melsanor_live_sdk.offline.entity;

import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.PlatformInitParam;

/**
 * Asks the video service for the media files of a class with the course site's sign.
 */
public class OfflineGetMediaPlatformReq {
    private final PlatformInitParam param;

    public OfflineGetMediaPlatformReq(PlatformInitParam param) {
        this.param = param;
    }
}
