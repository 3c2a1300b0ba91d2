package com.melsanor.melsanor_live_sdk.offline.entity;

import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.PlatformInitParam;

/**
 * Asks the video service for all of a class (info, courseware, media) with the course site's sign.
 */
public class OfflineFullMsgPlatformReq {
    private final PlatformInitParam param;

    public OfflineFullMsgPlatformReq(PlatformInitParam param) {
        this.param = param;
    }
}
