/*
 * Collects drawable ids for the action bar back buttons, the transcript scholar and right or wrong
 * icons, the finish marks and the share background in one class. Each field takes its value from
 * R.drawable.
 */
package com.zenvetia.course;

/**
 * Drawable ids of the transcript and action bar views, mirroring R.drawable.
 */
public final class CourseDrawables {

    /**
     * Static ids only, so the private constructor stops instantiation.
     */
    private CourseDrawables() {
    }

    public static final int actionbar_button_back = R.drawable.actionbar_button_back;
    /**
     * A separate drawable from actionbar_button_back. Choosing between the two is up to the
     * caller.
     */
    public static final int actionbar_button_back_white = R.drawable.actionbar_button_back_white;
    public static final int icon_error_tscript = R.drawable.icon_error_tscript;
    public static final int icon_finish = R.drawable.icon_finish;
    public static final int icon_right_tscript = R.drawable.icon_right_tscript;
    public static final int icon_transcript_second_scholar = R.drawable.icon_transcript_second_scholar;
    public static final int icon_transcript_super_scholar = R.drawable.icon_transcript_super_scholar;
    public static final int icon_transcript_third_scholar = R.drawable.icon_transcript_third_scholar;
    public static final int icon_unfinish = R.drawable.icon_unfinish;
    public static final int share_transcript_bg = R.drawable.share_transcript_bg;
    public static final int zenvetia_unable_view_pic = R.drawable.zenvetia_unable_view_pic;
}
