/*
 * Collects the styleable attribute groups and attribute indices of the course custom views in one
 * class, each field taking its value from R.styleable. A group field is the int[] of attribute ids
 * that a view passes to obtainStyledAttributes. An index field is a position inside the TypedArray
 * that call returns. A view reads an attribute by pairing a group with one of that same group's
 * indices, for example CircleStudyBar with CircleStudyBar_progressWidth.
 */
package com.zenvetia.course;

/**
 * Styleable attribute groups and indices of the course custom views, mirroring R.styleable.
 */
public final class CourseAttrs {

    /**
     * Holds only static fields, so the private constructor keeps anyone from making an instance.
     */
    private CourseAttrs() {
    }

    /**
     * Refers to the same array object as R.styleable.CircleStudyBar rather than a copy, so any
     * write into it is seen by every reader of either name.
     */
    public static final int[] CircleStudyBar = R.styleable.CircleStudyBar;
    /**
     * Indices count from 0 within each group, so this value is only meaningful on a TypedArray
     * obtained with CircleStudyBar. On another group's array the same number picks a different
     * attribute.
     */
    public static final int CircleStudyBar_progressColor = R.styleable.CircleStudyBar_progressColor;
    public static final int CircleStudyBar_progressWidth = R.styleable.CircleStudyBar_progressWidth;
    public static final int CircleStudyBar_totalBgColor = R.styleable.CircleStudyBar_totalBgColor;
    public static final int CircleStudyBar_totalWidth = R.styleable.CircleStudyBar_totalWidth;
    /**
     * A group with a single attribute, so its one index, DanmakuView_subTextSize, is the only
     * valid position in its TypedArray.
     */
    public static final int[] DanmakuView = R.styleable.DanmakuView;
    public static final int DanmakuView_subTextSize = R.styleable.DanmakuView_subTextSize;
    /**
     * Seven indices below belong to this group, among them max and progress. Reading them only
     * from a TypedArray built with this array keeps each index on the intended attribute.
     */
    public static final int[] DownloadStateButton = R.styleable.DownloadStateButton;
    public static final int DownloadStateButton_back_circle_color = R.styleable.DownloadStateButton_back_circle_color;
    public static final int DownloadStateButton_max = R.styleable.DownloadStateButton_max;
    public static final int DownloadStateButton_progress = R.styleable.DownloadStateButton_progress;
    public static final int DownloadStateButton_start_color = R.styleable.DownloadStateButton_start_color;
    public static final int DownloadStateButton_status = R.styleable.DownloadStateButton_status;
    public static final int DownloadStateButton_stop_color = R.styleable.DownloadStateButton_stop_color;
    public static final int DownloadStateButton_stroke_width = R.styleable.DownloadStateButton_stroke_width;
    public static final int[] LineBreakLayout = R.styleable.LineBreakLayout;
    public static final int LineBreakLayout_leftAndRightSpace = R.styleable.LineBreakLayout_leftAndRightSpace;
    public static final int LineBreakLayout_rowSpace = R.styleable.LineBreakLayout_rowSpace;
    /**
     * Index into the MonthCalendarView group, whose array has no alias in this class. Read it only
     * from a TypedArray obtained with R.styleable.MonthCalendarView.
     */
    public static final int MonthCalendarView_month_mClassDate_circle_color = R.styleable.MonthCalendarView_month_mClassDate_circle_color;
    public static final int[] SplitView = R.styleable.SplitView;
    public static final int SplitView_minSplitBottom = R.styleable.SplitView_minSplitBottom;
    public static final int SplitView_minSplitTop = R.styleable.SplitView_minSplitTop;
    public static final int SplitView_splitRatio = R.styleable.SplitView_splitRatio;
    public static final int[] UpBarView = R.styleable.UpBarView;
    public static final int UpBarView_itemColor = R.styleable.UpBarView_itemColor;
    public static final int UpBarView_padding = R.styleable.UpBarView_padding;
    public static final int UpBarView_space = R.styleable.UpBarView_space;
    public static final int UpBarView_spaceColor = R.styleable.UpBarView_spaceColor;
    public static final int[] VideoCommonTitle = R.styleable.VideoCommonTitle;
    public static final int VideoCommonTitle_common_desc = R.styleable.VideoCommonTitle_common_desc;
    public static final int VideoCommonTitle_common_title = R.styleable.VideoCommonTitle_common_title;
    public static final int VideoCommonTitle_is_portrait = R.styleable.VideoCommonTitle_is_portrait;
    public static final int[] VideoControlPrevAfterFragmentView = R.styleable.VideoControlPrevAfterFragmentView;
    public static final int VideoControlPrevAfterFragmentView_left = R.styleable.VideoControlPrevAfterFragmentView_left;
    /**
     * The week_text_color and week_text_size indices that follow belong to this WeekBarView group,
     * not to the WeekCalendarView indices after them, even though the names are alike.
     */
    public static final int[] WeekBarView = R.styleable.WeekBarView;
    public static final int WeekBarView_week_text_color = R.styleable.WeekBarView_week_text_color;
    public static final int WeekBarView_week_text_size = R.styleable.WeekBarView_week_text_size;
    /**
     * The WeekCalendarView indices from here down have no group array in this class. Pair them
     * with R.styleable.WeekCalendarView when obtaining the TypedArray, since indices from
     * different groups overlap.
     */
    public static final int WeekCalendarView_week_count = R.styleable.WeekCalendarView_week_count;
    public static final int WeekCalendarView_week_day_lunar_text_size = R.styleable.WeekCalendarView_week_day_lunar_text_size;
    public static final int WeekCalendarView_week_day_text_size = R.styleable.WeekCalendarView_week_day_text_size;
    public static final int WeekCalendarView_week_mCurrent_today_color = R.styleable.WeekCalendarView_week_mCurrent_today_color;
    public static final int WeekCalendarView_week_normal_text_color = R.styleable.WeekCalendarView_week_normal_text_color;
    public static final int WeekCalendarView_week_selected_circle_color = R.styleable.WeekCalendarView_week_selected_circle_color;
    public static final int WeekCalendarView_week_selected_circle_today_color = R.styleable.WeekCalendarView_week_selected_circle_today_color;
    public static final int WeekCalendarView_week_selected_text_color = R.styleable.WeekCalendarView_week_selected_text_color;
    /**
     * The group name is lower case as declared in the resources. Its three indices below read a
     * button source, its text and a text colour.
     */
    public static final int[] bottom_title = R.styleable.bottom_title;
    public static final int bottom_title_my_button_src = R.styleable.bottom_title_my_button_src;
    public static final int bottom_title_my_button_text = R.styleable.bottom_title_my_button_text;
    public static final int bottom_title_my_text_color = R.styleable.bottom_title_my_text_color;
}
