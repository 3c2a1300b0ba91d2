/*
 * Holds one course, lesson or exam entry as a flat set of mutable fields and passes it between
 * Android components as a Parcelable. Values come in through the no-arg constructor plus setters,
 * a full-field constructor, a constructor that copies from a LessonEntity, or the Parcel
 * constructor that CREATOR calls. writeToParcel and the Parcel constructor must handle the same
 * fields in the same order, and only that subset survives a parcel round trip. Every other field
 * comes back at its initializer or Java default. Several boxed getters turn a null field into 0,
 * 0L, false or an empty string, while the raw getters and all setters keep null as it is.
 */
package com.zenvetia.core.greendao.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvetia.core.IKeepEntity;
import com.zenvetia.core.greendao.entity.CoursewareMakeUpEntity;
import com.zenvetia.core.greendao.entity.LessonEntity;
import com.zenvetia.core.nodestudy.ShortVideoEntity;

import java.util.List;

/**
 * Desc  课程实体
 */
public class CourseEntity implements Parcelable, IKeepEntity {
    /**
     * Starts as an empty string rather than null. Only the LessonEntity constructor, the
     * full-field constructor and the setter change it. It is not written to the parcel, so an
     * unparceled copy holds the empty string again, and so does roundEndTime below.
     */
    public String roundBeginTime = "";
    public String roundEndTime = "";
    /**
     * Starts at "-1" and is changed only by setClassId or the full-field constructor. It is not
     * parceled, so a copy rebuilt from a Parcel always reports "-1".
     */
    private String classId = "-1";
    /**
     * 默认是录播和直播
     * true：录播或直播
     * false：精品视频课
     */
    private boolean isRecordOrLive = true;
    /**
     * Boxed so it can be null. getCourseId reports null as 0. The LessonEntity constructor fills
     * it from the lesson's teach unit id.
     */
    private Integer courseId;
    private String attendClassDate;
    private String attendClassTime;
    /**
     * May stay null, for example after the LessonEntity constructor, which passes null here.
     * getCourseEndTime then reports 0L.
     */
    private Long courseEndTime;
    /**
     * Nullable. getCourseLiveStatus reports null as 0, and it is parceled with writeValue so null
     * survives the trip.
     */
    private Integer courseLiveStatus;
    /**
     * 课程包名
     */
    private String productionName;
    /**
     * 课程名称
     */
    private String courseName;
    private String courseOnShowId;
    /**
     * Unix时间戳格式
     * 课程上课开始时间
     */
    private Long courseStartTime;
    private String courseTeacherName;
    private String liveProvider;
    private String playWebcastId;
    private String quizzesGroupId;
    private Boolean quizzesFinished;
    /**
     * Three states: null, true or false. getAttend returns the raw value, while getIsAttend maps
     * null to false. The LessonEntity constructor sets it to true only when the lesson's attend
     * flag equals 1.
     */
    private Boolean isAttend;
    /**
     * Nullable int flag. getIsTraining reports null as 0.
     */
    private Integer isTraining;
    /**
     * The field name is used as spelled by the getter, the setter and the parcel code.
     */
    private String tatolNumber;
    private String nowNumber;
    private String audioURL;
    private String homeWorkId;
    /**
     * 补录视频pdf阅读开始时间
     */
    private String pdfReadTimeForMakeUp;
    /**
     * A nested Parcelable that writeToParcel writes with writeParcelable. The LessonEntity
     * constructor stores the lesson's make-up attachment object here and also turns its read time
     * into pdfReadTimeForMakeUp.
     */
    private CoursewareMakeUpEntity pdfUrlForMakeUp;
    /**
     * getPlayWebcastIdForMakeUp returns an empty string instead of null, but the parcel carries
     * the raw value, null included.
     */
    private String playWebcastIdForMakeUp;
    /**
     * Nullable. getIsExpired reports null as 0, and the LessonEntity constructor sets it to 0
     * outright.
     */
    private Integer isExpired;
    private String expiredLessonName;
    private String teacherAvatar;
    private String preparePostUrl;
    /**
     * The LessonEntity constructor always sets this to the literal "lesson". The lesson's own type
     * value goes to isFakeLive instead.
     */
    private String type;
    private String ordDetailId;
    private int mockExamId;
    private String mockExamName;
    /**
     * 考试的开始时间
     */
    private String startTime;
    /**
     * 考试的结束时间
     */
    private String endTime;
    private int exerciseExamId;
    private int exercisePaperId;
    private String statusCode;
    /**
     * 练习模考作答记录表id
     */
    private int recordId;
    private int exerciseRecordId;
    private String score;
    private int waitDays;
    /**
     * 老师id
     */
    private int teacherId;
    private String teacherEmail;
    private Boolean isWorkFinished;
    /**
     * 试卷id源
     */
    private String paperIdSource;
    private int replayState;
    /**
     * 是否含有课后资料
     */
    private int hasAttachment;
    /**
     * A nested Parcelable carried by the parcel but set by neither the full-field constructor nor
     * the LessonEntity constructor, which passes null. Only the setter or the Parcel constructor
     * fills it.
     */
    private ShortVideoEntity shortVideoEntity;
    /**
     * 视频类型
     */
    private String videoType;
    private int videoTimeForReplay;
    private int videoTimeForMakeup;
    private int hasFragment;
    private String liveProviderMakeUp;
    /**
     * 剩余时间
     */
    private long leftTime;
    private String examUrl;
    /**
     * 简介地址
     */
    private String showDetailUrl;
    /**
     * Written with writeTypedList and rebuilt through AttachmentEntity.CREATOR, so the list that
     * comes back is a new list of new elements. A null list is written as null and read back as
     * null. The full-field constructor does not set it.
     */
    private List<AttachmentEntity> attachments;
    /**
     * Kept as a String, not a Boolean. The LessonEntity constructor copies the lesson's type value
     * into it. It is not parceled.
     */
    private String isFakeLive;
    /**
     * Public and not parceled, so after a Parcel round trip it is null.
     */
    public Integer id;
    /**
     * 科目id
     */
    private int subjectId;
    /**
     * 科目名称
     */
    private String subjectName;
    /**
     * 老师微信号
     */
    private String teacherWeChatNumber;

    /**
     * Set only by the setter or the full-field constructor. The LessonEntity constructor writes
     * the lesson's teach unit id into courseId, not here.
     */
    private Long teachUnitId;

    private Long merchantId;
    /**
     * 是否重点知识
     */
    public Boolean isFormImportantRecords;
    /**
     * 视频播放seekTime
     */
    public int seekTime;

    /**
     * Reachable through both isBF and getIsBF, and written by both setBF and setIsBF.
     */
    private boolean isBF;
    private String itemNo;
    private int channelSku;
    /**
     * 限时免费的持续时间
     */
    private long limitedTime;
    private boolean isStudyPunch;
    private String normalCourseRoundId;
    /**
     * Public, and also reachable through isFree/getIsFree and setFree/setIsFree. It is not
     * parceled.
     */
    public boolean isFree;
    private int taskDetailId;
    private int videoId;

    /**
     * Leaves every field at its initializer: the round times as empty strings, classId as "-1",
     * isRecordOrLive as true, and everything else null, 0 or false.
     */
    public CourseEntity() {
    }

    public List<AttachmentEntity> getAttachments() {
        return attachments;
    }

    /**
     * Returns the raw Boolean, which can be null. Use getIsAttend when null should count as false.
     */
    public Boolean getAttend() {
        return isAttend;
    }

    public String getAttendClassDate() {
        return attendClassDate;
    }

    public String getAttendClassTime() {
        return attendClassTime;
    }

    public String getAudioURL() {
        return audioURL;
    }

    public int getChannelSku() {
        return channelSku;
    }

    public String getClassId() {
        return classId;
    }

    /**
     * Maps null to 0L. For example, an entity built from a LessonEntity reports an end time of 0.
     */
    public Long getCourseEndTime() {
        return courseEndTime == null ? 0L : courseEndTime;
    }

    /**
     * Maps null to 0, so callers cannot tell a missing id from an id of 0.
     */
    public Integer getCourseId() {
        return courseId == null ? 0 : courseId;
    }

    /**
     * Maps null to 0, the same way getCourseId does.
     */
    public Integer getCourseLiveStatus() {
        return courseLiveStatus == null ? 0 : courseLiveStatus;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseOnShowId() {
        return courseOnShowId;
    }

    /**
     * Maps null to 0L. The LessonEntity constructor leaves the start time null, so such entities
     * report 0 here.
     */
    public Long getCourseStartTime() {
        return courseStartTime == null ? 0L : courseStartTime;
    }

    public String getCourseTeacherName() {
        return courseTeacherName;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getExamUrl() {
        return examUrl;
    }

    public int getExerciseExamId() {
        return exerciseExamId;
    }

    public int getExercisePaperId() {
        return exercisePaperId;
    }

    public int getExerciseRecordId() {
        return exerciseRecordId;
    }

    public String getExpiredLessonName() {
        return expiredLessonName;
    }

    /**
     * Returns the same field as getIsFormImportantRecords, and neither maps null.
     */
    public Boolean getFormImportantRecords() {
        return isFormImportantRecords;
    }

    public int getHasAttachment() {
        return hasAttachment;
    }

    public int getHasFragment() {
        return hasFragment;
    }

    public String getHomeWorkId() {
        return homeWorkId;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Null-safe form of getAttend: null becomes false. For example, an entity whose isAttend was
     * never set returns false here but null from getAttend.
     */
    public Boolean getIsAttend() {
        return isAttend == null ? false : isAttend;
    }

    /**
     * Same value as isBF(), which reads the same field.
     */
    public boolean getIsBF() {
        return isBF;
    }

    /**
     * Maps null to 0. The LessonEntity constructor always stores 0.
     */
    public Integer getIsExpired() {
        return isExpired == null ? 0 : isExpired;
    }

    public String getIsFakeLive() {
        return isFakeLive;
    }

    /**
     * Returns the raw Boolean, which can be null, the same as getFormImportantRecords.
     */
    public Boolean getIsFormImportantRecords() {
        return isFormImportantRecords;
    }

    /**
     * Same value as isFree() and the public field.
     */
    public boolean getIsFree() {
        return isFree;
    }

    /**
     * Same value as isRecordOrLive(). It is true unless changed, and since it is not parceled, an
     * unparceled copy is true again.
     */
    public boolean getIsRecordOrLive() {
        return isRecordOrLive;
    }

    /**
     * Same value as isStudyPunch().
     */
    public boolean getIsStudyPunch() {
        return isStudyPunch;
    }

    /**
     * Maps null to 0.
     */
    public Integer getIsTraining() {
        return isTraining == null ? 0 : isTraining;
    }

    /**
     * Returns the raw Boolean, the same as getWorkFinished. The LessonEntity constructor sets it
     * to true only when the lesson's flag equals 1.
     */
    public Boolean getIsWorkFinished() {
        return isWorkFinished;
    }

    public String getItemNo() {
        return itemNo;
    }

    public long getLeftTime() {
        return leftTime;
    }

    public long getLimitedTime() {
        return limitedTime;
    }

    public String getLiveProvider() {
        return liveProvider;
    }

    public String getLiveProviderMakeUp() {
        return liveProviderMakeUp;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public int getMockExamId() {
        return mockExamId;
    }

    public String getMockExamName() {
        return mockExamName;
    }

    public String getNormalCourseRoundId() {
        return normalCourseRoundId;
    }

    public String getNowNumber() {
        return nowNumber;
    }

    public String getOrdDetailId() {
        return ordDetailId;
    }

    public String getPaperIdSource() {
        return paperIdSource;
    }

    public String getPdfReadTimeForMakeUp() {
        return pdfReadTimeForMakeUp;
    }

    public CoursewareMakeUpEntity getPdfUrlForMakeUp() {
        return pdfUrlForMakeUp;
    }

    public String getPlayWebcastId() {
        return playWebcastId;
    }

    public String getPlayWebcastIdForMakeUp() {
        // Returns an empty string when the field is null. Every other String getter here returns
        // null as it is.
        return playWebcastIdForMakeUp == null ? "" : playWebcastIdForMakeUp;
    }

    public String getPreparePostUrl() {
        return preparePostUrl;
    }

    public String getProductionName() {
        return productionName;
    }

    public Boolean getQuizzesFinished() {
        return quizzesFinished;
    }

    public String getQuizzesGroupId() {
        return quizzesGroupId;
    }

    public int getRecordId() {
        return recordId;
    }

    public int getReplayState() {
        return replayState;
    }

    public String getRoundBeginTime() {
        return roundBeginTime;
    }

    public String getRoundEndTime() {
        return roundEndTime;
    }

    public String getScore() {
        return score;
    }

    public int getSeekTime() {
        return seekTime;
    }

    public ShortVideoEntity getShortVideoEntity() {
        return shortVideoEntity;
    }

    public String getShowDetailUrl() {
        return showDetailUrl;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public int getTaskDetailId() {
        return taskDetailId;
    }

    public String getTatolNumber() {
        return tatolNumber;
    }

    public Long getTeachUnitId() {
        return teachUnitId;
    }

    public String getTeacherAvatar() {
        return teacherAvatar;
    }

    public String getTeacherEmail() {
        return teacherEmail;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public String getTeacherWeChatNumber() {
        return teacherWeChatNumber;
    }

    public String getType() {
        return type;
    }

    public int getVideoId() {
        return videoId;
    }

    public int getVideoTimeForMakeup() {
        return videoTimeForMakeup;
    }

    public int getVideoTimeForReplay() {
        return videoTimeForReplay;
    }

    public String getVideoType() {
        return videoType;
    }

    public int getWaitDays() {
        return waitDays;
    }

    /**
     * Returns the same field as getIsWorkFinished, and null is passed through.
     */
    public Boolean getWorkFinished() {
        return isWorkFinished;
    }

    /**
     * Reads the same field as getIsBF.
     */
    public boolean isBF() {
        return isBF;
    }

    /**
     * Reads the same field as getIsFree.
     */
    public boolean isFree() {
        return isFree;
    }

    /**
     * Reads the same field as getIsRecordOrLive.
     */
    public boolean isRecordOrLive() {
        return isRecordOrLive;
    }

    /**
     * Reads the same field as getIsStudyPunch.
     */
    public boolean isStudyPunch() {
        return isStudyPunch;
    }

    public void setAttachments(List<AttachmentEntity> attachments) {
        this.attachments = attachments;
    }

    /**
     * Writes the same field as setIsAttend. Passing null makes getIsAttend report false.
     */
    public void setAttend(Boolean attend) {
        isAttend = attend;
    }

    public void setAttendClassDate(String attendClassDate) {
        this.attendClassDate = attendClassDate;
    }

    public void setAttendClassTime(String attendClassTime) {
        this.attendClassTime = attendClassTime;
    }

    public void setAudioURL(String audioURL) {
        this.audioURL = audioURL;
    }

    /**
     * Writes the same field as setIsBF.
     */
    public void setBF(boolean BF) {
        isBF = BF;
    }

    public void setChannelSku(int channelSku) {
        this.channelSku = channelSku;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setCourseEndTime(Long courseEndTime) {
        this.courseEndTime = courseEndTime;
    }

    public void setCourseId(Integer courseId) {
        this.courseId = courseId;
    }

    public void setCourseLiveStatus(Integer courseLiveStatus) {
        this.courseLiveStatus = courseLiveStatus;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCourseOnShowId(String courseOnShowId) {
        this.courseOnShowId = courseOnShowId;
    }

    public void setCourseStartTime(Long courseStartTime) {
        this.courseStartTime = courseStartTime;
    }

    public void setCourseTeacherName(String courseTeacherName) {
        this.courseTeacherName = courseTeacherName;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExamUrl(String examUrl) {
        this.examUrl = examUrl;
    }

    public void setExerciseExamId(int exerciseExamId) {
        this.exerciseExamId = exerciseExamId;
    }

    public void setExercisePaperId(int exercisePaperId) {
        this.exercisePaperId = exercisePaperId;
    }

    public void setExerciseRecordId(int exerciseRecordId) {
        this.exerciseRecordId = exerciseRecordId;
    }

    public void setExpiredLessonName(String expiredLessonName) {
        this.expiredLessonName = expiredLessonName;
    }

    /**
     * Writes the same field as setIsFormImportantRecords.
     */
    public void setFormImportantRecords(Boolean formImportantRecords) {
        isFormImportantRecords = formImportantRecords;
    }

    /**
     * Writes the same field as setIsFree.
     */
    public void setFree(boolean free) {
        isFree = free;
    }

    public void setHasAttachment(int hasAttachment) {
        this.hasAttachment = hasAttachment;
    }

    public void setHasFragment(int hasFragment) {
        this.hasFragment = hasFragment;
    }

    public void setHomeWorkId(String homeWorkId) {
        this.homeWorkId = homeWorkId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Writes the same field as setAttend.
     */
    public void setIsAttend(Boolean attend) {
        isAttend = attend;
    }

    /**
     * Writes the same field as setBF.
     */
    public void setIsBF(boolean BF) {
        isBF = BF;
    }

    public void setIsExpired(Integer expired) {
        isExpired = expired;
    }

    public void setIsFakeLive(String fakeLive) {
        isFakeLive = fakeLive;
    }

    /**
     * Writes the same field as setFormImportantRecords.
     */
    public void setIsFormImportantRecords(Boolean formImportantRecords) {
        isFormImportantRecords = formImportantRecords;
    }

    /**
     * Writes the same field as setFree.
     */
    public void setIsFree(boolean free) {
        isFree = free;
    }

    /**
     * Writes the same field as setRecordOrLive.
     */
    public void setIsRecordOrLive(boolean recordOrLive) {
        isRecordOrLive = recordOrLive;
    }

    /**
     * Writes the same field as setStudyPunch.
     */
    public void setIsStudyPunch(boolean studyPunch) {
        isStudyPunch = studyPunch;
    }

    public void setIsTraining(Integer training) {
        isTraining = training;
    }

    /**
     * Writes the same field as setWorkFinished.
     */
    public void setIsWorkFinished(Boolean workFinished) {
        isWorkFinished = workFinished;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public void setLeftTime(long leftTime) {
        this.leftTime = leftTime;
    }

    public void setLimitedTime(long limitedTime) {
        this.limitedTime = limitedTime;
    }

    public void setLiveProvider(String liveProvider) {
        this.liveProvider = liveProvider;
    }

    public void setLiveProviderMakeUp(String liveProviderMakeUp) {
        this.liveProviderMakeUp = liveProviderMakeUp;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public void setMockExamId(int mockExamId) {
        this.mockExamId = mockExamId;
    }

    public void setMockExamName(String mockExamName) {
        this.mockExamName = mockExamName;
    }

    public void setNormalCourseRoundId(String normalCourseRoundId) {
        this.normalCourseRoundId = normalCourseRoundId;
    }

    public void setNowNumber(String nowNumber) {
        this.nowNumber = nowNumber;
    }

    public void setOrdDetailId(String ordDetailId) {
        this.ordDetailId = ordDetailId;
    }

    public void setPaperIdSource(String paperIdSource) {
        this.paperIdSource = paperIdSource;
    }

    public void setPdfReadTimeForMakeUp(String pdfReadTimeForMakeUp) {
        this.pdfReadTimeForMakeUp = pdfReadTimeForMakeUp;
    }

    public void setPdfUrlForMakeUp(CoursewareMakeUpEntity pdfUrlForMakeUp) {
        this.pdfUrlForMakeUp = pdfUrlForMakeUp;
    }

    public void setPlayWebcastId(String playWebcastId) {
        this.playWebcastId = playWebcastId;
    }

    public void setPlayWebcastIdForMakeUp(String playWebcastIdForMakeUp) {
        this.playWebcastIdForMakeUp = playWebcastIdForMakeUp;
    }

    public void setPreparePostUrl(String preparePostUrl) {
        this.preparePostUrl = preparePostUrl;
    }

    public void setProductionName(String productionName) {
        this.productionName = productionName;
    }

    public void setQuizzesFinished(Boolean quizzesFinished) {
        this.quizzesFinished = quizzesFinished;
    }

    public void setQuizzesGroupId(String quizzesGroupId) {
        this.quizzesGroupId = quizzesGroupId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    /**
     * Writes the same field as setIsRecordOrLive.
     */
    public void setRecordOrLive(boolean recordOrLive) {
        isRecordOrLive = recordOrLive;
    }

    public void setReplayState(int replayState) {
        this.replayState = replayState;
    }

    public void setRoundBeginTime(String roundBeginTime) {
        this.roundBeginTime = roundBeginTime;
    }

    public void setRoundEndTime(String roundEndTime) {
        this.roundEndTime = roundEndTime;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setSeekTime(int seekTime) {
        this.seekTime = seekTime;
    }

    public void setShortVideoEntity(ShortVideoEntity shortVideoEntity) {
        this.shortVideoEntity = shortVideoEntity;
    }

    public void setShowDetailUrl(String showDetailUrl) {
        this.showDetailUrl = showDetailUrl;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Writes the same field as setIsStudyPunch.
     */
    public void setStudyPunch(boolean studyPunch) {
        isStudyPunch = studyPunch;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public void setTaskDetailId(int taskDetailId) {
        this.taskDetailId = taskDetailId;
    }

    public void setTatolNumber(String tatolNumber) {
        this.tatolNumber = tatolNumber;
    }

    public void setTeachUnitId(Long teachUnitId) {
        this.teachUnitId = teachUnitId;
    }

    public void setTeacherAvatar(String teacherAvatar) {
        this.teacherAvatar = teacherAvatar;
    }

    public void setTeacherEmail(String teacherEmail) {
        this.teacherEmail = teacherEmail;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    public void setTeacherWeChatNumber(String teacherWeChatNumber) {
        this.teacherWeChatNumber = teacherWeChatNumber;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public void setVideoTimeForMakeup(int videoTimeForMakeup) {
        this.videoTimeForMakeup = videoTimeForMakeup;
    }

    public void setVideoTimeForReplay(int videoTimeForReplay) {
        this.videoTimeForReplay = videoTimeForReplay;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public void setWaitDays(int waitDays) {
        this.waitDays = waitDays;
    }

    /**
     * Writes the same field as setIsWorkFinished.
     */
    public void setWorkFinished(Boolean workFinished) {
        isWorkFinished = workFinished;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors. The nested make-up and short-video
        // objects are written through writeParcelable, which does not depend on this value.
        return 0;
    }

    /**
     * The write order here is the read order in the Parcel constructor. Adding, removing or
     * reordering a field on one side only misaligns every later read. Fields left out here include
     * id, the round times, classId, isRecordOrLive, subjectId, subjectName and isFakeLive, so they
     * come back at their initial values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Boxed fields use writeValue, which stores a type tag with the value so that null is
        // written and read back as null. Primitives use writeInt or writeLong.
        dest.writeValue(this.courseId);
        dest.writeString(this.attendClassDate);
        dest.writeString(this.attendClassTime);
        dest.writeValue(this.courseEndTime);
        dest.writeValue(this.courseLiveStatus);
        dest.writeString(this.productionName);
        dest.writeString(this.courseName);
        dest.writeString(this.courseOnShowId);
        dest.writeValue(this.courseStartTime);
        dest.writeString(this.courseTeacherName);
        dest.writeString(this.liveProvider);
        dest.writeString(this.playWebcastId);
        dest.writeString(this.quizzesGroupId);
        dest.writeValue(this.quizzesFinished);
        dest.writeValue(this.isAttend);
        dest.writeValue(this.isTraining);
        dest.writeString(this.tatolNumber);
        dest.writeString(this.nowNumber);
        dest.writeString(this.audioURL);
        dest.writeString(this.homeWorkId);
        dest.writeString(this.pdfReadTimeForMakeUp);
        // writeParcelable records the object's class name before its contents, and a null
        // reference is written as null.
        dest.writeParcelable(this.pdfUrlForMakeUp, flags);
        dest.writeString(this.playWebcastIdForMakeUp);
        dest.writeValue(this.isExpired);
        dest.writeString(this.expiredLessonName);
        dest.writeString(this.teacherAvatar);
        dest.writeString(this.preparePostUrl);
        dest.writeString(this.type);
        dest.writeString(this.ordDetailId);
        // A primitive int, written directly with no null marker. The Parcel constructor must read
        // it with readInt at the same position.
        dest.writeInt(this.mockExamId);
        dest.writeString(this.mockExamName);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeInt(this.exerciseExamId);
        dest.writeInt(this.exercisePaperId);
        dest.writeString(this.statusCode);
        dest.writeInt(this.recordId);
        dest.writeInt(this.exerciseRecordId);
        dest.writeString(this.score);
        dest.writeInt(this.waitDays);
        dest.writeInt(this.teacherId);
        dest.writeString(this.teacherEmail);
        dest.writeValue(this.isWorkFinished);
        dest.writeString(this.paperIdSource);
        dest.writeInt(this.replayState);
        dest.writeInt(this.hasAttachment);
        dest.writeParcelable(this.shortVideoEntity, flags);
        dest.writeString(this.videoType);
        dest.writeInt(this.videoTimeForReplay);
        dest.writeInt(this.videoTimeForMakeup);
        dest.writeInt(this.hasFragment);
        dest.writeString(this.liveProviderMakeUp);
        // The only long primitive in the parcel, so it is paired with readLong.
        dest.writeLong(this.leftTime);
        dest.writeString(this.examUrl);
        dest.writeString(this.showDetailUrl);
        // Written last, so the Parcel constructor must read it last.
        dest.writeTypedList(this.attachments);
    }

    /**
     * Sets only courseId. Every other field keeps its initializer or default, the same as the
     * no-arg constructor.
     */
    public CourseEntity(Integer courseId) {
        this.courseId = courseId;
    }

    /**
     * Positional constructor used by the LessonEntity constructor. Its parameter order differs
     * from the parcel order and from the full-field constructor: attachments comes in the middle,
     * and preparePostUrl comes before teacherAvatar. Calls must match this exact order. It does
     * not set teacherEmail, hasAttachment, videoType, id, subjectId or the other later fields,
     * which keep their defaults.
     */
    public CourseEntity(Integer courseId, String attendClassDate, String attendClassTime, Long courseEndTime, Integer courseLiveStatus, String productionName, String courseName, String courseOnShowId, Long courseStartTime, String courseTeacherName, String liveProvider, String playWebcastId, String quizzesGroupId, Boolean quizzesFinished, Boolean isAttend, Integer isTraining, List<AttachmentEntity> attachments, String tatolNumber, String nowNumber, String audioURL, String homeWorkId, String pdfReadTimeForMakeUp, CoursewareMakeUpEntity pdfUrlForMakeUp, String playWebcastIdForMakeUp, Integer isExpired, String expiredLessonName, String preparePostUrl, String teacherAvatar, String type, String ordDetailId, int mockExamId, String mockExamName, String startTime, String endTime, int exerciseExamId, int exercisePaperId, String statusCode, int recordId, int exerciseRecordId, String score, int waitDays, long leftTime, String examUrl, String showDetailUrl, int teacherId, Boolean isWorkFinished, String paperIdSource, int replayState, String liveProviderMakeUp, int videoTimeForReplay, int videoTimeForMakeup, int hasFragment, ShortVideoEntity shortVideoEntity, String subjectName) {
        this.courseId = courseId;
        this.attendClassDate = attendClassDate;
        this.attendClassTime = attendClassTime;
        this.courseEndTime = courseEndTime;
        this.courseLiveStatus = courseLiveStatus;
        this.productionName = productionName;
        this.courseName = courseName;
        this.courseOnShowId = courseOnShowId;
        this.courseStartTime = courseStartTime;
        this.courseTeacherName = courseTeacherName;
        this.liveProvider = liveProvider;
        this.playWebcastId = playWebcastId;
        this.quizzesGroupId = quizzesGroupId;
        this.quizzesFinished = quizzesFinished;
        this.isAttend = isAttend;
        this.isTraining = isTraining;
        this.attachments = attachments;
        this.tatolNumber = tatolNumber;
        this.nowNumber = nowNumber;
        this.audioURL = audioURL;
        this.homeWorkId = homeWorkId;
        this.pdfReadTimeForMakeUp = pdfReadTimeForMakeUp;
        this.pdfUrlForMakeUp = pdfUrlForMakeUp;
        this.playWebcastIdForMakeUp = playWebcastIdForMakeUp;
        this.isExpired = isExpired;
        this.expiredLessonName = expiredLessonName;
        this.preparePostUrl = preparePostUrl;
        this.teacherAvatar = teacherAvatar;
        this.type = type;
        this.ordDetailId = ordDetailId;
        this.mockExamId = mockExamId;
        this.mockExamName = mockExamName;
        this.startTime = startTime;
        this.endTime = endTime;
        this.exerciseExamId = exerciseExamId;
        this.exercisePaperId = exercisePaperId;
        this.statusCode = statusCode;
        this.recordId = recordId;
        this.exerciseRecordId = exerciseRecordId;
        this.score = score;
        this.waitDays = waitDays;
        this.leftTime = leftTime;
        this.examUrl = examUrl;
        this.showDetailUrl = showDetailUrl;
        this.teacherId = teacherId;
        this.isWorkFinished = isWorkFinished;
        this.paperIdSource = paperIdSource;
        this.replayState = replayState;
        this.liveProviderMakeUp = liveProviderMakeUp;
        this.videoTimeForReplay = videoTimeForReplay;
        this.videoTimeForMakeup = videoTimeForMakeup;
        this.hasFragment = hasFragment;
        this.shortVideoEntity = shortVideoEntity;
        this.subjectName = subjectName;
    }

    public CourseEntity(LessonEntity entity) {
        // Copies a lesson into course shape. The teach unit id becomes courseId, the package name
        // becomes productionName and the teach unit name becomes courseName. Both course times are
        // passed as null, quizzesFinished is false, and type is the literal "lesson". The order
        // detail id is turned into a string by concatenation. The exam-related fields are passed
        // as 0 or null. entity must not be null, since its getters are called at once.
        this(entity.getTeachUnitId(), entity.getAttendClassDate(),
                entity.getAttendClassTime(), null, entity.getCourseLiveStatus(), entity.getPackageName(),
                entity.getTeachUnitName(), entity.getCourseOnShowId(), null, entity.getAttendClassTeacher(),
                entity.getLiveProvider(), entity.getPlayWebcastId(), entity.getQuizzesGroupId(),
                false, entity.getIsAttend() == 1, entity.getIsTraining(), entity.getAttachmentList(), null, null,
                entity.getAudioURL(), entity.getHomeworkId(),
                entity.getAttachmentForMakeUp() == null ? null : String.valueOf(entity.getAttachmentForMakeUp().getPdfReadTimeForMakeUp()),
                entity.getAttachmentForMakeUp(), entity.getPlayWebCastIdForMakeUp(), 0, null,
                entity.getPreparePostUrl(), entity.getTeacherAvatar(), "lesson",
                entity.getOrderDetailId() + "", 0, null, null,
                null, 0, 0, null, 0, 0, null, 0,
                0, null, null, entity.getTeacherId(), entity.getIsWorkFinished() == 1,
                null, entity.getReplayState(), entity.getLiveProviderMakeUp(),
                entity.getVideoTimeForReplay(), entity.getVideoTimeForMakeup(), entity.getHasFragment(), null, entity.getSubjectName());
        // These three lesson values are not parameters of the delegated constructor, so they are
        // assigned after it returns. This overwrites the empty-string round-time defaults.
        this.roundBeginTime = entity.getRoundBeginTime();
        this.roundEndTime = entity.getRoundEndTime();
        // The lesson's type goes here, while the type field was already set to "lesson" by the
        // delegated call.
        this.isFakeLive = entity.getType();
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Fields it does not read keep
     * their initializers: classId is "-1", the round times are empty and isRecordOrLive is true.
     */
    protected CourseEntity(Parcel in) {
        // readValue with the Integer class loader returns the boxed value written by writeValue,
        // or null if null was written, and the cast keeps it typed.
        this.courseId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.attendClassDate = in.readString();
        this.attendClassTime = in.readString();
        this.courseEndTime = (Long) in.readValue(Long.class.getClassLoader());
        this.courseLiveStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.productionName = in.readString();
        this.courseName = in.readString();
        this.courseOnShowId = in.readString();
        this.courseStartTime = (Long) in.readValue(Long.class.getClassLoader());
        this.courseTeacherName = in.readString();
        this.liveProvider = in.readString();
        this.playWebcastId = in.readString();
        this.quizzesGroupId = in.readString();
        this.quizzesFinished = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isAttend = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isTraining = (Integer) in.readValue(Integer.class.getClassLoader());
        this.tatolNumber = in.readString();
        this.nowNumber = in.readString();
        this.audioURL = in.readString();
        this.homeWorkId = in.readString();
        this.pdfReadTimeForMakeUp = in.readString();
        // Uses CoursewareMakeUpEntity's class loader to rebuild the nested object from the class
        // name stored by writeParcelable. The result is null if null was written.
        this.pdfUrlForMakeUp = in.readParcelable(CoursewareMakeUpEntity.class.getClassLoader());
        this.playWebcastIdForMakeUp = in.readString();
        this.isExpired = (Integer) in.readValue(Integer.class.getClassLoader());
        this.expiredLessonName = in.readString();
        this.teacherAvatar = in.readString();
        this.preparePostUrl = in.readString();
        this.type = in.readString();
        this.ordDetailId = in.readString();
        // Reads a primitive written with writeInt. A mismatch with the write side at this point
        // would shift every value that follows.
        this.mockExamId = in.readInt();
        this.mockExamName = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.exerciseExamId = in.readInt();
        this.exercisePaperId = in.readInt();
        this.statusCode = in.readString();
        this.recordId = in.readInt();
        this.exerciseRecordId = in.readInt();
        this.score = in.readString();
        this.waitDays = in.readInt();
        this.teacherId = in.readInt();
        this.teacherEmail = in.readString();
        this.isWorkFinished = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.paperIdSource = in.readString();
        this.replayState = in.readInt();
        this.hasAttachment = in.readInt();
        // Reads back the short-video object, or null, in the same slot where writeToParcel placed
        // it.
        this.shortVideoEntity = in.readParcelable(ShortVideoEntity.class.getClassLoader());
        this.videoType = in.readString();
        this.videoTimeForReplay = in.readInt();
        this.videoTimeForMakeup = in.readInt();
        this.hasFragment = in.readInt();
        this.liveProviderMakeUp = in.readString();
        this.leftTime = in.readLong();
        this.examUrl = in.readString();
        this.showDetailUrl = in.readString();
        // Builds a new list through AttachmentEntity.CREATOR, matching the final writeTypedList. A
        // written null list comes back as null.
        this.attachments = in.createTypedArrayList(AttachmentEntity.CREATOR);
    }

    /**
     * Android finds this public static CREATOR field to turn parcels back into CourseEntity
     * objects and to allocate arrays of them.
     */
    public static final Creator<CourseEntity> CREATOR = new Creator<CourseEntity>() {
        @Override
        public CourseEntity createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, which keeps the read order in one
            // place.
            return new CourseEntity(source);
        }

        @Override
        public CourseEntity[] newArray(int size) {
            // Returns an array of the requested size with every slot null. The framework fills the
            // slots itself.
            return new CourseEntity[size];
        }
    };

    /**
     * Full-field constructor that sets every scalar and String field, including id and the round
     * times. It leaves the three object-valued fields unset: pdfUrlForMakeUp, shortVideoEntity and
     * attachments stay null. Its parameter order takes teacherAvatar before preparePostUrl, the
     * reverse of the LessonEntity-facing constructor, so callers must follow this list exactly.
     */
    public CourseEntity(Integer id, String roundBeginTime, String roundEndTime, Integer courseId, String attendClassDate, String attendClassTime, Long courseEndTime, Integer courseLiveStatus, String productionName, String courseName, String courseOnShowId, Long courseStartTime, String courseTeacherName, String liveProvider, String playWebcastId, String quizzesGroupId, Boolean quizzesFinished, Boolean isAttend, Integer isTraining, String tatolNumber, String nowNumber, String audioURL, String homeWorkId, String pdfReadTimeForMakeUp, String playWebcastIdForMakeUp, Integer isExpired, String expiredLessonName, String teacherAvatar, String preparePostUrl, String type, String ordDetailId, int mockExamId, String mockExamName, String startTime, String endTime, int exerciseExamId, int exercisePaperId, String statusCode, int recordId, int exerciseRecordId, String score, int waitDays, int teacherId, String teacherEmail, Boolean isWorkFinished, String paperIdSource, int replayState, int hasAttachment, String videoType, int videoTimeForReplay, int videoTimeForMakeup, int hasFragment, int subjectId, String subjectName, String classId, String teacherWeChatNumber, Long teachUnitId, boolean isRecordOrLive, Long merchantId, Boolean isFormImportantRecords, int seekTime, boolean isBF, String itemNo, int channelSku, long limitedTime, boolean isStudyPunch, String normalCourseRoundId, boolean isFree, int taskDetailId, int videoId, String isFakeLive, String liveProviderMakeUp, long leftTime, String examUrl, String showDetailUrl) {
        this.id = id;
        this.roundBeginTime = roundBeginTime;
        this.roundEndTime = roundEndTime;
        this.courseId = courseId;
        this.attendClassDate = attendClassDate;
        this.attendClassTime = attendClassTime;
        this.courseEndTime = courseEndTime;
        this.courseLiveStatus = courseLiveStatus;
        this.productionName = productionName;
        this.courseName = courseName;
        this.courseOnShowId = courseOnShowId;
        this.courseStartTime = courseStartTime;
        this.courseTeacherName = courseTeacherName;
        this.liveProvider = liveProvider;
        this.playWebcastId = playWebcastId;
        this.quizzesGroupId = quizzesGroupId;
        this.quizzesFinished = quizzesFinished;
        this.isAttend = isAttend;
        this.isTraining = isTraining;
        this.tatolNumber = tatolNumber;
        this.nowNumber = nowNumber;
        this.audioURL = audioURL;
        this.homeWorkId = homeWorkId;
        this.pdfReadTimeForMakeUp = pdfReadTimeForMakeUp;
        this.playWebcastIdForMakeUp = playWebcastIdForMakeUp;
        this.isExpired = isExpired;
        this.expiredLessonName = expiredLessonName;
        this.teacherAvatar = teacherAvatar;
        this.preparePostUrl = preparePostUrl;
        this.type = type;
        this.ordDetailId = ordDetailId;
        this.mockExamId = mockExamId;
        this.mockExamName = mockExamName;
        this.startTime = startTime;
        this.endTime = endTime;
        this.exerciseExamId = exerciseExamId;
        this.exercisePaperId = exercisePaperId;
        this.statusCode = statusCode;
        this.recordId = recordId;
        this.exerciseRecordId = exerciseRecordId;
        this.score = score;
        this.waitDays = waitDays;
        this.teacherId = teacherId;
        this.teacherEmail = teacherEmail;
        this.isWorkFinished = isWorkFinished;
        this.paperIdSource = paperIdSource;
        this.replayState = replayState;
        this.hasAttachment = hasAttachment;
        this.videoType = videoType;
        this.videoTimeForReplay = videoTimeForReplay;
        this.videoTimeForMakeup = videoTimeForMakeup;
        this.hasFragment = hasFragment;
        this.subjectId = subjectId;
        this.subjectName = subjectName;
        this.classId = classId;
        this.teacherWeChatNumber = teacherWeChatNumber;
        this.teachUnitId = teachUnitId;
        this.isRecordOrLive = isRecordOrLive;
        this.merchantId = merchantId;
        this.isFormImportantRecords = isFormImportantRecords;
        this.seekTime = seekTime;
        this.isBF = isBF;
        this.itemNo = itemNo;
        this.channelSku = channelSku;
        this.limitedTime = limitedTime;
        this.isStudyPunch = isStudyPunch;
        this.normalCourseRoundId = normalCourseRoundId;
        this.isFree = isFree;
        this.taskDetailId = taskDetailId;
        this.videoId = videoId;
        this.isFakeLive = isFakeLive;
        this.liveProviderMakeUp = liveProviderMakeUp;
        this.leftTime = leftTime;
        this.examUrl = examUrl;
        this.showDetailUrl = showDetailUrl;
    }

}
