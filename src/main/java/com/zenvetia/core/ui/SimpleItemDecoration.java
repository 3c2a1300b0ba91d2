/*
 * Reserves a gap after list items and paints it. getItemOffsets sets the space each child gets,
 * and onDraw fills that space with one colour beneath the children. Both read the orientation and
 * the last-item test from the same helpers, so the reserved space and the paint stay in line.
 * Settings are fixed at build time from the Builder, whose many method names all feed the same
 * seven values. onDraw paints only the gap after each child.
 */
package com.zenvetia.core.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gap of one size after every item of a list, filled with the divider colour (colour 0 leaves it
 * empty). The gap runs along the list: under each row of a vertical list, right of each item of a
 * horizontal one. A LinearLayoutManager's own orientation wins over the one set here. Built
 * through {@link Builder}.
 */
public class SimpleItemDecoration extends RecyclerView.ItemDecoration {

    private final int color;
    private final int size;
    private final int paddingLeft;
    private final int paddingRight;
    /**
     * This defaults to true in the Builder, so the last item gets a gap unless it is turned off.
     */
    private final boolean showLast;
    private final boolean includeEdge;
    private final int orientation;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private SimpleItemDecoration(Builder builder) {
        color = builder.color;
        size = builder.size;
        paddingLeft = builder.paddingLeft;
        paddingRight = builder.paddingRight;
        showLast = builder.showLast;
        includeEdge = builder.includeEdge;
        orientation = builder.orientation;
        paint.setColor(color);
    }

    private int orientationOf(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so it too supplies its own orientation;
        // any other manager falls back to the configured value.
        return manager instanceof LinearLayoutManager ? ((LinearLayoutManager) manager).getOrientation() : orientation;
    }

    private boolean isLast(View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position, such as one being removed, is never treated as last.
        // The test is made against the State's item count, not the adapter's.
        return position != RecyclerView.NO_POSITION && position == state.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        boolean vertical = orientationOf(parent) == RecyclerView.VERTICAL;
        // With includeEdge the list also gets the gap before its first item and after its last.
        int after = showLast || includeEdge || !isLast(view, parent, state) ? size : 0;
        int before = includeEdge && parent.getChildAdapterPosition(view) == 0 ? size : 0;
        if (vertical) {
            outRect.set(0, before, 0, after);
        } else {
            outRect.set(before, 0, after, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Colour 0 is fully transparent, and a size of 0 or less leaves no gap, so nothing is
        // drawn in either case.
        if (color == 0 || size <= 0) {
            return;
        }
        boolean vertical = orientationOf(parent) == RecyclerView.VERTICAL;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // This follows the same rule as the offsets: the last item's gap is painted only when
            // space was reserved for it.
            if (!showLast && !includeEdge && isLast(child, parent, state)) {
                continue;
            }
            if (vertical) {
                // The band starts at the child's bottom edge and spans the list's padded width,
                // narrowed by the builder's paddings. Those paddings apply only to vertical lists.
                int top = child.getBottom();
                canvas.drawRect(parent.getPaddingLeft() + paddingLeft, top,
                        parent.getWidth() - parent.getPaddingRight() - paddingRight, top + size, paint);
            } else {
                // In a horizontal list the band starts at the child's right edge and spans the
                // padded height.
                int left = child.getRight();
                canvas.drawRect(left, parent.getPaddingTop(), left + size,
                        parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }

    /**
     * Callers name the same settings in several ways (dividerColor / setColor, dividerHeight /
     * setSize / setSpacing, showLastDivider / setDrawLast, ...); each pair sets one value.
     */
    public static class Builder {
        /**
         * Colour and size default to 0, so a decoration built without them reserves and draws
         * nothing.
         */
        private int color;
        private int size;
        private int paddingLeft;
        private int paddingRight;
        private boolean showLast = true;
        private boolean includeEdge;
        private int orientation = RecyclerView.VERTICAL;

        public Builder dividerColor(int color) {
            this.color = color;
            return this;
        }

        public Builder setDividerColor(int color) {
            return dividerColor(color);
        }

        public Builder color(int color) {
            return dividerColor(color);
        }

        public Builder setColor(int color) {
            return dividerColor(color);
        }

        public Builder dividerHeight(int size) {
            this.size = size;
            return this;
        }

        public Builder setDividerHeight(int size) {
            return dividerHeight(size);
        }

        public Builder setSize(int size) {
            return dividerHeight(size);
        }

        public Builder setSpacing(int size) {
            return dividerHeight(size);
        }

        public Builder setVerticalSpace(int size) {
            return dividerHeight(size);
        }

        public Builder paddingLeft(int paddingLeft) {
            this.paddingLeft = paddingLeft;
            return this;
        }

        public Builder setPaddingLeft(int paddingLeft) {
            return paddingLeft(paddingLeft);
        }

        public Builder paddingRight(int paddingRight) {
            this.paddingRight = paddingRight;
            return this;
        }

        public Builder setPaddingRight(int paddingRight) {
            return paddingRight(paddingRight);
        }

        public Builder showLastDivider(boolean showLast) {
            this.showLast = showLast;
            return this;
        }

        public Builder setShowLastDivider(boolean showLast) {
            return showLastDivider(showLast);
        }

        public Builder setDrawLast(boolean showLast) {
            return showLastDivider(showLast);
        }

        public Builder setShowLast(boolean showLast) {
            return showLastDivider(showLast);
        }

        public Builder setIncludeEdge(boolean includeEdge) {
            this.includeEdge = includeEdge;
            return this;
        }

        /** RecyclerView.HORIZONTAL (0) or VERTICAL (1). */
        public Builder setOrientation(int orientation) {
            // Any value other than RecyclerView.VERTICAL is treated as horizontal.
            this.orientation = orientation;
            return this;
        }

        public Builder setHorizontal(boolean horizontal) {
            return setOrientation(horizontal ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL);
        }

        public SimpleItemDecoration build() {
            return new SimpleItemDecoration(this);
        }
    }
}
