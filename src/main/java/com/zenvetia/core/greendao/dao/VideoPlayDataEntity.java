/*
 * Holds one video's playback record: course id, play positions and durations, course and teacher
 * labels, and flags, with a plain getter and setter for each field. The numeric getters
 * (playPosition, period, playTotalTime, totalTime, watchTime) return 0 when the field is null.
 * getIsMakeUp returns false when null. getIsTraining and getTeacherUnitId return "0" when the
 * field is null or empty. The other getters return the stored value, which may be null, and
 * toString prints raw fields rather than these defaults.
 */
package com.zenvetia.core.greendao.dao;

import android.text.TextUtils;

public class VideoPlayDataEntity {
    /**
     * Row key; the id-only constructor sets just this, leaving every other field null until a
     * setter or the full constructor fills it.
     */
    private Long id;
    private String courseId; //课程id
    private Integer playPosition;// 播放位置
    private Integer period; //播放窗口的位置
    private Integer playTotalTime;//完整的播放总时间
    private Long watchTime;//当前完整视频累计观看时间
    private Integer totalTime;//当前视频时间
    private String courseName;//直播视频标题
    private String subjectsName;// 直播课程名称
    private String teacherUnitId;// 讲师id
    private String quizzesGroupId;//答题组id
    private String liveProvider;// 直播源
    /**
     * Kept as a string code, not a Boolean, so any text may be stored; only null and empty are
     * normalised by the getter.
     */
    private String isTraining;//是否实训课程；0-否 1-是
    private Boolean isMakeUp;//是否看过回放
    private String teacherName;//讲师名称
    private String craetTime;
    private String courseTime;
    private String pdfUrl;//pdf文件Url
    private Integer shortVideoId;

    /**
     * Sets only the id, so every defaulting getter below starts out returning its fallback (0,
     * false or "0").
     */
    public VideoPlayDataEntity(Long id) {
        this.id = id;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }


    public String getCourseTime() {
        return courseTime;
    }

    public String getCraetTime() {
        return craetTime;
    }

    public Long getId() {
        return id;
    }

    public Boolean getIsMakeUp() {
        // A null flag reads as false, so "never set" and "explicitly false" look the same to
        // callers.
        return isMakeUp==null?false:isMakeUp;
    }

    public String getIsTraining() {
        // TextUtils.isEmpty is true for null and for a zero-length string, so both read as "0"; a
        // string of spaces is not empty and comes back unchanged.
        if (TextUtils.isEmpty(isTraining)) {
            return "0";
        }else{
            return isTraining;
        }
    }

    public String getLiveProvider() {
        return liveProvider;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public Integer getPeriod() {
        // An unset period reads as 0; after setPeriod(5) it reads 5. Callers cannot tell an unset
        // value from a real 0.
        return period==null?0:period;
    }

    public Integer getPlayPosition() {
        return playPosition==null?0:playPosition;
    }


    public Integer getPlayTotalTime() {
        return playTotalTime==null?0:playTotalTime;
    }

    public String getQuizzesGroupId() {
        return quizzesGroupId;
    }

    public Integer getShortVideoId() {
        return shortVideoId;
    }

    public String getSubjectsName() {
        return subjectsName;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTeacherUnitId() {
        // Same rule as getIsTraining: null or "" becomes "0", so callers always get a non-null id
        // string.
        if (TextUtils.isEmpty(teacherUnitId)) return "0";
        return teacherUnitId;
    }

    public Integer getTotalTime() {
        return totalTime==null?0:totalTime;
    }

    public Long getWatchTime() {
        // The ternary mixes int 0 with Long, so the result is promoted to long and boxed again; a
        // null watchTime yields 0L.
        return watchTime==null?0:watchTime;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCourseTime(String courseTime) {
        this.courseTime = courseTime;
    }

    public void setCraetTime(String craetTime) {
        this.craetTime = craetTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsMakeUp(Boolean isMakeUp) {
        this.isMakeUp = isMakeUp;
    }

    public void setIsTraining(String isTraining) {
        this.isTraining = isTraining;
    }

    public void setLiveProvider(String liveProvider) {
        this.liveProvider = liveProvider;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    public void setPeriod(Integer period) {
        this.period = period;
    }

    public void setPlayPosition(Integer playPosition) {
        this.playPosition = playPosition;
    }

    public void setPlayTotalTime(Integer playTotalTime) {
        this.playTotalTime = playTotalTime;
    }

    public void setQuizzesGroupId(String quizzesGroupId) {
        this.quizzesGroupId = quizzesGroupId;
    }

    public void setShortVideoId(Integer shortVideoId) {
        this.shortVideoId = shortVideoId;
    }

    public void setSubjectsName(String subjectsName) {
        this.subjectsName = subjectsName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setTeacherUnitId(String teacherUnitId) {
        this.teacherUnitId = teacherUnitId;
    }

    public void setTotalTime(Integer totalTime) {
        this.totalTime = totalTime;
    }

    public void setWatchTime(Long watchTime) {
        this.watchTime = watchTime;
    }

    @Override
    public String toString() {
        // Prints fields as stored, so unset values appear as null here even though the getters
        // report 0, false or "0" for them.
        return "VideoPlayDataEntity{" +
                "id=" + id +
                ", courseId='" + courseId + '\'' +
                ", playPosition=" + playPosition +
                ", period=" + period +
                ", playTotalTime=" + playTotalTime +
                ", watchTime=" + watchTime +
                ", totalTime=" + totalTime +
                ", courseName='" + courseName + '\'' +
                ", subjectsName='" + subjectsName + '\'' +
                ", teacherUnitId='" + teacherUnitId + '\'' +
                ", quizzesGroupId='" + quizzesGroupId + '\'' +
                ", liveProvider='" + liveProvider + '\'' +
                ", isTraining='" + isTraining + '\'' +
                ", isMakeUp=" + isMakeUp +
                ", teacherName='" + teacherName + '\'' +
                ", craetTime='" + craetTime + '\'' +
                ", courseTime='" + courseTime + '\'' +
                ", pdfUrl='" + pdfUrl + '\'' +
                ", shortVideoId=" + shortVideoId +
                '}';
    }

    /**
     * Assigns every field in parameter order. Many neighbouring parameters share a type
     * (courseName, subjectsName and teacherUnitId are all String), so swapping two of them still
     * compiles, and callers must follow this exact order.
     */
    public VideoPlayDataEntity(Long id, String courseId, Integer playPosition, Integer period,
            Integer playTotalTime, Long watchTime, Integer totalTime, String courseName,
            String subjectsName, String teacherUnitId, String quizzesGroupId, String liveProvider,
            String isTraining, Boolean isMakeUp, String teacherName, String craetTime, String courseTime,
            String pdfUrl, Integer shortVideoId) {
        this.id = id;
        this.courseId = courseId;
        this.playPosition = playPosition;
        this.period = period;
        this.playTotalTime = playTotalTime;
        this.watchTime = watchTime;
        this.totalTime = totalTime;
        this.courseName = courseName;
        this.subjectsName = subjectsName;
        this.teacherUnitId = teacherUnitId;
        this.quizzesGroupId = quizzesGroupId;
        this.liveProvider = liveProvider;
        this.isTraining = isTraining;
        this.isMakeUp = isMakeUp;
        this.teacherName = teacherName;
        this.craetTime = craetTime;
        this.courseTime = courseTime;
        this.pdfUrl = pdfUrl;
        this.shortVideoId = shortVideoId;
    }

    /**
     * Leaves every field null, including id.
     */
    public VideoPlayDataEntity() {
    }
}
