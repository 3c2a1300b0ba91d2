package com.zenvetia.core.greendao.entity;

/**
 * One chat line of a live class or replay, built from the live SDKs' chat messages: sender,
 * avatar, text (msg, already rendered with emoji) and rich text, time in milliseconds, the sender's
 * level (-1 when unknown) and, for gift messages, the gift picture and count. talkFun marks lines that
 * come from the in-house live channel rather than the Gensee SDK.
 */
public class GenseeChatEntity {
    private String uid;
    private CharSequence msg;
    private String rich;
    private long time;
    private boolean giftChat;
    private CharSequence giftContent;
    private String giftNumber;
    private int userLevel;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public CharSequence getMsg() {
        return msg;
    }

    public void setMsg(CharSequence msg) {
        this.msg = msg;
    }

    public String getRich() {
        return rich;
    }

    public void setRich(String rich) {
        this.rich = rich;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean isGiftChat() {
        return giftChat;
    }

    public void setGiftChat(boolean giftChat) {
        this.giftChat = giftChat;
    }

    public CharSequence getGiftContent() {
        return giftContent;
    }

    public void setGiftContent(CharSequence giftContent) {
        this.giftContent = giftContent;
    }

    public String getGiftNumber() {
        return giftNumber;
    }

    public void setGiftNumber(String giftNumber) {
        this.giftNumber = giftNumber;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public String mSendName;
    public String mSendID;
    public String mUserHeadPortrait;
    private boolean talkFun;

    public String getmSendName() {
        return mSendName;
    }

    public void setmSendName(String mSendName) {
        this.mSendName = mSendName;
    }

    public void setmSendID(String mSendID) {
        this.mSendID = mSendID;
    }

    public String getmUserHeadPortrait() {
        return mUserHeadPortrait;
    }

    public void setmUserHeadPortrait(String mUserHeadPortrait) {
        this.mUserHeadPortrait = mUserHeadPortrait;
    }

    public void setTalkFun() {
        this.talkFun = true;
    }
}
