/*
 * Holds a single send-success flag set at construction; the class exposes it only through its
 * toString text.
 */
package com.zenvetia.app.ui.homepage;

public class WxMsgEvent {

    private boolean sendSuccess;

    public WxMsgEvent(boolean sendSuccess) {
        this.sendSuccess = sendSuccess;
    }



    @Override
    public String toString() {
        return "WxMsgEvent{" +
                "isSendSuccess=" + sendSuccess +
                '}';
    }
}
