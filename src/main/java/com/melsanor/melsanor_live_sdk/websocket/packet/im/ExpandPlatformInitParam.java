package com.melsanor.melsanor_live_sdk.websocket.packet.im;

import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.PlatformInitParam;

/**
 * A class's init param with how long the user has watched it already.
 */
public class ExpandPlatformInitParam extends PlatformInitParam {
    private final long watchVideoDuration;

    public ExpandPlatformInitParam(PlatformInitParam param, long watchVideoDuration) {
        super(param);
        this.watchVideoDuration = watchVideoDuration;
    }
}
