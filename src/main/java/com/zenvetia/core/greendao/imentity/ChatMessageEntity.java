/*
 * Holds one chat message as a row object: sender and receiver details, content and file fields,
 * package and teacher ids and send state, with getters and setters that only read and write
 * fields. The full constructor takes all 27 fields in declaration order, and the empty one leaves
 * primitives at 0 and objects null. Four fields are boxed Integers, so for them null and 0 are
 * different states.
 */
package com.zenvetia.core.greendao.imentity;

/**
 * Entity of table "CHAT_MESSAGE_ENTITY", read and written by ChatMessageEntityDao.
 */
public class ChatMessageEntity {

    /**
     * A boxed Long so it can be null, unlike the int ids below, which can only start at 0.
     */
    private Long id;
    /**
     * Two ids of different types: messageId is an int and msgLocalId a String; nothing here keeps
     * them in step.
     */
    private int messageId;
    private String msgLocalId;
    private int messageType;
    private String content;
    /**
     * Send state as a bare int with no named values here; any number is accepted.
     */
    private int sendStatues;
    private String fileLocalPath;
    private String fromUserAccount;
    private int fromUserId;
    private String fromUserNickName;
    private String fromUserName;
    private int sendFlag;
    private int messageCount;
    /**
     * Kept as a string and never parsed or checked in this class.
     */
    private String sendTime;
    private String toUserAccount;
    private int toUserId;
    private String toUserNickName;
    private String toUserName;
    /**
     * packageID and teacherID are ints defaulting to 0, with packageName and role as free text
     * beside them.
     */
    private int packageID;
    private String packageName;
    private String role;
    private int teacherID;
    /**
     * The file's name is held apart from fileLocalPath; neither is checked against the other.
     */
    private String fileName;
    /**
     * These four are boxed, so a never-set value is null rather than 0, and unboxing a null one
     * into an int throws NullPointerException.
     */
    private Integer fromIsVip;
    private Integer toIsVip;
    private Integer sessionType;
    private Integer groupFlag;

    public ChatMessageEntity() {
    }

    /**
     * Assigns every argument straight to its field with no checks; since many neighbours share a
     * type, for example fromUserId and toUserId or fromUserName and toUserName, swapped arguments
     * still compile and silently store the wrong values.
     */
    public ChatMessageEntity(Long id,
            int messageId,
            String msgLocalId,
            int messageType,
            String content,
            int sendStatues,
            String fileLocalPath,
            String fromUserAccount,
            int fromUserId,
            String fromUserNickName,
            String fromUserName,
            int sendFlag,
            int messageCount,
            String sendTime,
            String toUserAccount,
            int toUserId,
            String toUserNickName,
            String toUserName,
            int packageID,
            String packageName,
            String role,
            int teacherID,
            String fileName,
            Integer fromIsVip,
            Integer toIsVip,
            Integer sessionType,
            Integer groupFlag) {
        this.id = id;
        this.messageId = messageId;
        this.msgLocalId = msgLocalId;
        this.messageType = messageType;
        this.content = content;
        this.sendStatues = sendStatues;
        this.fileLocalPath = fileLocalPath;
        this.fromUserAccount = fromUserAccount;
        this.fromUserId = fromUserId;
        this.fromUserNickName = fromUserNickName;
        this.fromUserName = fromUserName;
        this.sendFlag = sendFlag;
        this.messageCount = messageCount;
        this.sendTime = sendTime;
        this.toUserAccount = toUserAccount;
        this.toUserId = toUserId;
        this.toUserNickName = toUserNickName;
        this.toUserName = toUserName;
        this.packageID = packageID;
        this.packageName = packageName;
        this.role = role;
        this.teacherID = teacherID;
        this.fileName = fileName;
        this.fromIsVip = fromIsVip;
        this.toIsVip = toIsVip;
        this.sessionType = sessionType;
        this.groupFlag = groupFlag;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public String getMsgLocalId() {
        return msgLocalId;
    }

    public void setMsgLocalId(String msgLocalId) {
        this.msgLocalId = msgLocalId;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getSendStatues() {
        return sendStatues;
    }

    public void setSendStatues(int sendStatues) {
        this.sendStatues = sendStatues;
    }

    public String getFileLocalPath() {
        return fileLocalPath;
    }

    public void setFileLocalPath(String fileLocalPath) {
        this.fileLocalPath = fileLocalPath;
    }

    public String getFromUserAccount() {
        return fromUserAccount;
    }

    public void setFromUserAccount(String fromUserAccount) {
        this.fromUserAccount = fromUserAccount;
    }

    public int getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(int fromUserId) {
        this.fromUserId = fromUserId;
    }

    public String getFromUserNickName() {
        return fromUserNickName;
    }

    public void setFromUserNickName(String fromUserNickName) {
        this.fromUserNickName = fromUserNickName;
    }

    public String getFromUserName() {
        return fromUserName;
    }

    public void setFromUserName(String fromUserName) {
        this.fromUserName = fromUserName;
    }

    public int getSendFlag() {
        return sendFlag;
    }

    public void setSendFlag(int sendFlag) {
        this.sendFlag = sendFlag;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getToUserAccount() {
        return toUserAccount;
    }

    public void setToUserAccount(String toUserAccount) {
        this.toUserAccount = toUserAccount;
    }

    public int getToUserId() {
        return toUserId;
    }

    public void setToUserId(int toUserId) {
        this.toUserId = toUserId;
    }

    public String getToUserNickName() {
        return toUserNickName;
    }

    public void setToUserNickName(String toUserNickName) {
        this.toUserNickName = toUserNickName;
    }

    public String getToUserName() {
        return toUserName;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public int getPackageID() {
        return packageID;
    }

    public void setPackageID(int packageID) {
        this.packageID = packageID;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public int getTeacherID() {
        return teacherID;
    }

    public void setTeacherID(int teacherID) {
        this.teacherID = teacherID;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * May return null; assigning the result to an int unboxes it and throws NullPointerException
     * when no value was set.
     */
    public Integer getFromIsVip() {
        return fromIsVip;
    }

    public void setFromIsVip(Integer fromIsVip) {
        this.fromIsVip = fromIsVip;
    }

    public Integer getToIsVip() {
        return toIsVip;
    }

    public void setToIsVip(Integer toIsVip) {
        this.toIsVip = toIsVip;
    }

    /**
     * Null is possible here as for the other boxed getters, so check for null before unboxing and
     * compare values with equals rather than ==.
     */
    public Integer getSessionType() {
        return sessionType;
    }

    public void setSessionType(Integer sessionType) {
        this.sessionType = sessionType;
    }

    public Integer getGroupFlag() {
        return groupFlag;
    }

    public void setGroupFlag(Integer groupFlag) {
        this.groupFlag = groupFlag;
    }
}
