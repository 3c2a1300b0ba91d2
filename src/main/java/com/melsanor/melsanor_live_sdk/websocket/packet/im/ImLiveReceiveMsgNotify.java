/*
 * Read-only holder of a room chat notification. Every value sits in the nested DataBean under
 * data, which has no setters or constructor, so the fields are filled from outside by reflection
 * or stay at their defaults.
 */
package com.melsanor.melsanor_live_sdk.websocket.packet.im;

/**
 * A chat message sent to the room: type 1 chat, 2 notice, 6 gift; its time in seconds.
 */
public class ImLiveReceiveMsgNotify {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String userId;
        private String name;
        private String portrait;
        private int userLevel;
        /**
         * Held as an int here, whereas the answer to a sent message holds its type as a String.
         */
        private int msgType;
        private String msgData;
        /**
         * In seconds, so it must be multiplied by 1000 before use as Java milliseconds, e.g. 120
         * becomes 120000.
         */
        private long msgTimestamp;

        public String getUserId() {
            return userId;
        }

        public String getName() {
            return name;
        }

        public String getPortrait() {
            return portrait;
        }

        public int getUserLevel() {
            return userLevel;
        }

        public int getMsgType() {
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
