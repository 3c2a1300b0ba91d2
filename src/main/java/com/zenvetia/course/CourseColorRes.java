package com.zenvetia.course;

/**
 * Colour ids of the course screens, mirroring R.color.
 */
public final class CourseColorRes {

    private CourseColorRes() {
    }

    public static final int color_value_d9d9d9 = R.color.color_value_d9d9d9;
}
