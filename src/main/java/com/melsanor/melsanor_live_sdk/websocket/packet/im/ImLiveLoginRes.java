package com.melsanor.melsanor_live_sdk.websocket.packet.im;

/**
 * The IM gate's answer to a login: whether the room and this user may chat (1: forbidden).
 */
public class ImLiveLoginRes {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int forbiddenStatus;
        private int forbiddenStatusSingle;

        public int getForbiddenStatus() {
            return forbiddenStatus;
        }

        public int getForbiddenStatusSingle() {
            return forbiddenStatusSingle;
        }
    }
}
