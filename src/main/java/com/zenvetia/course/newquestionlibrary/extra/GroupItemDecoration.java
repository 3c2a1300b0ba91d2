/*
 * Draws group headers for a vertical list of tagged work items: a grey band with the tag text
 * above the first item and above every item whose tag differs from the one before it.
 * getItemOffsets reserves headerHeight pixels above those items, and onDraw paints each header
 * into that gap. onDrawOver pins the first visible item's header to the top of the list, pushing
 * it upward as the next group's item reaches it. Tags are read from the same item list the adapter
 * shows, so the two must stay aligned, with setItems called whenever the list reference changes.
 * Long tags are cut to the available width with a trailing ellipsis.
 */
package com.zenvetia.course.newquestionlibrary.extra;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.course.entity.GroupWorkItemEntity;

import java.util.List;

public class GroupItemDecoration extends RecyclerView.ItemDecoration {

    private List<GroupWorkItemEntity> items;

    private int backgroundColor = Color.parseColor("#F6F6F6");
    private int textColor = Color.parseColor("#999999");
    /**
     * Header band height in pixels, converted from 32dp; it serves both as the reserved offset and
     * as the sticky header's height.
     */
    private int headerHeight;
    private int textPadding; // 标签文字左右间距
    private int leftPadding; // 标签左侧间距
    private int textSize;

    /**
     * Shared by all draw calls; its colour is switched between background and text before each
     * rectangle and string.
     */
    private Paint paint;
    /**
     * Reused to measure the tag height for vertical centring; for a null tag it keeps the bounds
     * of the last measured tag.
     */
    private Rect textBounds;

    public GroupItemDecoration(Context context, List<GroupWorkItemEntity> items) {
        Color.parseColor("#F2F2F2");
        this.items = items;
        paint = new Paint();
        textBounds = new Rect();
        headerHeight = (int) DisplayUtils.dp2px(context, 32);
        textSize = (int) DisplayUtils.sp2px(context, 12);
        leftPadding = (int) DisplayUtils.dp2px(context, 15);
        textPadding = (int) DisplayUtils.dp2px(context, 15);
        paint.setTextSize(textSize);
        paint.setAntiAlias(true);
    }

    /**
     * Returns this so the call can be chained; it does not request a redraw.
     */
    public GroupItemDecoration setItems(List<GroupWorkItemEntity> items) {
        this.items = items;
        return this;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // The layout position is used, so the offset matches what is currently laid out.
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();

        // Positions outside the item list, including views with no position, get no offset.
        if (items == null || position > items.size() - 1 || position < 0) {
            return;
        }

        if (position > -1) {
            if (position == 0) {
                outRect.set(0, headerHeight, 0, 0);
            } else {
                // A null tag never starts a new group, so an untagged item gets header space only
                // when it is first. Example: tags A, A, B, null give headers above positions 0 and
                // 2 only.
                if (items.get(position).getTag() != null && !items.get(position).getTag().equals(items.get(position - 1).getTag())) {
                    outRect.set(0, headerHeight, 0, 0);
                } else {
                    outRect.set(0, 0, 0, 0);
                }
            }
        }
    }

    /**
     * 在itemView绘制前
     */
    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);

        // Headers span the list's width minus its horizontal padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; ++i) {
            View view = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            final int position = params.getViewLayoutPosition();

            if (items == null || position > items.size() - 1 || position < 0) {
                continue;
            }

            if (position > -1) {
                if (position == 0) {
                    drawHeader(c, left, right, view, params, position);
                } else {
                    if (items.get(position).getTag() != null && !items.get(position).getTag().equals(items.get(position - 1).getTag())) {
                        drawHeader(c, left, right, view, params, position);
                    }
                }
            }
        }
    }

    /**
     * 在itemView绘制之后
     */
    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // findFirstVisibleItemPosition exists only on LinearLayoutManager, so any other manager is
        // rejected.
        if (!(parent.getLayoutManager() instanceof LinearLayoutManager))
            throw new IllegalArgumentException("only use for vertical LinearLayoutManager");

        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        // This is RecyclerView.NO_POSITION (-1) when nothing is visible, and the range check below
        // turns that into an early return.
        int position = layoutManager.findFirstVisibleItemPosition();

        if (items == null || position > items.size() - 1 || position < 0) {
            return;
        }

        String tag = items.get(position).getTag();
        View view = parent.findViewHolderForLayoutPosition(position).itemView;
        int nextPosition = position + 1;

        boolean flag = false;
        // Push-up happens only when the next item starts a different group and the first item's
        // bottom edge is above the header's bottom. Example: headerHeight 96 and a first view with
        // top -40 and height 100 give a bottom of 60, so the canvas shifts up by 36 and the old
        // header slides out.
        if (nextPosition < items.size() && tag != null && !(tag.equals(items.get(nextPosition).getTag()))) {
            if (view.getHeight() + view.getTop() < headerHeight) {
                // Saved so the shift can be undone once this header is drawn.
                c.save();
                flag = true;
                c.translate(0, view.getHeight() + view.getTop() - headerHeight);
            }
        }

        paint.setColor(backgroundColor);
        // Painted after the children, so the band covers the top of the list content.
        c.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(), parent.getWidth() - parent.getPaddingRight(), parent.getPaddingTop() + headerHeight, paint);
        paint.setColor(textColor);
        if (tag != null) {
            paint.getTextBounds(tag, 0, tag.length(), textBounds);
        }
        String text = ellipsize(tag, parent.getWidth() - parent.getPaddingRight() - view.getPaddingLeft() - leftPadding);

        // The baseline lies half the header height plus half the text height below the band's top,
        // centring the text. With headerHeight 96 and a text height of 36, the baseline is 66
        // pixels down.
        c.drawText(text, view.getPaddingLeft() + leftPadding, parent.getPaddingTop() + headerHeight - (headerHeight / 2 - textBounds.height() / 2), paint);

        if (flag) {
            c.restore();
        }

    }

    private void drawHeader(Canvas c, int left, int right, View child, RecyclerView.LayoutParams params, int position) {
        String tag = items.get(position).getTag();
        paint.setColor(backgroundColor);
        // The band fills the gap reserved by getItemOffsets and ends at the child's top minus its
        // top margin.
        c.drawRect(left, child.getTop() - params.topMargin - headerHeight, right, child.getTop() - params.topMargin, paint);
        paint.setColor(textColor);

        if (tag != null) {
            paint.getTextBounds(tag, 0, tag.length(), textBounds);
        }
        tag = ellipsize(tag, right - child.getPaddingLeft() - leftPadding);
        c.drawText(tag, child.getPaddingLeft() + leftPadding, child.getTop() - params.topMargin - (headerHeight / 2 - textBounds.height() / 2), paint);
    }

    /**
     * 计算tag
     */
    private String ellipsize(String text, float maxWidth) {
        // Null or empty tags are drawn as an empty string.
        if (TextUtils.isEmpty(text)) return "";

        maxWidth = maxWidth - textPadding;
        float width = paint.measureText(text);
        if (width >= maxWidth) {
            // Treats all characters as equally wide, using the average width. Example: maxWidth
            // 145 minus a textPadding of 45 leaves 100. A 10-character tag measuring 200 gives 20
            // per character and a count of 5, so the first 3 characters plus "..." are returned.
            float unitWidth = width / text.length();
            int count = (int) (maxWidth / unitWidth);
            // When two or fewer characters would fit, the text is returned uncut.
            if (count > 2) {
                return text.substring(0, count - 2) + "...";
            }
        }

        return text;
    }

}
