/*
 * Keeps one session's stored fields (row id, session id, type, last message time, unread count,
 * remark, last message id, a TopStatus onTop value and update time) plus a display name and avatar
 * that the full constructor does not take. It implements Parcelable: writeToParcel flattens the
 * fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order, so the two must change together.
 */
package com.zenvetia.core.greendao.imentity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvetia.app.DaoSession;
import com.zenvetia.core.converter.TopStatus;

/**
 * Entity of table "SESSION_ENTITY", read and written by SessionEntityDao.
 */
public class SessionEntity implements Parcelable {

    private Long id;
    private long sessionId;
    private int sessionType;
    private String lastMessageTime;
    private int unreadCount;
    private String remark;
    private long messageId;
    /**
     * The TopStatus value travels in a parcel as its ordinal, so its meaning on the reading side
     * depends on the order of the enum's constants.
     */
    private TopStatus onTop;
    private String updateTime;
    /**
     * Name and avatar shown for the session; not stored in the table.
     */
    private String sessionName;
    /**
     * Like sessionName, set only through its setter; both are written to and read from parcels, so
     * they survive passing between components even though the nine-argument constructor leaves
     * them null.
     */
    private String sessionAvatar;
    /** Attached by the DAO when the entity is loaded or inserted. */
    private transient DaoSession daoSession;

    public SessionEntity() {
    }

    public SessionEntity(Long id,
            long sessionId,
            int sessionType,
            String lastMessageTime,
            int unreadCount,
            String remark,
            long messageId,
            TopStatus onTop,
            String updateTime) {
        this.id = id;
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.lastMessageTime = lastMessageTime;
        this.unreadCount = unreadCount;
        this.remark = remark;
        this.messageId = messageId;
        this.onTop = onTop;
        this.updateTime = updateTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getSessionId() {
        return sessionId;
    }

    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
    }

    public int getSessionType() {
        return sessionType;
    }

    public void setSessionType(int sessionType) {
        this.sessionType = sessionType;
    }

    public String getLastMessageTime() {
        return lastMessageTime;
    }

    public void setLastMessageTime(String lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getMessageId() {
        return messageId;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public TopStatus getOnTop() {
        return onTop;
    }

    public void setOnTop(TopStatus onTop) {
        this.onTop = onTop;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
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

    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    protected SessionEntity(Parcel in) {
        // readValue restores the boxed id including null, matching writeValue below; a plain
        // readLong could not carry null.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.sessionId = in.readLong();
        this.sessionType = in.readInt();
        this.lastMessageTime = in.readString();
        this.unreadCount = in.readInt();
        this.remark = in.readString();
        this.messageId = in.readLong();
        int tmpOnTop = in.readInt();
        // -1 stands for a null onTop; any other value indexes the enum, e.g. a written ordinal 1
        // comes back as TopStatus.values()[1].
        this.onTop = tmpOnTop == -1 ? null : TopStatus.values()[tmpOnTop];
        this.updateTime = in.readString();
        this.sessionName = in.readString();
        // The daoSession is not parceled, so a rebuilt entity has none until setDaoSession is
        // called.
        this.sessionAvatar = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeLong(this.sessionId);
        dest.writeInt(this.sessionType);
        dest.writeString(this.lastMessageTime);
        dest.writeInt(this.unreadCount);
        dest.writeString(this.remark);
        dest.writeLong(this.messageId);
        // ordinal() is never negative, so -1 cannot clash with a real constant.
        dest.writeInt(this.onTop == null ? -1 : this.onTop.ordinal());
        dest.writeString(this.updateTime);
        dest.writeString(this.sessionName);
        dest.writeString(this.sessionAvatar);
    }

    /**
     * Android uses this to rebuild entities and arrays of them from parcels; newArray only
     * allocates, leaving every slot null.
     */
    public static final Creator<SessionEntity> CREATOR = new Creator<SessionEntity>() {
        @Override
        public SessionEntity createFromParcel(Parcel source) {
            return new SessionEntity(source);
        }

        @Override
        public SessionEntity[] newArray(int size) {
            return new SessionEntity[size];
        }
    };
}
