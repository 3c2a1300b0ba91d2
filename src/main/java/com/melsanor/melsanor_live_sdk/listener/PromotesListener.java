package com.melsanor.melsanor_live_sdk.listener;

import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.Promote;

/**
 * Courses promoted in class: one at a time live, all of them for a replay.
 */
public interface PromotesListener {
    void onLivePromotesNotify(Promote promote);

    void onPlaybackPromotesNotify(Promote[] promotes);
}
