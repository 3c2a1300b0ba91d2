/*
 * Collects what a player needs to start a live class or a replay: ids, provider, the replay and
 * pseudo-live flags, a token, the watched duration, short-video parameters and the two Views to
 * draw into. Most fields have setters so a caller can fill the object step by step. courseName,
 * subjectName, isTraining, watchVideoDuration and shortVideoParams have getters only, so they keep
 * their defaults (null or 0) unless they are set some other way. Unlike the entities around it,
 * this class is not an IKeepEntity and has no parser.
 */
package com.zenvetia.course.entity;

import android.view.View;
import com.zenvetia.core.nodestudy.ShortVideoEntity;

/**
 * What a live or replay player needs: the lesson, its room or replay id (classNumber), the
 * provider, whether it is a replay (point) or a pseudo live, and the views to draw into.
 */
public class NewVideoEntity {

    private String teachUnitId;
    private String courseName;
    private String subjectName;
    /**
     * classNumber holds a room id for a live class and a replay id for a replay, so point must be
     * set to match the id stored here.
     */
    private String classNumber;
    private String liveProvider;
    private String quizzesGroupId;
    private int isTraining;
    private boolean point;
    private boolean fakeLive;
    private String token;
    private long watchVideoDuration;
    private ShortVideoEntity shortVideoParams;
    /**
     * A View holds its Context, so keeping this object keeps the screen that owns those Views
     * alive as well.
     */
    private View pptView;
    private View videoView;

    public String getTeachUnitId() {
        return teachUnitId;
    }

    public void setTeachUnitId(String teachUnitId) {
        this.teachUnitId = teachUnitId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getClassNumber() {
        return classNumber;
    }

    public void setClassNumber(String classNumber) {
        this.classNumber = classNumber;
    }

    public String getLiveProvider() {
        return liveProvider;
    }

    public void setLiveProvider(String liveProvider) {
        this.liveProvider = liveProvider;
    }

    public String getQuizzesGroupId() {
        return quizzesGroupId;
    }

    public void setQuizzesGroupId(String quizzesGroupId) {
        this.quizzesGroupId = quizzesGroupId;
    }

    public int getIsTraining() {
        return isTraining;
    }

    public boolean isFakeLive() {
        return fakeLive;
    }

    public void setFakeLive(boolean fakeLive) {
        this.fakeLive = fakeLive;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public long getWatchVideoDuration() {
        return watchVideoDuration;
    }

    public ShortVideoEntity getShortVideoParams() {
        return shortVideoParams;
    }

    public View getPptView() {
        return pptView;
    }

    public void setPptView(View pptView) {
        this.pptView = pptView;
    }

    public View getVideoView() {
        return videoView;
    }

    public void setVideoView(View videoView) {
        this.videoView = videoView;
    }

    /**
     * The accessor pair for point is named getIsPoint/setIsPoint, not isPoint, so bindings and
     * callers must use these names.
     */
    public boolean getIsPoint() {
        return point;
    }

    public void setIsPoint(boolean point) {
        this.point = point;
    }
}
