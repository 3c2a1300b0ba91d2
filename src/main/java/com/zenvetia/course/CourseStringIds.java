package com.zenvetia.course;

/**
 * String ids of the course screens, mirroring R.string.
 */
public final class CourseStringIds {

    private CourseStringIds() {
    }

    public static final int core_no_screen_record_tip = R.string.core_no_screen_record_tip;
}
