package com.melsanor.melsanor_live_sdk.listener.entity;

/**
 * The room of a class.
 */
public class Room {
    private long iRoomId;

    public long getiRoomId() {
        return iRoomId;
    }
}
