package com.zenvetia.course;

/**
 * Layout ids of the many-to-many class screens, mirroring R.layout.
 */
public final class CourseLayouts {

    private CourseLayouts() {
    }

}
