package com.melsanor.melsanor_live_sdk.listener;

import com.melsanor.melsanor_live_sdk.listener.entity.Room;

/**
 * The room of the class, once known.
 */
public interface OnReceiveRoomInfoListener {
    void onReceivedRoomInfo(Room room);
}
