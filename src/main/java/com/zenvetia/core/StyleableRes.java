/*
 * Pairs each attribute-set array with the indices into it. A custom view passes the array to
 * obtainStyledAttributes and reads each value from the TypedArray at the matching index. The array
 * fields refer to the same array objects as R.styleable, not to copies, so writing into one
 * changes both.
 */
package com.zenvetia.core;

/**
 * Attribute sets of the core custom views and their indices, mirroring R.styleable.
 */
public final class StyleableRes {

    private StyleableRes() {
    }

    public static final int[] MaxHeightRelativeLayout = R.styleable.MaxHeightRelativeLayout;
    /**
     * An index is a position inside its own array only. MaxHeightRelativeLayout_myMaxHeight is
     * valid for a TypedArray obtained with MaxHeightRelativeLayout, and not for one obtained with
     * StarView.
     */
    public static final int MaxHeightRelativeLayout_myMaxHeight = R.styleable.MaxHeightRelativeLayout_myMaxHeight;
    public static final int[] NoDataView = R.styleable.NoDataView;
    public static final int NoDataView_no_data_img = R.styleable.NoDataView_no_data_img;
    public static final int NoDataView_no_data_text = R.styleable.NoDataView_no_data_text;
    public static final int NoDataView_text_img_padding = R.styleable.NoDataView_text_img_padding;
    public static final int[] SectionSendPostImageLayout = R.styleable.SectionSendPostImageLayout;
    public static final int SectionSendPostImageLayout_maxCount = R.styleable.SectionSendPostImageLayout_maxCount;
    public static final int SectionSendPostImageLayout_showAddStart = R.styleable.SectionSendPostImageLayout_showAddStart;
    public static final int[] StarView = R.styleable.StarView;
    public static final int StarView_starHeight = R.styleable.StarView_starHeight;
    public static final int StarView_starHollow = R.styleable.StarView_starHollow;
    public static final int StarView_starPadding = R.styleable.StarView_starPadding;
    public static final int StarView_starSolid = R.styleable.StarView_starSolid;
    public static final int StarView_starWidth = R.styleable.StarView_starWidth;
    /**
     * WaveView has the most entries here: eleven indices, each a position in this array.
     */
    public static final int[] WaveView = R.styleable.WaveView;
    public static final int WaveView_borderColor = R.styleable.WaveView_borderColor;
    public static final int WaveView_borderWidth = R.styleable.WaveView_borderWidth;
    public static final int WaveView_footColor = R.styleable.WaveView_footColor;
    public static final int WaveView_footOffset = R.styleable.WaveView_footOffset;
    public static final int WaveView_footWaveHeight = R.styleable.WaveView_footWaveHeight;
    public static final int WaveView_footWaveWidth = R.styleable.WaveView_footWaveWidth;
    public static final int WaveView_headColor = R.styleable.WaveView_headColor;
    public static final int WaveView_headOffset = R.styleable.WaveView_headOffset;
    public static final int WaveView_headWaveHeight = R.styleable.WaveView_headWaveHeight;
    public static final int WaveView_headWaveWidth = R.styleable.WaveView_headWaveWidth;
    public static final int WaveView_timeOffset = R.styleable.WaveView_timeOffset;
}
