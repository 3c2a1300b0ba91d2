/*
 * Adds a fixed gap below every RecyclerView item except the last, so space appears only between
 * items.
 */
package com.zenvetia.course.exam;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class VerticalLineSpacingDecoration extends RecyclerView.ItemDecoration
{
    private int spacing;

    public VerticalLineSpacingDecoration(int spacing)
    {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
    {
        // For 5 items, only layout position 4 gets a bottom offset of 0.
        if (parent.getChildLayoutPosition(view) == state.getItemCount() - 1)
        {
            outRect.bottom = 0;
        }
        else
        {
            outRect.bottom = spacing;
        }
    }
}
