/*
 * Adds a right gap of spacing pixels after each item in a row except the last, so the row ends
 * flush with the parent. The last item is found by comparing the child's layout position with the
 * state's item count.
 */
package com.zenvetia.course.exam;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Exam Module.
 */

public class HorizontalLineSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spacing = 0;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildLayoutPosition(view);
        int itemCount = state.getItemCount();

        // Example: with 4 items, positions 0 to 2 get spacing on the right and position 3 gets
        // none.
        if (position == itemCount - 1) {
            outRect.right = 0;
        }else {
            outRect.right = spacing;
        }
    }
}
