package com.zenvetia.course;

/**
 * Layout ids of the many-to-many class screens, mirroring R.layout.
 */
public final class CourseLayouts {

    private CourseLayouts() {
    }

    public static final int layout_many_to_many_child_fragment = R.layout.layout_many_to_many_child_fragment;
    public static final int layout_many_to_many_fragment = R.layout.layout_many_to_many_fragment;

}
