package com.melsanor.melsanor_live_sdk.websocket.packet.roomclient;

/**
 * An error a server reports: its code and text.
 */
public class Error {
    private int iCode;
    private String sError;

    public int getiCode() {
        return iCode;
    }

    public String getsError() {
        return sError;
    }
}
