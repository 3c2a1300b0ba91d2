/*
 * Tracks how far a month list has scrolled in pixels and fans scroll events out to any number of
 * registered listeners. One internal OnScrollListener is installed at construction. On each scroll
 * it records the first visible child's height and top in a per-position cache, then sums cached
 * heights to turn the position into a pixel offset. State listeners get raw scroll-state changes,
 * and scroll listeners also get that offset.
 */
package com.zenvetia.course.ui.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.AbsListView;

import com.zenvetia.core.ui.customView.NonScrollableListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 日历页面滚动ListView
 */
public class MonthListView extends NonScrollableListView {
    /**
     * Height and top of each position's view, keyed by adapter position and captured whenever that
     * position was first visible; positions never seen stay absent and count as zero height.
     */
    private SparseArray<ChildMetrics> itemMetrics = new SparseArray<>(0);
    /**
     * First visible position from the last scroll callback; getScrollHeight sums heights up to
     * here.
     */
    private int firstVisiblePosition = 0;

    private List<OnMonthScrollStateListener> stateListeners = new ArrayList<>();
    private List<OnMonthScrollListener> scrollListeners = new ArrayList<>();

    public MonthListView(Context context) {
        super(context);
        initScrollListener(context);
    }

    public MonthListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScrollListener(context);
    }

    public MonthListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initScrollListener(context);
    }

    /**
     * Every constructor calls this, so the fan-out listener is in place before the list can
     * scroll.
     */
    private void initScrollListener(Context context) {
        super.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (stateListeners == null || stateListeners.size() < 1) {
                    return;
                }

                for (OnMonthScrollStateListener stateListener : stateListeners) {
                    if (stateListener == null) {
                        continue;
                    }

                    stateListener.onScrollStateChanged(view, scrollState);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                    int visibleItemCount, int totalItemCount) {
                // With no scroll listeners nothing is measured, so the metrics cache only fills
                // while at least one is registered.
                if (scrollListeners == null || scrollListeners.size() < 1) {
                    return;
                }

                firstVisiblePosition = firstVisibleItem;
                int scrollHeight = 0;
                View firstVisibleChild = view.getChildAt(0);
                if (firstVisibleChild != null) {
                    ChildMetrics metrics = itemMetrics.get(firstVisibleItem);
                    if (metrics == null) {
                        metrics = new ChildMetrics();
                    }
                    metrics.height = firstVisibleChild.getHeight();
                    metrics.top = firstVisibleChild.getTop();

                    // Stores or replaces the entry for this position, so its latest height and top
                    // win.
                    itemMetrics.append(firstVisibleItem, metrics);

                    scrollHeight = getScrollHeight();
                }

                for (MonthListView.OnMonthScrollListener scrollListener : scrollListeners) {
                    if (scrollListener == null) {
                        continue;
                    }

                    scrollListener.onScrolled(view, firstVisibleItem, visibleItemCount, totalItemCount, scrollHeight);
                }
            }
        });
    }

    /**
     * Estimated pixel offset: the sum of cached heights above the first visible item minus that
     * item's top. Example: items 0 and 1 cached at 200 px, with item 2 first visible at top -50,
     * give 400 - (-50) = 450.
     */
    public int getScrollHeight() {
        int scrollHeight = 0;
        for (int i = 0; i < firstVisiblePosition; i++) {
            ChildMetrics metrics = itemMetrics.get(i);
            scrollHeight += (metrics != null ? metrics.height : 0);
        }

        // An uncached first item counts as top 0.
        ChildMetrics metrics = itemMetrics.get(firstVisiblePosition);
        if (metrics == null) {
            metrics = new ChildMetrics();
        }
        return scrollHeight - metrics.top;
    }

    public void addOnMonthScrollListener(OnMonthScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void addOnMonthScrollStateListener(OnMonthScrollStateListener listener) {
        stateListeners.add(listener);
    }

    static class ChildMetrics {
        int height = 0;
        int top = 0;
    }

    public interface OnMonthScrollListener {
        void onScrolled(AbsListView view, int firstVisibleItem,
                int visibleItemCount, int totalItemCount, int scrollHeight);
    }

    public interface OnMonthScrollStateListener {
        void onScrollStateChanged(AbsListView view, int scrollState);
    }
}
