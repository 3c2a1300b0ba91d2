/*
 * Holds one free class as a mutable, serializable bean with no logic of its own. Every field
 * starts at Java's default (null for the strings and the list, 0 for the ints) and changes only
 * through its setter, except liveProvider and postMasterId, which can also be assigned directly.
 * Nothing here reads, checks or converts a value, so times, the count-down and the flags stay the
 * strings they were set with, and any parsing is left to callers.
 */
package com.zenvetia.core.greendao.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A free class (today's free classes, the history and most popular lists). diff is the count-down
 * to the start the backend sends ("-1" once it has started), registeredFlag whether the user signed up,
 * postMasterId the discussion post of the class, classVideo the replay's video id.
 */
public class FreeCourseEntity implements Serializable {
    /**
     * Keeps the class identifier of the serialized form fixed, so a copy written before a field
     * was added or removed still reads back; fields the copy lacks come back at their defaults,
     * for example a new int as 0.
     */
    private static final long serialVersionUID = 1L;
    private int classId;
    private String classSubject;
    private String lessonName;
    private String lessonDate;
    /**
     * Begin and end times are kept as unparsed text, so comparing or ordering them is up to
     * whoever reads them.
     */
    private String beginTime;
    private String endTime;
    /**
     * Held as a String rather than a number, so a caller must parse it before doing arithmetic and
     * must cope with text that is not numeric.
     */
    private String diff;
    private String liveStatus;
    private String liveWebcastid;
    private String playWebcastid;
    private String classVideo;
    private String imgUrl;
    private String classOperator;
    private String classOperatorDetail;
    /**
     * Both post counts are ints that stay 0 until set, so 0 cannot tell an empty discussion from a
     * count that was never filled in.
     */
    private int postSlaveCount;
    private int postReplyCount;
    private String registeredFlag;
    private String circleShareSubject;
    private String shareUrl;
    /**
     * The setter stores the caller's list itself and the getter returns that same list, so edits
     * through either reference show up in this object; it stays null until set.
     */
    private List<String> albumContent;

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public String getClassSubject() {
        return classSubject;
    }

    public void setClassSubject(String classSubject) {
        this.classSubject = classSubject;
    }

    public String getLessonName() {
        return lessonName;
    }

    public void setLessonName(String lessonName) {
        this.lessonName = lessonName;
    }

    public String getLessonDate() {
        return lessonDate;
    }

    public void setLessonDate(String lessonDate) {
        this.lessonDate = lessonDate;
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

    public String getDiff() {
        return diff;
    }

    public void setDiff(String diff) {
        this.diff = diff;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getLiveWebcastid() {
        return liveWebcastid;
    }

    public void setLiveWebcastid(String liveWebcastid) {
        this.liveWebcastid = liveWebcastid;
    }

    public String getPlayWebcastid() {
        return playWebcastid;
    }

    public void setPlayWebcastid(String playWebcastid) {
        this.playWebcastid = playWebcastid;
    }

    public String getClassVideo() {
        return classVideo;
    }

    public void setClassVideo(String classVideo) {
        this.classVideo = classVideo;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getClassOperator() {
        return classOperator;
    }

    public void setClassOperator(String classOperator) {
        this.classOperator = classOperator;
    }

    public String getClassOperatorDetail() {
        return classOperatorDetail;
    }

    public void setClassOperatorDetail(String classOperatorDetail) {
        this.classOperatorDetail = classOperatorDetail;
    }

    public int getPostSlaveCount() {
        return postSlaveCount;
    }

    public void setPostSlaveCount(int postSlaveCount) {
        this.postSlaveCount = postSlaveCount;
    }

    public int getPostReplyCount() {
        return postReplyCount;
    }

    public void setPostReplyCount(int postReplyCount) {
        this.postReplyCount = postReplyCount;
    }

    public String getRegisteredFlag() {
        return registeredFlag;
    }

    public void setRegisteredFlag(String registeredFlag) {
        this.registeredFlag = registeredFlag;
    }

    public String getCircleShareSubject() {
        return circleShareSubject;
    }

    public void setCircleShareSubject(String circleShareSubject) {
        this.circleShareSubject = circleShareSubject;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public List<String> getAlbumContent() {
        return albumContent;
    }

    public void setAlbumContent(List<String> albumContent) {
        this.albumContent = albumContent;
    }

    /**
     * These two fields are public, unlike the ones above, so code may assign them directly or
     * through their setters; both routes change the same value, and postMasterId stays 0 until one
     * of them runs.
     */
    public String liveProvider;
    public int postMasterId;

    public String getLiveProvider() {
        return liveProvider;
    }

    public void setLiveProvider(String liveProvider) {
        this.liveProvider = liveProvider;
    }

    public int getPostMasterId() {
        return postMasterId;
    }

    public void setPostMasterId(int postMasterId) {
        this.postMasterId = postMasterId;
    }
}
