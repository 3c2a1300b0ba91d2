/*
 * Holds one lesson record as a flat set of fields and passes it between Android components through
 * the Parcelable protocol. Most fields are reached through plain getter and setter pairs, while a
 * few are public and can be assigned directly. writeToParcel and the Parcel constructor must stay
 * in step: each writes or reads the same fields in the same order with matching types, and CREATOR
 * is the entry point the framework calls to rebuild an instance. The long constructor and copy()
 * build instances from in-memory values without a parcel, and copy() assigns the same object
 * references rather than cloning them.
 */
package com.zenvetia.core.greendao.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvetia.core.IKeepEntity;
import com.zenvetia.core.greendao.dao.AttachmentEntity;

import java.util.List;

/**
 * endCountLeftTime, index and nextLive are left out of both writeToParcel and the Parcel
 * constructor, so an instance rebuilt from a parcel has them at 0 and false whatever the sender
 * held. Every other field takes part in parceling.
 */
public class LessonEntity implements Parcelable, IKeepEntity {

    /**
     * Separate from leftTime below: both are longs, but only leftTime travels through the parcel
     * and the long constructor, so this value stays local to the object it was set on.
     */
    private long endCountLeftTime;
    /**
     * index and nextLive have no accessors and are public, so callers assign them directly.
     * Neither the parcel code, the long constructor nor copy() carries them.
     */
    public int index;
    public boolean nextLive;
    /**
     * Boxed Boolean so it can hold three states (null, true and false). The parcel code keeps all
     * three apart by mapping them to the bytes 0, 1 and 2.
     */
    Boolean hasCalledValuation;
    int teachUnitId;
    String teachUnitName;
    public int isTraining;
    String attendClassDate;
    String attendClassTime;
    String classDateDesc;
    String attendClassTeacher;
    String audioURL;
    int courseLiveStatus;
    String courseOnShowId;
    String homeworkId;
    /**
     * isWorkFinished and isAttend are public and also have setters, so a value read through their
     * getters may have been written either way.
     */
    public int isWorkFinished;
    public int isAttend;

    boolean needEvaluate;
    int hasAttachment;
    long leftTime;
    /**
     * The explicit 0 equals the int default. The Parcel constructor and the long constructor
     * overwrite it, so it only shows for objects made with the no-argument constructor.
     */
    int isTodayLive = 0;
    /**
     * Has a getter but no setter. Only the Parcel constructor assigns it in this class, so an
     * instance from the no-argument or long constructor returns null from getAttachmentList until
     * same-package code sets the field.
     */
    List<AttachmentEntity> attachmentList;
    String liveProvider;
    String playWebcastId;
    String preparePostUrl;
    int isQuizzesFinished;
    String quizzesGroupId;

    String teacherAvatar;
    String liveAvatar;
    //录播补录信息
    String playWebCastIdForMakeUp;
    String liveProviderMakeUp;
    String teacherEmail;
    int teacherId;
    int replayState;
    /**
     * Like attachmentList, it has only a getter. The Parcel constructor fills it, and the long
     * constructor and copy() do not.
     */
    CoursewareMakeUpEntity attachmentForMakeUp;

    int totalNumber;
    int isExpired;
    String packageName;
    /**
     * Boxed Long, so it may be null for an instance built in memory. After a parcel round trip it
     * is never null.
     */
    Long id;
    int isFreezed;

    String secondProjName;
    int packageId;
    boolean todayHasLive;
    long orderDetailId;

    /**
     * Parceled and settable through setOrder, but the long constructor takes no value for it, so
     * objects built that way start at 0.
     */
    int order;

    String createTime;
    int videoTimeForReplay;
    int videoTimeForMakeup;

    int hasFragment;
    String type;
    String roundBeginTime;
    String roundEndTime;
    String subjectName;
    String subSerialNo;
    String mdTypeCode;
    boolean teacherRecomend;
    String subjectId;

    /**
     * isTraining is also a public field, so this setter is one of two ways to change it.
     */
    public void setIsTraining(int isTraining) {
        this.isTraining = isTraining;
    }

    public String getAttendClassDate() {
        return attendClassDate;
    }

    public void setAttendClassDate(String attendClassDate) {
        this.attendClassDate = attendClassDate;
    }

    public int getCourseLiveStatus() {
        return courseLiveStatus;
    }

    public void setCourseLiveStatus(int courseLiveStatus) {
        this.courseLiveStatus = courseLiveStatus;
    }

    public String getCourseOnShowId() {
        return courseOnShowId;
    }

    public void setCourseOnShowId(String courseOnShowId) {
        this.courseOnShowId = courseOnShowId;
    }

    public long getLeftTime() {
        return this.leftTime;
    }

    public void setLeftTime(long leftTime) {
        this.leftTime = leftTime;
    }

    public String getTeacherAvatar() {
        return teacherAvatar;
    }

    public void setTeacherAvatar(String teacherAvatar) {
        this.teacherAvatar = teacherAvatar;
    }

    /**
     * Rebuilds an instance by reading fields in exactly the order writeToParcel writes them.
     * Parcel data carries no field names, so adding, removing or reordering a read without the
     * matching write makes every later read start at the wrong offset and fill the wrong fields.
     * Protected, so code outside the package and subclasses goes through CREATOR.
     */
    protected LessonEntity(Parcel in) {
        byte tmpHasCalledValuation = in.readByte();
        // Decodes the tri-state byte: 0 gives null, 1 gives true, and any other value gives false.
        // For example, the 2 written for Boolean.FALSE comes back as false, not null.
        hasCalledValuation = tmpHasCalledValuation == 0 ? null : tmpHasCalledValuation == 1;
        teachUnitId = in.readInt();
        teachUnitName = in.readString();
        isTraining = in.readInt();
        attendClassDate = in.readString();
        attendClassTime = in.readString();
        classDateDesc = in.readString();
        attendClassTeacher = in.readString();
        audioURL = in.readString();
        courseLiveStatus = in.readInt();
        courseOnShowId = in.readString();
        homeworkId = in.readString();
        isWorkFinished = in.readInt();
        isAttend = in.readInt();
        // Any non-zero byte counts as true, matching the 1 or 0 that writeToParcel stores.
        needEvaluate = in.readByte() != 0;
        hasAttachment = in.readInt();
        leftTime = in.readLong();
        isTodayLive = in.readInt();
        // Rebuilds each element with AttachmentEntity.CREATOR. It pairs with writeTypedList in
        // writeToParcel, and a list written as null comes back as null.
        attachmentList = in.createTypedArrayList(AttachmentEntity.CREATOR);
        liveProvider = in.readString();
        playWebcastId = in.readString();
        preparePostUrl = in.readString();
        isQuizzesFinished = in.readInt();
        quizzesGroupId = in.readString();
        teacherAvatar = in.readString();
        liveAvatar = in.readString();
        playWebCastIdForMakeUp = in.readString();
        liveProviderMakeUp = in.readString();
        teacherEmail = in.readString();
        teacherId = in.readInt();
        replayState = in.readInt();
        // The class loader of CoursewareMakeUpEntity lets the parcel find that class when
        // unmarshalling. writeParcelable records the class name first, so a null value written
        // there is read back as null.
        attachmentForMakeUp = in.readParcelable(CoursewareMakeUpEntity.class.getClassLoader());
        totalNumber = in.readInt();
        isExpired = in.readInt();
        packageName = in.readString();
        // readLong yields a primitive that is auto-boxed into the Long field. A sender whose id
        // was null and one whose id was 0 therefore produce the same result here.
        id = in.readLong();
        isFreezed = in.readInt();
        secondProjName = in.readString();
        packageId = in.readInt();
        todayHasLive = in.readByte() != 0;
        orderDetailId = in.readLong();
        order = in.readInt();
        createTime = in.readString();
        videoTimeForReplay = in.readInt();
        videoTimeForMakeup = in.readInt();
        hasFragment = in.readInt();
        type = in.readString();
        roundBeginTime = in.readString();
        roundEndTime = in.readString();
        subjectName = in.readString();
        subSerialNo = in.readString();
        mdTypeCode = in.readString();
        teacherRecomend = in.readByte() != 0;
        subjectId = in.readString();
    }

    /**
     * The Parcelable contract requires this public static field, which the framework uses to
     * rebuild LessonEntity objects and arrays of them from a parcel.
     */
    public static final Creator<LessonEntity> CREATOR = new Creator<LessonEntity>() {
        @Override
        public LessonEntity createFromParcel(Parcel in) {
            return new LessonEntity(in);
        }

        @Override
        public LessonEntity[] newArray(int size) {
            // Returns an array of the requested size holding only nulls, which the caller then
            // fills.
            return new LessonEntity[size];
        }
    };

    public String getLiveProvider() {
        return this.liveProvider;
    }

    public void setLiveProvider(String provider) {
        this.liveProvider = provider;
    }

    public String getPlayWebcastId() {
        return playWebcastId;
    }

    public void setPlayWebcastId(String webcastId) {
        this.playWebcastId = webcastId;
    }

    public String getPreparePostUrl() {
        return this.preparePostUrl;
    }

    public void setPreparePostUrl(String url) {
        this.preparePostUrl = url;
    }

    public int getIsQuizzesFinished() {
        return isQuizzesFinished;
    }

    public void setIsQuizzesFinished(int isQuizzesFinished) {
        this.isQuizzesFinished = isQuizzesFinished;
    }

    public String getQuizzesGroupId() {
        return quizzesGroupId;
    }

    public void setQuizzesGroupId(String quizzesGroupId) {
        this.quizzesGroupId = quizzesGroupId;
    }

    public String getLiveAvatar() {
        return liveAvatar;
    }

    public void setLiveAvatar(String liveAvatar) {
        this.liveAvatar = liveAvatar;
    }

    public String getPlayWebCastIdForMakeUp() {
        return playWebCastIdForMakeUp;
    }

    public void setPlayWebCastIdForMakeUp(String playWebCastIdForMakeUp) {
        this.playWebCastIdForMakeUp = playWebCastIdForMakeUp;
    }

    public String getLiveProviderMakeUp() {
        return liveProviderMakeUp;
    }

    public void setLiveProviderMakeUp(String liveProviderMakeUp) {
        this.liveProviderMakeUp = liveProviderMakeUp;
    }

    public String getTeacherEmail() {
        return teacherEmail;
    }

    public void setTeacherEmail(String teacherEmail) {
        this.teacherEmail = teacherEmail;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    public int getReplayState() {
        return replayState;
    }

    public void setReplayState(int replayState) {
        this.replayState = replayState;
    }

    public int getIsTodayLive() {
        return isTodayLive;
    }

    public void setIsTodayLive(int isTodayLive) {
        this.isTodayLive = isTodayLive;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }

    /**
     * Returns the stored list itself, not a copy, so any change a caller makes to it changes this
     * entity.
     */
    public List<AttachmentEntity> getAttachmentList() {
        return attachmentList;
    }

    public int getIsExpired() {
        return isExpired;
    }

    public void setIsExpired(int isExpired) {
        this.isExpired = isExpired;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * Uses a get prefix for a boolean property, so any code that finds properties by name should
     * look for getNeedEvaluate rather than isNeedEvaluate.
     */
    public boolean getNeedEvaluate() {
        return this.needEvaluate;
    }

    public void setNeedEvaluate(boolean b) {
        this.needEvaluate = b;
    }

    /**
     * May return null for an instance built in memory, so callers that unbox it to long must check
     * for null first.
     */
    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getIsFreezed() {
        return this.isFreezed;
    }

    public void setIsFreezed(int isFreezed) {
        this.isFreezed = isFreezed;
    }

    public String getSecondProjName() {
        return this.secondProjName;
    }

    public void setSecondProjName(String secondProjName) {
        this.secondProjName = secondProjName;
    }

    public int getPackageId() {
        return this.packageId;
    }

    public void setPackageId(int packageId) {
        this.packageId = packageId;
    }

    public long getEndCountLeftTime() {
        return this.endCountLeftTime;
    }

    public void setEndCountLeftTime(long endCountLeftTime) {
        this.endCountLeftTime = endCountLeftTime;
    }

    public boolean getTodayHasLive() {
        return this.todayHasLive;
    }

    public void setTodayHasLive(boolean todayHasLive) {
        this.todayHasLive = todayHasLive;
    }

    public long getOrderDetailId() {
        return this.orderDetailId;
    }

    public void setOrderDetailId(long orderDetailId) {
        this.orderDetailId = orderDetailId;
    }

    public int getOrder() {
        return this.order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getVideoTimeForReplay() {
        return this.videoTimeForReplay;
    }

    public void setVideoTimeForReplay(int videoTimeForReplay) {
        this.videoTimeForReplay = videoTimeForReplay;
    }

    public int getVideoTimeForMakeup() {
        return this.videoTimeForMakeup;
    }

    public void setVideoTimeForMakeup(int videoTimeForMakeup) {
        this.videoTimeForMakeup = videoTimeForMakeup;
    }

    public int getHasFragment() {
        return this.hasFragment;
    }

    public void setHasFragment(int hasFragment) {
        this.hasFragment = hasFragment;
    }

    public int getIsWorkFinished() {
        return this.isWorkFinished;
    }

    public void setIsWorkFinished(int isWorkFinished) {
        this.isWorkFinished = isWorkFinished;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean getTeacherRecomend() {
        return this.teacherRecomend;
    }

    public void setTeacherRecomend(boolean teacherRecomend) {
        this.teacherRecomend = teacherRecomend;
    }

    public String getRoundBeginTime() {
        return this.roundBeginTime;
    }

    public void setRoundBeginTime(String roundBeginTime) {
        this.roundBeginTime = roundBeginTime;
    }

    public String getRoundEndTime() {
        return this.roundEndTime;
    }

    public void setRoundEndTime(String roundEndTime) {
        this.roundEndTime = roundEndTime;
    }

    public String getSubjectName() {
        return this.subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getSubSerialNo() {
        return this.subSerialNo;
    }

    public void setSubSerialNo(String subSerialNo) {
        this.subSerialNo = subSerialNo;
    }

    public String getMdTypeCode() {
        return this.mdTypeCode;
    }

    public void setMdTypeCode(String mdTypeCode) {
        this.mdTypeCode = mdTypeCode;
    }

    public String getSubjectId() {
        return this.subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getAttendClassTime() {
        return this.attendClassTime;
    }

    public void setAttendClassTime(String attendClassTime) {
        this.attendClassTime = attendClassTime;
    }

    public String getHomeworkId() {
        return homeworkId;
    }

    public void setHomeworkId(String homeworkId) {
        this.homeworkId = homeworkId;
    }

    public int getTeachUnitId() {
        return teachUnitId;
    }

    public void setTeachUnitId(int teachUnitId) {
        this.teachUnitId = teachUnitId;
    }

    public String getTeachUnitName() {
        return teachUnitName;
    }

    public void setTeachUnitName(String teachUnitName) {
        this.teachUnitName = teachUnitName;
    }

    public String getAttendClassTeacher() {
        return attendClassTeacher;
    }

    public void setAttendClassTeacher(String attendClassTeacher) {
        this.attendClassTeacher = attendClassTeacher;
    }

    public String getAudioURL() {
        return audioURL;
    }

    public void setAudioURL(String audioURL) {
        this.audioURL = audioURL;
    }

    public String getClassDateDesc() {
        return classDateDesc;
    }

    public void setClassDateDesc(String classDateDesc) {
        this.classDateDesc = classDateDesc;
    }

    public int getHasAttachment() {
        return hasAttachment;
    }

    public void setHasAttachment(int hasAttachment) {
        this.hasAttachment = hasAttachment;
    }

    public Boolean getHasCalledValuation() {
        return hasCalledValuation;
    }

    public void setHasCalledValuation(Boolean hasCalledValuation) {
        this.hasCalledValuation = hasCalledValuation;
    }

    public int getIsAttend() {
        return isAttend;
    }

    public void setIsAttend(int isAttend) {
        this.isAttend = isAttend;
    }

    /**
     * Because isTraining is public, the value returned here may have been written directly rather
     * than through setIsTraining.
     */
    public int getIsTraining() {
        return isTraining;
    }

    public CoursewareMakeUpEntity getAttachmentForMakeUp() {
        return attachmentForMakeUp;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor or other special object that the
        // parcel needs to be told about.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Stores three states in one byte: null as 0, true as 1 and false as 2. A plain 1/0 byte
        // would lose the null case that the reader restores.
        dest.writeByte((byte) (hasCalledValuation == null ? 0 : hasCalledValuation ? 1 : 2));
        dest.writeInt(teachUnitId);
        dest.writeString(teachUnitName);
        dest.writeInt(isTraining);
        dest.writeString(attendClassDate);
        dest.writeString(attendClassTime);
        dest.writeString(classDateDesc);
        dest.writeString(attendClassTeacher);
        dest.writeString(audioURL);
        dest.writeInt(courseLiveStatus);
        dest.writeString(courseOnShowId);
        dest.writeString(homeworkId);
        dest.writeInt(isWorkFinished);
        dest.writeInt(isAttend);
        // Booleans go out as a single byte, 1 or 0, because the constructor reads them back with
        // readByte and tests for non-zero.
        dest.writeByte((byte) (needEvaluate ? 1 : 0));
        dest.writeInt(hasAttachment);
        dest.writeLong(leftTime);
        dest.writeInt(isTodayLive);
        // Writes the element count followed by each element through its own writeToParcel. A null
        // list becomes a marker that createTypedArrayList turns back into null.
        dest.writeTypedList(attachmentList);
        dest.writeString(liveProvider);
        dest.writeString(playWebcastId);
        dest.writeString(preparePostUrl);
        dest.writeInt(isQuizzesFinished);
        dest.writeString(quizzesGroupId);
        dest.writeString(teacherAvatar);
        dest.writeString(liveAvatar);
        dest.writeString(playWebCastIdForMakeUp);
        dest.writeString(liveProviderMakeUp);
        dest.writeString(teacherEmail);
        dest.writeInt(teacherId);
        dest.writeInt(replayState);
        // Passes flags on so the nested object is written under the same flags as this one.
        dest.writeParcelable(attachmentForMakeUp, flags);
        dest.writeInt(totalNumber);
        dest.writeInt(isExpired);
        dest.writeString(packageName);
        // The boxed id is unboxed here, with null written as 0. The reading side always restores it
        // as a plain long value.
        dest.writeLong(id == null ? 0L : id);
        dest.writeInt(isFreezed);
        dest.writeString(secondProjName);
        dest.writeInt(packageId);
        dest.writeByte((byte) (todayHasLive ? 1 : 0));
        dest.writeLong(orderDetailId);
        dest.writeInt(order);
        dest.writeString(createTime);
        dest.writeInt(videoTimeForReplay);
        dest.writeInt(videoTimeForMakeup);
        dest.writeInt(hasFragment);
        dest.writeString(type);
        dest.writeString(roundBeginTime);
        dest.writeString(roundEndTime);
        dest.writeString(subjectName);
        dest.writeString(subSerialNo);
        dest.writeString(mdTypeCode);
        dest.writeByte((byte) (teacherRecomend ? 1 : 0));
        dest.writeString(subjectId);
    }

    /**
     * Leaves every field at its default of null, 0 or false; isTodayLive is also 0 through its
     * initializer.
     */
    public LessonEntity() {
    }

    /**
     * Assigns each parameter to the field of the same name. Fields with no parameter
     * (attachmentList, attachmentForMakeUp, order, endCountLeftTime, index and nextLive) keep
     * their defaults, so they must be set afterwards if needed.
     */
    public LessonEntity(Boolean hasCalledValuation, int teachUnitId, String teachUnitName, int isTraining,
                        String attendClassDate, String attendClassTime, String classDateDesc, String attendClassTeacher,
                        String audioURL, int courseLiveStatus, String courseOnShowId, String homeworkId, int isWorkFinished,
                        int isAttend, boolean needEvaluate, int hasAttachment, long leftTime, int isTodayLive,
                        String liveProvider, String playWebcastId, String preparePostUrl,
                        int isQuizzesFinished, String quizzesGroupId, String teacherAvatar,
                        String liveAvatar, String playWebCastIdForMakeUp, String liveProviderMakeUp, String teacherEmail,
                        int teacherId, int replayState,
                        int totalNumber, int isExpired, String packageName, Long id, int isFreezed, String secondProjName,
                        int packageId, boolean todayHasLive, long orderDetailId, String createTime, int videoTimeForReplay,
                        int videoTimeForMakeup, int hasFragment, String type, String roundBeginTime, String roundEndTime,
                        String subjectName, String subSerialNo, String mdTypeCode, boolean teacherRecomend, String subjectId) {
        this.hasCalledValuation = hasCalledValuation;
        this.teachUnitId = teachUnitId;
        this.teachUnitName = teachUnitName;
        this.isTraining = isTraining;
        this.attendClassDate = attendClassDate;
        this.attendClassTime = attendClassTime;
        this.classDateDesc = classDateDesc;
        this.attendClassTeacher = attendClassTeacher;
        this.audioURL = audioURL;
        this.courseLiveStatus = courseLiveStatus;
        this.courseOnShowId = courseOnShowId;
        this.homeworkId = homeworkId;
        this.isWorkFinished = isWorkFinished;
        this.isAttend = isAttend;
        this.needEvaluate = needEvaluate;
        this.hasAttachment = hasAttachment;
        this.leftTime = leftTime;
        this.isTodayLive = isTodayLive;
        this.liveProvider = liveProvider;
        this.playWebcastId = playWebcastId;
        this.preparePostUrl = preparePostUrl;
        this.isQuizzesFinished = isQuizzesFinished;
        this.quizzesGroupId = quizzesGroupId;
        this.teacherAvatar = teacherAvatar;
        this.liveAvatar = liveAvatar;
        this.playWebCastIdForMakeUp = playWebCastIdForMakeUp;
        this.liveProviderMakeUp = liveProviderMakeUp;
        this.teacherEmail = teacherEmail;
        this.teacherId = teacherId;
        this.replayState = replayState;
        this.totalNumber = totalNumber;
        this.isExpired = isExpired;
        this.packageName = packageName;
        this.id = id;
        this.isFreezed = isFreezed;
        this.secondProjName = secondProjName;
        this.packageId = packageId;
        this.todayHasLive = todayHasLive;
        this.orderDetailId = orderDetailId;
        this.createTime = createTime;
        this.videoTimeForReplay = videoTimeForReplay;
        this.videoTimeForMakeup = videoTimeForMakeup;
        this.hasFragment = hasFragment;
        this.type = type;
        this.roundBeginTime = roundBeginTime;
        this.roundEndTime = roundEndTime;
        this.subjectName = subjectName;
        this.subSerialNo = subSerialNo;
        this.mdTypeCode = mdTypeCode;
        this.teacherRecomend = teacherRecomend;
        this.subjectId = subjectId;
    }

    /**
     * Starts from the no-argument constructor and assigns each listed field, so reference fields
     * in the result point to the same objects as in this entity. Fields not assigned here keep
     * their defaults: a copy's getAttachmentList() and getAttachmentForMakeUp() return null and
     * getOrder() returns 0, whatever this entity holds.
     */
    public LessonEntity copy() {
        LessonEntity lessonEntity = new LessonEntity();
        lessonEntity.hasCalledValuation = hasCalledValuation;
        lessonEntity.teachUnitId = teachUnitId;
        lessonEntity.teachUnitName = teachUnitName;
        lessonEntity.isTraining = isTraining;
        lessonEntity.attendClassDate = attendClassDate;
        lessonEntity.attendClassTime = attendClassTime;
        lessonEntity.classDateDesc = classDateDesc;
        lessonEntity.attendClassTeacher = attendClassTeacher;
        lessonEntity.audioURL = audioURL;
        lessonEntity.courseLiveStatus = courseLiveStatus;
        lessonEntity.courseOnShowId = courseOnShowId;
        lessonEntity.homeworkId = homeworkId;
        lessonEntity.isWorkFinished = isWorkFinished;
        lessonEntity.isAttend = isAttend;
        lessonEntity.needEvaluate = needEvaluate;
        lessonEntity.hasAttachment = hasAttachment;
        lessonEntity.leftTime = leftTime;
        lessonEntity.isTodayLive = isTodayLive;
        lessonEntity.liveProvider = liveProvider;
        lessonEntity.playWebcastId = playWebcastId;
        lessonEntity.preparePostUrl = preparePostUrl;
        lessonEntity.isQuizzesFinished = isQuizzesFinished;
        lessonEntity.quizzesGroupId = quizzesGroupId;
        lessonEntity.teacherAvatar = teacherAvatar;
        lessonEntity.liveAvatar = liveAvatar;
        lessonEntity.playWebCastIdForMakeUp = playWebCastIdForMakeUp;
        lessonEntity.liveProviderMakeUp = liveProviderMakeUp;
        lessonEntity.teacherEmail = teacherEmail;
        lessonEntity.teacherId = teacherId;
        lessonEntity.replayState = replayState;
        lessonEntity.totalNumber = totalNumber;
        lessonEntity.isExpired = isExpired;
        lessonEntity.packageName = packageName;
        lessonEntity.id = id;
        lessonEntity.isFreezed = isFreezed;
        lessonEntity.secondProjName = secondProjName;
        lessonEntity.packageId = packageId;
        lessonEntity.todayHasLive = todayHasLive;
        lessonEntity.orderDetailId = orderDetailId;
        lessonEntity.createTime = createTime;
        lessonEntity.videoTimeForReplay = videoTimeForReplay;
        lessonEntity.videoTimeForMakeup = videoTimeForMakeup;
        lessonEntity.hasFragment = hasFragment;
        lessonEntity.type = type;
        lessonEntity.roundBeginTime = roundBeginTime;
        lessonEntity.roundEndTime = roundEndTime;
        lessonEntity.subjectName = subjectName;
        lessonEntity.subSerialNo = subSerialNo;
        lessonEntity.mdTypeCode = mdTypeCode;
        lessonEntity.teacherRecomend = teacherRecomend;
        lessonEntity.subjectId = subjectId;
        return lessonEntity;
    }

}
