package com.melsanor.melsanor_live_sdk.websocket.packet.roomclient;

/**
 * A stroke drawn on the courseware.
 */
public class Trace {
}
