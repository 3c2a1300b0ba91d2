/*
 * Draws a scrolling picker without child views. The adapter's rows are built into a private
 * LinearLayout that is never attached; it is measured and laid out by hand and painted onto the
 * wheel's canvas, shifted by the drag offset. Touch moves go through a GestureDetector into
 * scrollBy, which turns each full row height of drag into a setCurrentItem step and keeps the
 * remainder as offset. A change of the current item rebuilds the rows and notifies the changing
 * listeners, and the adapter's notifyDataChanged reaches the wheel through dataObserver.
 */
package com.zenvetia.core.ui.customView.pickerViewWheel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.zenvetia.core.ui.customView.wheel.WheelTextAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of items from a {@link WheelTextAdapter}: five rows show, the middle one is the
 * current item, between two divider lines. Dragging turns the wheel; on release it settles on the
 * nearest item. A non-cyclic wheel stops at its first and last item.
 */
public class WheelView extends View {

    public interface OnWheelChangedListener {
        void onChanged(WheelView wheel, int oldValue, int newValue);
    }

    private static final int VISIBLE_ITEMS = 5;
    private static final int DEFAULT_ITEM_HEIGHT_DP = 40;

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final LinearLayout itemsLayout;
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    private WheelTextAdapter adapter;
    private int currentItem;
    private boolean cyclic;
    private boolean showDividerLine = true;
    /**
     * Height of every row in pixels. It stays 0 until measureItems runs with a positive width, and
     * touch and drawing are skipped while it is 0.
     */
    private int itemHeight;
    /** How far the items are dragged from the current item's place, in pixels (down is +). */
    private float scrollingOffset;

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            int count = itemsCount();
            // Keeps the current item in range when the list shrinks, e.g. item 7 with 3 items left
            // moves to 2; an empty list leaves it as is.
            if (count > 0 && currentItem >= count) {
                setCurrentItem(count - 1);
            }
            rebuildItems();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        dividerPaint.setColor(Color.parseColor("#DDDDDD"));
        dividerPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is the previous y minus the new one, so a finger moving down gives a
                // negative value and, negated, a positive offset.
                scrollBy(-distanceY);
                return true;
            }
        });
    }

    public void setViewAdapter(WheelTextAdapter viewAdapter) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(dataObserver);
        }
        adapter = viewAdapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
        }
        rebuildItems();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        int count = itemsCount();
        if (count == 0) {
            return;
        }
        if (cyclic) {
            // Wraps both ways, e.g. with 5 items -1 becomes 4 and 7 becomes 2.
            index = ((index % count) + count) % count;
        } else {
            index = Math.max(0, Math.min(count - 1, index));
        }
        if (index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        rebuildItems();
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, old, index);
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        rebuildItems();
    }

    public void setShowDividerLine(boolean show) {
        this.showDividerLine = show;
        invalidate();
    }

    private int itemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /** Lays out the visible items (and one beyond each end) around the current item. */
    private void rebuildItems() {
        itemsLayout.removeAllViews();
        int count = itemsCount();
        // half is 3, so seven rows from current-3 to current+3 are built; the current item is the
        // fourth row, and the extra row at each end fills the gap during a drag.
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = currentItem - half; i <= currentItem + half; i++) {
            View item;
            if (count > 0 && (cyclic || (i >= 0 && i < count))) {
                item = adapter.getView(((i % count) + count) % count, null, itemsLayout);
            } else {
                // Positions past either end of a non-cyclic wheel get empty placeholder views so
                // the current item keeps its row.
                item = new View(getContext());
            }
            itemsLayout.addView(item, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        measureItems(getWidth());
        requestLayout();
        invalidate();
    }

    private void measureItems(int width) {
        if (width <= 0) {
            return;
        }
        itemsLayout.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // The first pass measures rows at their natural height. Empty placeholders measure 0, so
        // with no items the 40dp default applies, e.g. 80 px at density 2.
        int height = 0;
        for (int i = 0; i < itemsLayout.getChildCount(); i++) {
            height = Math.max(height, itemsLayout.getChildAt(i).getMeasuredHeight());
        }
        itemHeight = height > 0 ? height
                : (int) (DEFAULT_ITEM_HEIGHT_DP * getResources().getDisplayMetrics().density);
        // Every row gets the same height so the middle one sits between the divider lines.
        for (int i = 0; i < itemsLayout.getChildCount(); i++) {
            itemsLayout.getChildAt(i).getLayoutParams().height = itemHeight;
        }
        itemsLayout.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // The layout has no parent, so it is placed here by hand at the origin.
        itemsLayout.layout(0, 0, width, itemsLayout.getMeasuredHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        measureItems(width);
        // Five rows plus padding, e.g. 5 × 80 + 0 = 400 px, limited by the parent's spec.
        int wanted = itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        measureItems(w);
    }

    private void scrollBy(float dy) {
        scrollingOffset += dy;
        // The cast truncates toward zero, so only whole rows step: rows of 80 and an offset of 130
        // step once to the previous item and keep 50. At an end of a non-cyclic wheel the target
        // clamps, moved differs from steps, and the offset is dropped rather than kept.
        int steps = (int) (scrollingOffset / itemHeight);
        if (steps != 0) {
            int target = currentItem - steps;
            int count = itemsCount();
            if (!cyclic) {
                target = Math.max(0, Math.min(count - 1, target));
            }
            int moved = currentItem - target;
            setCurrentItem(target);
            scrollingOffset -= moved * itemHeight;
            if (moved != steps) {
                // Stopped at an end of a non-cyclic wheel.
                scrollingOffset = 0;
            }
        }
        invalidate();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || itemsCount() == 0 || itemHeight == 0) {
            return false;
        }
        if (getParent() != null) {
            // Keeps an enclosing scroll view from taking over the vertical drag.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Settles on the nearest item.
            if (Math.abs(scrollingOffset) > itemHeight / 2f) {
                scrollBy(scrollingOffset > 0 ? itemHeight : -itemHeight);
            }
            scrollingOffset = 0;
            invalidate();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (itemHeight == 0) {
            return;
        }
        // Top of the middle slot, e.g. (400 - 80) / 2 = 160. The translation moves row 3, laid out
        // at 240, up to 160, plus the live drag offset.
        float centerTop = (getHeight() - itemHeight) / 2f;
        int half = VISIBLE_ITEMS / 2 + 1;
        canvas.save();
        canvas.clipRect(0, getPaddingTop(), getWidth(), getHeight() - getPaddingBottom());
        canvas.translate(0, centerTop - half * itemHeight + scrollingOffset);
        itemsLayout.draw(canvas);
        canvas.restore();
        // Drawn after restore, so the dividers are neither clipped nor shifted by the drag.
        if (showDividerLine) {
            canvas.drawLine(0, centerTop, getWidth(), centerTop, dividerPaint);
            canvas.drawLine(0, centerTop + itemHeight, getWidth(), centerTop + itemHeight, dividerPaint);
        }
    }
}
