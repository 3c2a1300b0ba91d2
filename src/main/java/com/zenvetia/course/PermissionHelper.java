package com.zenvetia.course;

/**
 * String ids of the chapter practice screens, mirroring R.string.
 */
public final class PermissionHelper {

    private PermissionHelper() {
    }

    public static final int all_subject_freezed_tips = R.string.all_subject_freezed_tips;
    public static final int chapter_no_data_tips = R.string.chapter_no_data_tips;
    public static final int chapter_title_name = R.string.chapter_title_name;
}
