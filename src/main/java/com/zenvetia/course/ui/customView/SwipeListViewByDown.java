package com.zenvetia.course.ui.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * List of finished downloads. Its rows slide their delete buttons open themselves
 * (MyHorizontalScrollView), so the list is a plain ListView.
 */
public class SwipeListViewByDown extends ListView {

    public SwipeListViewByDown(Context context) {
        super(context);
    }

    public SwipeListViewByDown(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeListViewByDown(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
