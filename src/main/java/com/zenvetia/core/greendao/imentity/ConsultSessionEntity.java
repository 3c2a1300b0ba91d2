/*
 * Holds one consult session and moves it between Android components as a Parcel. writeToParcel
 * writes the fields in a fixed order and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order with matching calls, so the two lists must change together. Boxed
 * fields go through writeValue and readValue so a null survives the trip, while primitives use the
 * typed calls. The session id, name and avatar are parceled though the table constructor does not
 * take them, and daoSession is not written at all.
 */
package com.zenvetia.core.greendao.imentity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvetia.app.DaoSession;
/**
 * Entity of table "CONSULT_SESSION_ENTITY", read and written by ConsultSessionEntityDao.
 */
public class ConsultSessionEntity implements Parcelable {

    /**
     * The boxed fields (id, chatType, faqUpdateTime, hasAskOpen, currentAllotImid) can be null;
     * the int and long fields start at 0.
     */
    private Long id;
    private int orderId;
    private Integer chatType;
    private String familyName;
    private String orderName;
    private int familyId;
    /**
     * A long here, while ChatMessageEntity keeps messageId as an int.
     */
    private long messageId;
    private int unreadMsgCnt;
    private int unreadNotifyCnt;
    private Long faqUpdateTime;
    private Integer hasAskOpen;
    private Integer currentAllotImid;
    private String teacherName;
    private String teacherUrl;
    private String welcome;
    /**
     * Session id, name and avatar that open the consult chat; not stored in the table.
     */
    private long sessionId;
    private String sessionName;
    private String sessionAvatar;
    /** Attached by the DAO when the entity is loaded or inserted. */
    private transient DaoSession daoSession;

    public ConsultSessionEntity() {
    }

    /**
     * Takes the 15 stored columns in declaration order; sessionId stays 0 and sessionName and
     * sessionAvatar stay null until their setters run.
     */
    public ConsultSessionEntity(Long id,
            int orderId,
            Integer chatType,
            String familyName,
            String orderName,
            int familyId,
            long messageId,
            int unreadMsgCnt,
            int unreadNotifyCnt,
            Long faqUpdateTime,
            Integer hasAskOpen,
            Integer currentAllotImid,
            String teacherName,
            String teacherUrl,
            String welcome) {
        this.id = id;
        this.orderId = orderId;
        this.chatType = chatType;
        this.familyName = familyName;
        this.orderName = orderName;
        this.familyId = familyId;
        this.messageId = messageId;
        this.unreadMsgCnt = unreadMsgCnt;
        this.unreadNotifyCnt = unreadNotifyCnt;
        this.faqUpdateTime = faqUpdateTime;
        this.hasAskOpen = hasAskOpen;
        this.currentAllotImid = currentAllotImid;
        this.teacherName = teacherName;
        this.teacherUrl = teacherUrl;
        this.welcome = welcome;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public Integer getChatType() {
        return chatType;
    }

    public void setChatType(Integer chatType) {
        this.chatType = chatType;
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public int getFamilyId() {
        return familyId;
    }

    public void setFamilyId(int familyId) {
        this.familyId = familyId;
    }

    public long getMessageId() {
        return messageId;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public int getUnreadMsgCnt() {
        return unreadMsgCnt;
    }

    public void setUnreadMsgCnt(int unreadMsgCnt) {
        this.unreadMsgCnt = unreadMsgCnt;
    }

    public int getUnreadNotifyCnt() {
        return unreadNotifyCnt;
    }

    public void setUnreadNotifyCnt(int unreadNotifyCnt) {
        this.unreadNotifyCnt = unreadNotifyCnt;
    }

    public Long getFaqUpdateTime() {
        return faqUpdateTime;
    }

    public void setFaqUpdateTime(Long faqUpdateTime) {
        this.faqUpdateTime = faqUpdateTime;
    }

    public Integer getHasAskOpen() {
        return hasAskOpen;
    }

    public void setHasAskOpen(Integer hasAskOpen) {
        this.hasAskOpen = hasAskOpen;
    }

    public Integer getCurrentAllotImid() {
        return currentAllotImid;
    }

    public void setCurrentAllotImid(Integer currentAllotImid) {
        this.currentAllotImid = currentAllotImid;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTeacherUrl() {
        return teacherUrl;
    }

    public void setTeacherUrl(String teacherUrl) {
        this.teacherUrl = teacherUrl;
    }

    public String getWelcome() {
        return welcome;
    }

    public void setWelcome(String welcome) {
        this.welcome = welcome;
    }

    public long getSessionId() {
        return sessionId;
    }

    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionName() {
        return sessionName;
    }

    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }

    public String getSessionAvatar() {
        return sessionAvatar;
    }

    public void setSessionAvatar(String sessionAvatar) {
        this.sessionAvatar = sessionAvatar;
    }

    /**
     * The only accessor for daoSession; because the field is transient and writeToParcel leaves it
     * out, an entity rebuilt from a Parcel has it null until this is called again.
     */
    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    /**
     * Must read exactly what writeToParcel writes, in the same order and with the same kind of
     * call; reading one field out of turn shifts every later field. For example, readValue for id
     * also consumes the type marker that writeValue wrote, so switching only one side to readLong
     * would misread the stream.
     */
    protected ConsultSessionEntity(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.orderId = in.readInt();
        // readValue returns Object, so the cast is needed; a null written by writeValue comes back
        // as null rather than 0.
        this.chatType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.familyName = in.readString();
        this.orderName = in.readString();
        this.familyId = in.readInt();
        this.messageId = in.readLong();
        this.unreadMsgCnt = in.readInt();
        this.unreadNotifyCnt = in.readInt();
        this.faqUpdateTime = (Long) in.readValue(Long.class.getClassLoader());
        this.hasAskOpen = (Integer) in.readValue(Integer.class.getClassLoader());
        this.currentAllotImid = (Integer) in.readValue(Integer.class.getClassLoader());
        this.teacherName = in.readString();
        this.teacherUrl = in.readString();
        this.welcome = in.readString();
        // The three session fields come last on both sides, after welcome.
        this.sessionId = in.readLong();
        this.sessionName = in.readString();
        this.sessionAvatar = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Mirror of the Parcel constructor: writeValue for boxed fields keeps null, and
        // writeString accepts null strings.
        dest.writeValue(this.id);
        dest.writeInt(this.orderId);
        dest.writeValue(this.chatType);
        dest.writeString(this.familyName);
        dest.writeString(this.orderName);
        dest.writeInt(this.familyId);
        dest.writeLong(this.messageId);
        dest.writeInt(this.unreadMsgCnt);
        dest.writeInt(this.unreadNotifyCnt);
        dest.writeValue(this.faqUpdateTime);
        dest.writeValue(this.hasAskOpen);
        dest.writeValue(this.currentAllotImid);
        dest.writeString(this.teacherName);
        dest.writeString(this.teacherUrl);
        dest.writeString(this.welcome);
        dest.writeLong(this.sessionId);
        dest.writeString(this.sessionName);
        dest.writeString(this.sessionAvatar);
    }

    /**
     * Android uses this static field to rebuild the entity from a Parcel and to make typed arrays;
     * without it unparcelling fails.
     */
    public static final Creator<ConsultSessionEntity> CREATOR = new Creator<ConsultSessionEntity>() {
        @Override
        public ConsultSessionEntity createFromParcel(Parcel source) {
            return new ConsultSessionEntity(source);
        }

        @Override
        public ConsultSessionEntity[] newArray(int size) {
            // A new array of the given size with every slot null.
            return new ConsultSessionEntity[size];
        }
    };
}
