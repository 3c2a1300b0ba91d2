package com.melsanor.melsanor_live_sdk.websocket.packet.roomclient;

/**
 * Strokes erased from the courseware.
 */
public class EraseTrace {
}
