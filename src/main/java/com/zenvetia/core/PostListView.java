/*
 * Pull-to-refresh list that forwards its scroll events to two listener lists and adds an estimated
 * vertical scroll offset. On each scroll callback it caches the height and top of whichever row is
 * first visible, keyed by adapter position. getScrollHeight then sums the cached heights above the
 * first visible row and subtracts that row's top. childMetrics and firstVisiblePosition are
 * updated only while at least one scroll listener exists.
 */
package com.zenvetia.core;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.AbsListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class PostListView extends PullToRefreshListView {

    private String TAG = this.getClass().getSimpleName();

    /**
     * Maps each position to the height and top its row had when it was last first visible;
     * positions never first visible stay absent and count as 0.
     */
    private SparseArray<ChildMetrics> childMetrics = new SparseArray<>(0);
    private int firstVisiblePosition = 0;

    public interface OnPostScrollStateListener{
        public void onScrollStateChanged(AbsListView view, int scrollState);
    }

    public interface OnPostScrollListener{
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount, int scrollY);
    }

    private List<OnPostScrollStateListener> scrollStateListeners = new ArrayList<>();
    private List<OnPostScrollListener> scrollListeners = new ArrayList<>();

    public PostListView(Context context) {
        super(context);
        setupScrollListener(context);
    }

    public PostListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupScrollListener(context);
    }

    private void setupScrollListener(Context context){
        // This single listener, set through super, dispatches to both lists and skips null
        // entries.
        super.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollStateListeners == null || scrollStateListeners.size() < 1){
                    return;
                }

                for (OnPostScrollStateListener listener : scrollStateListeners){
                    if (listener == null){
                        continue;
                    }

                    listener.onScrollStateChanged(view, scrollState);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                if (scrollListeners == null || scrollListeners.size() < 1) {
                    return;
                }

                // Must be stored before scrollY is computed, because getScrollHeight reads this
                // field.
                firstVisiblePosition = firstVisibleItem;

                View c = view.getChildAt(0);
                int scrollY = 0;
                if (c != null){
                    ChildMetrics metrics = childMetrics.get(firstVisibleItem);
                    if (metrics == null) {
                        metrics = new ChildMetrics();
                    }
                    // append replaces the entry when the position already exists, so the latest
                    // height and top win.
                    metrics.height = c.getHeight();
                    metrics.top = c.getTop();
                    childMetrics.append(firstVisibleItem, metrics);
                    scrollY = getScrollHeight();
                }

                for (OnPostScrollListener listener : scrollListeners){
                    if (listener == null){
                        continue;
                    }
                    listener.onScroll(view, firstVisibleItem, visibleItemCount,
                            totalItemCount, scrollY);
                }
            }
        });
    }

    /**
     * 获取scroll的y坐标scrollY
     */
    public int getScrollHeight() {
        // Example: cached heights of 100 and 120 for rows 0 and 1, with row 2 first visible at top
        // -30, give 220 - (-30) = 250.
        int h = 0;
        for (int i = 0; i < firstVisiblePosition; i++) {
            ChildMetrics metrics = childMetrics.get(i);
            int height = metrics != null ? metrics.height : 0;
            h += height;
        }
        ChildMetrics metrics = childMetrics.get(firstVisiblePosition);
        // With no cached entry, the top is taken as 0.
        if (metrics == null){
            metrics = new ChildMetrics();
        }
        return h - metrics.top;
    }

    static class ChildMetrics {
        int height = 0;
        int top = 0;
    }
}
