package com.melsanor.melsanor_live_sdk.websocket.packet.roomclient;

/**
 * The teacher paused the class.
 */
public class PauseLive {
}
