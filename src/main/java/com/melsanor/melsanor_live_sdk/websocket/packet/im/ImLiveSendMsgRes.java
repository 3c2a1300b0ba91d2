/*
 * Read-only answer to a message this user sent. It echoes the sender's name, portrait and level
 * with the message, all inside DataBean under data.
 */
package com.melsanor.melsanor_live_sdk.websocket.packet.im;

/**
 * The IM gate's answer to a message this user sent (type "6" a gift); its time in seconds.
 */
public class ImLiveSendMsgRes {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String portrait;
        private int userLevel;
        /**
         * A String here, so a gift is detected by comparing with the text "6"; the
         * received-message notification uses the int 6 instead.
         */
        private String msgType;
        private String msgData;
        /**
         * In seconds, not Java milliseconds, as in the received-message notification.
         */
        private long msgTimestamp;

        public String getName() {
            return name;
        }

        public String getPortrait() {
            return portrait;
        }

        public int getUserLevel() {
            return userLevel;
        }

        public String getMsgType() {
            return msgType;
        }

        public String getMsgData() {
            return msgData;
        }

        public long getMsgTimestamp() {
            return msgTimestamp;
        }
    }
}
