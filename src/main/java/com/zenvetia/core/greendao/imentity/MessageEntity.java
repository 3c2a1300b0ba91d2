/*
 * Holds one chat message as plain fields: sender and receiver ids on two levels (IM ids and app
 * user ids), content with its type and send status, two message ids, a time, a local file path,
 * order and consult ids, display names, identities and a free-form extra string. A message is
 * built either in one step through the 24-argument constructor or field by field through the
 * setters, and the getters return what was stored. A DaoSession can be attached afterwards through
 * setDaoSession.
 */
package com.zenvetia.core.greendao.imentity;

import com.zenvetia.app.DaoSession;
/**
 * Entity of table "MESSAGE_ENTITY", read and written by MessageEntityDao.
 */
public class MessageEntity {

    /**
     * There is no boxed id field; every numeric field is a primitive, so an entity from the no-arg
     * constructor reads 0 for each of them and null for each string.
     */
    private int fromImId;
    private int toImId;
    private String content;
    private int contentType;
    private int sendStatus;
    private int messageType;
    /**
     * messageId is a long while localId is an int, so the two ids have different ranges; localId
     * can hold at most 2,147,483,647.
     */
    private long messageId;
    private int localId;
    /**
     * The time is kept as a String, so this class neither parses nor checks its format.
     */
    private String messageTime;
    private String localPath;
    /**
     * The app user ids sit beside the IM ids; the class keeps both pairs separately and never
     * derives one from the other.
     */
    private int fromAppUserId;
    private int toAppUserId;
    private int singleChatType;
    /**
     * orderId is an int here, while FaqRelationEntity keeps its orderId as a long; a value above
     * the int range cannot be stored here unchanged.
     */
    private int orderId;
    private int consultId;
    private int fromSource;
    private String fromName;
    private String toName;
    private String fromPortrait;
    private int fromIdentity;
    private int toIdentity;
    private String realName;
    private int groupIdentity;
    private String extra;
    /** Attached by the DAO when the entity is loaded or inserted. */
    private transient DaoSession daoSession;

    public MessageEntity() {
    }

    public MessageEntity(int fromImId,
            int toImId,
            String content,
            int contentType,
            int sendStatus,
            int messageType,
            long messageId,
            int localId,
            String messageTime,
            String localPath,
            int fromAppUserId,
            int toAppUserId,
            int singleChatType,
            int orderId,
            int consultId,
            int fromSource,
            String fromName,
            String toName,
            String fromPortrait,
            int fromIdentity,
            int toIdentity,
            String realName,
            int groupIdentity,
            String extra) {
        // Arguments map to fields strictly by position. Many neighbours share a type, for example
        // fromImId and toImId, fromAppUserId and toAppUserId, or fromName and toName, so swapping
        // a pair compiles and gives a message with sender and receiver data reversed.
        this.fromImId = fromImId;
        this.toImId = toImId;
        this.content = content;
        this.contentType = contentType;
        this.sendStatus = sendStatus;
        this.messageType = messageType;
        this.messageId = messageId;
        this.localId = localId;
        this.messageTime = messageTime;
        this.localPath = localPath;
        this.fromAppUserId = fromAppUserId;
        this.toAppUserId = toAppUserId;
        this.singleChatType = singleChatType;
        this.orderId = orderId;
        this.consultId = consultId;
        this.fromSource = fromSource;
        this.fromName = fromName;
        this.toName = toName;
        this.fromPortrait = fromPortrait;
        this.fromIdentity = fromIdentity;
        this.toIdentity = toIdentity;
        this.realName = realName;
        this.groupIdentity = groupIdentity;
        this.extra = extra;
    }

    public int getFromImId() {
        return fromImId;
    }

    public void setFromImId(int fromImId) {
        this.fromImId = fromImId;
    }

    public int getToImId() {
        return toImId;
    }

    public void setToImId(int toImId) {
        this.toImId = toImId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public int getSendStatus() {
        return sendStatus;
    }

    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public long getMessageId() {
        return messageId;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public int getLocalId() {
        return localId;
    }

    public void setLocalId(int localId) {
        this.localId = localId;
    }

    public String getMessageTime() {
        return messageTime;
    }

    public void setMessageTime(String messageTime) {
        this.messageTime = messageTime;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public int getFromAppUserId() {
        return fromAppUserId;
    }

    public void setFromAppUserId(int fromAppUserId) {
        this.fromAppUserId = fromAppUserId;
    }

    public int getToAppUserId() {
        return toAppUserId;
    }

    public void setToAppUserId(int toAppUserId) {
        this.toAppUserId = toAppUserId;
    }

    public int getSingleChatType() {
        return singleChatType;
    }

    public void setSingleChatType(int singleChatType) {
        this.singleChatType = singleChatType;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getConsultId() {
        return consultId;
    }

    public void setConsultId(int consultId) {
        this.consultId = consultId;
    }

    public int getFromSource() {
        return fromSource;
    }

    public void setFromSource(int fromSource) {
        this.fromSource = fromSource;
    }

    public String getFromName() {
        return fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public String getToName() {
        return toName;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }

    public String getFromPortrait() {
        return fromPortrait;
    }

    public void setFromPortrait(String fromPortrait) {
        this.fromPortrait = fromPortrait;
    }

    public int getFromIdentity() {
        return fromIdentity;
    }

    public void setFromIdentity(int fromIdentity) {
        this.fromIdentity = fromIdentity;
    }

    public int getToIdentity() {
        return toIdentity;
    }

    public void setToIdentity(int toIdentity) {
        this.toIdentity = toIdentity;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public int getGroupIdentity() {
        return groupIdentity;
    }

    public void setGroupIdentity(int groupIdentity) {
        this.groupIdentity = groupIdentity;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /**
     * The only place the transient daoSession field is assigned: the constructors leave it null,
     * Java serialization skips it, and passing null here clears it.
     */
    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}
