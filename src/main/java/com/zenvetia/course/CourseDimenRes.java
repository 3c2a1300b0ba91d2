package com.zenvetia.course;

/**
 * Dimension ids of the course calendar, mirroring R.dimen.
 */
public final class CourseDimenRes {

    private CourseDimenRes() {
    }

    public static final int calendar_min_distance = R.dimen.calendar_min_distance;
}
