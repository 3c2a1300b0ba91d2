package com.zenvetia.app;

import com.zenvetia.shangxue.youtu.R;

/**
 * Attribute sets of the learn tab's custom views, mirroring R.styleable; their readers use the
 * indices in declaration order.
 */
public final class LearnStyleables {

    private LearnStyleables() {
    }

    public static final int[] CourseShopDetailLiveTimeView = R.styleable.CourseShopDetailLiveTimeView;
    public static final int[] LearnTaskTextView = R.styleable.LearnTaskTextView;
}
