package com.melsanor.melsanor_live_sdk.websocket.packet.im;

import java.util.List;

/**
 * The chat history of a class from the IM service: result 0 with the messages, or the reason it
 * failed.
 */
public class PullVideoMsgRecord {
    private int result;
    private String reason;
    private List<MessageRecord> message_list;

    public int getResult() {
        return result;
    }

    public String getReason() {
        return reason;
    }

    public List<MessageRecord> getMessage_list() {
        return message_list;
    }

    /**
     * One message: type 1 is chat, 6 a gift; its time in seconds and its sender's id.
     */
    public static class MessageRecord {
        private long message_ts;
        private int message_type;
        private String message_content;
        private String user_name;
        private String user_portrait;
        private String sender_id_str;

        public long getMessage_ts() {
            return message_ts;
        }

        public int getMessage_type() {
            return message_type;
        }

        public String getMessage_content() {
            return message_content;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_portrait() {
            return user_portrait;
        }

        public String getSender_id_str() {
            return sender_id_str;
        }

        public void setUser_portrait(String user_portrait) {
            this.user_portrait = user_portrait;
        }
    }
}
