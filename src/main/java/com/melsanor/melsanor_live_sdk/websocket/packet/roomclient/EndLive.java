package com.melsanor.melsanor_live_sdk.websocket.packet.roomclient;

/**
 * The class ended.
 */
public class EndLive {
}
