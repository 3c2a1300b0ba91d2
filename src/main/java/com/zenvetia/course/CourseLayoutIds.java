/*
 * Collects layout ids for the study punch guide, result, dialog and study time items. Each field
 * takes its value from R.layout.
 */
package com.zenvetia.course;

/**
 * Layout ids of the study punch screens, mirroring R.layout.
 */
public final class CourseLayoutIds {

    /**
     * Static ids only, so no instance is made.
     */
    private CourseLayoutIds() {
    }

    public static final int activity_study_punch_guide = R.layout.activity_study_punch_guide;
    public static final int activity_study_punch_result = R.layout.activity_study_punch_result;
    public static final int dialog_study_punch = R.layout.dialog_study_punch;
    public static final int item_study_time_big = R.layout.item_study_time_big;
    public static final int item_study_time_small = R.layout.item_study_time_small;
    public static final int study_punch_layout = R.layout.study_punch_layout;
}
