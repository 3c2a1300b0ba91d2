package com.melsanor.melsanor_live_sdk.websocket.packet.roomclient;

/**
 * The courseware page scrolled to a position.
 */
public class PageScrollNotify {
}
