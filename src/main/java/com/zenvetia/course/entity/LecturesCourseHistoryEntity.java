/*
 * Adds a broadcast count and a replay webcast id to the live lecture it extends. Its constructor
 * sets course type 3, so every history row is marked as finished as soon as it is created.
 */
package com.zenvetia.course.entity;

/**
 * A finished lecture with its replay.
 */
public class LecturesCourseHistoryEntity extends LecturesCourseLiveEntity {

    private int broadcastCount;
    private String playWebcastid;

    public LecturesCourseHistoryEntity() {
        setCourseType(3);
    }

    public int getBroadcastCount() {
        return broadcastCount;
    }

    public String getPlayWebcastid() {
        return playWebcastid;
    }
}
