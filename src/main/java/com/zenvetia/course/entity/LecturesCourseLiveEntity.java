/*
 * Adds sign-up state, end time, countdown text, image, label, link and subscriber count to the
 * signed-up lecture it extends. applyStatus, mlinkUrl and subscribeCount have setters, so a row
 * can be updated in place, while equality still depends only on the id held in
 * LecturesCourseEntity.
 */
package com.zenvetia.course.entity;

/**
 * A live or upcoming lecture that users sign up for.
 */
public class LecturesCourseLiveEntity extends LecturesMyEntity {

    private int applyStatus;
    private String endTime;
    private String distanceTime;
    private String imgUrl;
    private String labelName;
    private String mlinkUrl;
    private int subscribeCount;

    public int getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(int applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getDistanceTime() {
        return distanceTime;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLabelName() {
        return labelName;
    }

    public String getMlinkUrl() {
        return mlinkUrl;
    }

    public void setMlinkUrl(String mlinkUrl) {
        this.mlinkUrl = mlinkUrl;
    }

    public int getSubscribeCount() {
        return subscribeCount;
    }

    public void setSubscribeCount(int subscribeCount) {
        this.subscribeCount = subscribeCount;
    }
}
