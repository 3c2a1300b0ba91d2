// Stand-in for the Talkfun cloud-class SDK (vendor AAR, not on Maven Central): a chat message of a playback.
package com.talkfun.sdk.module;

public class ChatEntity {
    private String msg;
    private String nickname;
    private String time;
    private String uid;
    private String xid;

    public String getMsg() {
        return msg;
    }

    public String getNickname() {
        return nickname;
    }

    /** Seconds into the playback. */
    public String getTime() {
        return time;
    }

    public String getUid() {
        return uid;
    }

    public String getXid() {
        return xid;
    }
}
