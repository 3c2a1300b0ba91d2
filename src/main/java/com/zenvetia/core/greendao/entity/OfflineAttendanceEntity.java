/*
 * Carries one offline attendance record (room, begin and end time, duration and the attending
 * user) and lets it pass between Android components as a Parcelable. Every construction path first
 * runs the field initializers, which fill userId and userName from AccountUtils for the current
 * application and set partnerId and sourceType to 1. The all-argument and Parcel constructors then
 * overwrite those values. writeToParcel and the Parcel constructor must handle the same fields in
 * the same order.
 */
package com.zenvetia.core.greendao.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvetia.core.IKeepEntity;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.AppEnvironment;

/**
 * 考勤记录实体
 */
public class OfflineAttendanceEntity implements IKeepEntity, Parcelable {
    /**
     * The nullable key is not written to the parcel, so an object rebuilt through CREATOR has a
     * null id.
     */
    Long id;
    long beginTime;
    long endTime;
    long duration;
    long roomId;
    int partnerId = 1;
    /**
     * These two initializers run for every new instance, including those built from a parcel or by
     * the all-argument constructor. Each construction therefore calls into AccountUtils and
     * AppEnvironment even when the value is then replaced.
     */
    String userId = AccountUtils.getUserIdOrVisitId(AppEnvironment.getInstance().getApplication());
    String userName = AccountUtils.getUserName(AppEnvironment.getInstance().getApplication());
    Integer sourceType = 1;
    String userAvatar;
    String teachUnitId;

    public OfflineAttendanceEntity(Long id, long beginTime, long endTime,
            long duration, long roomId, int partnerId, String userId,
            String userName, Integer sourceType, String userAvatar,
            String teachUnitId) {
        this.id = id;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.duration = duration;
        this.roomId = roomId;
        this.partnerId = partnerId;
        this.userId = userId;
        this.userName = userName;
        this.sourceType = sourceType;
        this.userAvatar = userAvatar;
        this.teachUnitId = teachUnitId;
    }

    public OfflineAttendanceEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getBeginTime() {
        return this.beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getDuration() {
        return this.duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getRoomId() {
        return this.roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public int getPartnerId() {
        return this.partnerId;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Integer getSourceType() {
        // Maps a null sourceType to 0, so callers of this getter never see null, though the field
        // itself is still null after setSourceType(null).
        return sourceType == null ? 0 : sourceType;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }

    public String getUserAvatar() {
        return this.userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getTeachUnitId() {
        return this.teachUnitId;
    }

    public void setTeachUnitId(String teachUnitId) {
        this.teachUnitId = teachUnitId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The field order here is the parcel layout. The Parcel constructor reads the same ten
        // values in the same sequence, so adding or moving a field means changing both places.
        parcel.writeLong(beginTime);
        parcel.writeLong(endTime);
        parcel.writeLong(duration);
        parcel.writeLong(roomId);
        parcel.writeInt(partnerId);
        parcel.writeString(userId);
        parcel.writeString(userName);
        // sourceType is written through getSourceType, so a null sourceType is written as 0.
        parcel.writeInt(getSourceType());
        parcel.writeString(userAvatar);
        parcel.writeString(teachUnitId);
    }

    protected OfflineAttendanceEntity(Parcel parcel) {
        beginTime = parcel.readLong();
        endTime = parcel.readLong();
        duration = parcel.readLong();
        roomId = parcel.readLong();
        partnerId = parcel.readInt();
        userId = parcel.readString();
        userName = parcel.readString();
        // Always reads an int, so a sourceType that was null when written comes back as 0 rather
        // than null.
        sourceType = parcel.readInt();
        userAvatar = parcel.readString();
        teachUnitId = parcel.readString();
    }

    public static final Creator<OfflineAttendanceEntity> CREATOR = new Creator<OfflineAttendanceEntity>() {
        @Override
        public OfflineAttendanceEntity createFromParcel(Parcel parcel) {
            return new OfflineAttendanceEntity(parcel);
        }

        @Override
        public OfflineAttendanceEntity[] newArray(int i) {
            // Returns an array of the requested length with every slot null, ready for the
            // framework to fill.
            return new OfflineAttendanceEntity[i];
        }
    };
}
