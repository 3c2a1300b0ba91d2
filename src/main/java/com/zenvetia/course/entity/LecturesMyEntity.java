/*
 * Extends the id-and-type lecture row with lesson time, date, name, status and the live provider's
 * ids. It implements LectureInfo so the lectures screens can treat it through that interface.
 * Subclasses add the live and history details on top of it.
 */
package com.zenvetia.course.entity;

import com.zenvetia.course.ui.free.lectures.LectureInfo;

/**
 * A lecture the user signed up for.
 */
public class LecturesMyEntity extends LecturesCourseEntity implements LectureInfo {

    private String beginTime;
    private String lessonDate;
    private String lessonName;
    private int lessonStatus;
    private String liveProvider;
    private String liveWebcastid;
    /**
     * liveId has a getter but no setter, so it is read here but never written by this class.
     */
    private int liveId;

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setLessonDate(String lessonDate) {
        this.lessonDate = lessonDate;
    }

    public String getLessonName() {
        return lessonName;
    }

    public void setLessonName(String lessonName) {
        this.lessonName = lessonName;
    }

    public int getLessonStatus() {
        return lessonStatus;
    }

    public void setLessonStatus(int lessonStatus) {
        this.lessonStatus = lessonStatus;
    }

    public String getLiveProvider() {
        return liveProvider;
    }

    public void setLiveProvider(String liveProvider) {
        this.liveProvider = liveProvider;
    }

    public String getLiveWebcastid() {
        return liveWebcastid;
    }

    public void setLiveWebcastid(String liveWebcastid) {
        this.liveWebcastid = liveWebcastid;
    }

    public int getLiveId() {
        return liveId;
    }

    /**
     * Answers LectureInfo's start time from beginTime, so the value is whatever setBeginTime
     * stored. There is no separate startTime field in this class.
     */
    @Override
    public String getStartTime() {
        return beginTime;
    }
}
