/*
 * Holds the introduction of one free class and builds it from a JSON object. paremForJsonObject
 * creates a fresh instance and copies fourteen keys into it one by one, each looked up by name
 * with the org.json opt methods, which do not throw, so one missing or odd key never stops the
 * others from being read. The result is a mutable bean with no further checks.
 */
package com.zenvetia.core.greendao.entity;

import org.json.JSONObject;

/**
 * The introduction of a free class (resultMessage of the class introduction request):
 * times, lesson texts and picture, teacher, and applyStatus (0 = not signed up).
 */
public class IntroductionEntity {
    private int courseId;
    private String lessonName;
    private String beginTime;
    private String endTime;
    /**
     * applyStatus and lessonDetailType are ints, so a value sent as text that is not a number
     * reads as 0 through optInt, the same as a missing key.
     */
    private int applyStatus;
    private int lessonDetailType;
    private String lessonDetailUrl;
    private String lessonHarvest;
    private String lessonRemark;
    private String lessonSeries;
    private String lessonSource;
    private String teacherName;
    private String teacherImgUrl;
    private String teacherRemark;

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public String getLessonName() {
        return lessonName;
    }

    public void setLessonName(String lessonName) {
        this.lessonName = lessonName;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(int applyStatus) {
        this.applyStatus = applyStatus;
    }

    public int getLessonDetailType() {
        return lessonDetailType;
    }

    public void setLessonDetailType(int lessonDetailType) {
        this.lessonDetailType = lessonDetailType;
    }

    public String getLessonDetailUrl() {
        return lessonDetailUrl;
    }

    public void setLessonDetailUrl(String lessonDetailUrl) {
        this.lessonDetailUrl = lessonDetailUrl;
    }

    public String getLessonHarvest() {
        return lessonHarvest;
    }

    public void setLessonHarvest(String lessonHarvest) {
        this.lessonHarvest = lessonHarvest;
    }

    public String getLessonRemark() {
        return lessonRemark;
    }

    public void setLessonRemark(String lessonRemark) {
        this.lessonRemark = lessonRemark;
    }

    public String getLessonSeries() {
        return lessonSeries;
    }

    public void setLessonSeries(String lessonSeries) {
        this.lessonSeries = lessonSeries;
    }

    public String getLessonSource() {
        return lessonSource;
    }

    public void setLessonSource(String lessonSource) {
        this.lessonSource = lessonSource;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTeacherImgUrl() {
        return teacherImgUrl;
    }

    public void setTeacherImgUrl(String teacherImgUrl) {
        this.teacherImgUrl = teacherImgUrl;
    }

    public String getTeacherRemark() {
        return teacherRemark;
    }

    public void setTeacherRemark(String teacherRemark) {
        this.teacherRemark = teacherRemark;
    }

    /** Reads the introduction's keys; a missing key leaves "" or 0. A null object gives null. */
    public static IntroductionEntity paremForJsonObject(JSONObject object) {
        // Returns before anything is allocated, so a caller that passes the result on must be
        // ready for null.
        if (object == null) {
            return null;
        }
        // Every call builds a new object, so two parses of the same JSON give two independent
        // instances.
        IntroductionEntity entity = new IntroductionEntity();
        // The keys are read in field order, but the order has no effect because each key is looked
        // up by name.
        entity.setCourseId(object.optInt("courseId"));
        entity.setLessonName(object.optString("lessonName"));
        entity.setBeginTime(object.optString("beginTime"));
        entity.setEndTime(object.optString("endTime"));
        entity.setApplyStatus(object.optInt("applyStatus"));
        entity.setLessonDetailType(object.optInt("lessonDetailType"));
        entity.setLessonDetailUrl(object.optString("lessonDetailUrl"));
        entity.setLessonHarvest(object.optString("lessonHarvest"));
        entity.setLessonRemark(object.optString("lessonRemark"));
        entity.setLessonSeries(object.optString("lessonSeries"));
        entity.setLessonSource(object.optString("lessonSource"));
        entity.setTeacherName(object.optString("teacherName"));
        entity.setTeacherImgUrl(object.optString("teacherImgUrl"));
        entity.setTeacherRemark(object.optString("teacherRemark"));
        // An empty object {} still reaches here and yields a non-null entity with courseId 0 and
        // every string empty, so a null check alone cannot tell an empty response from a real one.
        return entity;
    }
}
