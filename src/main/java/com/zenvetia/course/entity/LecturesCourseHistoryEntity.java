package com.zenvetia.course.entity;

/**
 * A finished lecture with its replay.
 */
public class LecturesCourseHistoryEntity extends LecturesMyEntity {

    private int applyStatus;
    private int broadcastCount;
    private String playWebcastid;

    public LecturesCourseHistoryEntity() {
        setCourseType(3);
    }

    public int getApplyStatus() {
        return applyStatus;
    }

    public int getBroadcastCount() {
        return broadcastCount;
    }

    public String getPlayWebcastid() {
        return playWebcastid;
    }
}
