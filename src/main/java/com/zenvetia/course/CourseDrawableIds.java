package com.zenvetia.course;

/**
 * Drawable ids of the empty and error pictures, mirroring R.drawable.
 */
public final class CourseDrawableIds {

    private CourseDrawableIds() {
    }

    public static final int report_detail_introduce = R.drawable.report_detail_introduce;
    public static final int zenvetia_empty_pic = R.drawable.zenvetia_empty_pic;
    public static final int zenvetia_has_problem_pic = R.drawable.zenvetia_has_problem_pic;
}
