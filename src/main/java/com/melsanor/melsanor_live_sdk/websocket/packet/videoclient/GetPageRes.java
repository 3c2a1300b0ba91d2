package com.melsanor.melsanor_live_sdk.websocket.packet.videoclient;

import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.Page;

/**
 * The courseware page shown at a point of a replay.
 */
public class GetPageRes extends BaseVideoHttpRes {
    private Page page;

    public Page getPage() {
        return page;
    }
}
