package com.melsanor.melsanor_live_sdk.websocket.packet.im;

/**
 * Chat forbidden (status 1) or allowed again, for the room or one user.
 */
public class ImLiveForbidStatus {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int status;

        public int getStatus() {
            return status;
        }
    }
}
