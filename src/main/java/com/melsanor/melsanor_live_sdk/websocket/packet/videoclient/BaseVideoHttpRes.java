package com.melsanor.melsanor_live_sdk.websocket.packet.videoclient;

import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.Error;

/**
 * An answer of the video HTTP service; err is set when it failed.
 */
public class BaseVideoHttpRes {
    private Error err;

    public Error getErr() {
        return err;
    }
}
