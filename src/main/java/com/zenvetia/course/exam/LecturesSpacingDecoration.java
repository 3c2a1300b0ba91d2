/*
 * Gives every item in a RecyclerView, the last one included, the same bottom offset, which is
 * passed to the constructor in pixels.
 */
package com.zenvetia.course.exam;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LecturesSpacingDecoration extends RecyclerView.ItemDecoration {
    private int bottomSpacing;

    public LecturesSpacingDecoration(int bottomSpacing) {
        this.bottomSpacing = bottomSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = bottomSpacing;
    }
}
