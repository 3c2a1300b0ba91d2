package com.melsanor.melsanor_live_sdk.websocket.packet.roomclient;

/**
 * The teacher went on with the class after a pause.
 */
public class ContinueLive {
}
