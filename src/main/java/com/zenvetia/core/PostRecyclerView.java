/*
 * Pull-to-refresh RecyclerView wrapper that gives its inner list a vertical LinearLayoutManager
 * and forwards scroll-state changes and scroll events to registered listeners. Each scroll event
 * also reports an estimated offset. On every scroll it records the height and top of the first
 * attached child under the first visible position. getScrollHeight then sums the cached heights of
 * earlier positions and subtracts that top. addScrollListener feeds the scroll listener list, and
 * setAdapter passes non-null adapters to the inner RecyclerView.
 */
package com.zenvetia.core;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 定义帖子自定义recyclerView
 */

public class PostRecyclerView extends PullToRefreshRecyclerView {

    /**
     * Maps each position to the height and top its row had when it was last first visible;
     * positions never recorded count as 0.
     */
    private SparseArray<ChildMetrics> childMetrics = new SparseArray<>(0);
    private int firstVisiblePosition = 0;

    public interface OnPostScrollStateListener {
        void onScrollStateChanged(PostRecyclerView view, int scrollState);
    }

    public interface OnPostScrollListener {
        void onScroll(PostRecyclerView view, int firstVisibleItem,
                      int visibleItemCount, int totalItemCount, int scrollY);
    }

    private List<OnPostScrollStateListener> scrollStateListeners = new ArrayList<>();
    private List<OnPostScrollListener> scrollListeners = new ArrayList<>();

    /**
     * The only constructor requires an AttributeSet, as supplied during layout inflation.
     */
    public PostRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupScrollListener(context);
    }

    private void setupScrollListener(final Context context) {
        // onScrolled reads positions through this manager; if a different manager type replaces
        // it, scroll listeners stop receiving onScroll.
        getRefreshableView().setLayoutManager(new LinearLayoutManager(context));
        getRefreshableView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (scrollStateListeners == null || scrollStateListeners.size() < 1) {
                    return;
                }
                for (OnPostScrollStateListener listener : scrollStateListeners) {
                    if (listener == null) {
                        continue;
                    }
                    listener.onScrollStateChanged(PostRecyclerView.this, newState);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (scrollListeners == null || scrollListeners.size() < 1) {
                    return;
                }

                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Layout managers of any other type are ignored, and no onScroll callbacks fire
                // for them.
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                    // Can be RecyclerView.NO_POSITION (-1) when no item is visible.
                    firstVisiblePosition = linearManager.findFirstVisibleItemPosition();
                    // Counts attached children, which can include rows that are only partly
                    // visible.
                    int visibleItemCount = linearManager.getChildCount();
                    int totalItemCount = linearManager.getItemCount();

                    View c = recyclerView.getChildAt(0);
                    int scrollY = 0;
                    if (c != null) {
                        ChildMetrics metrics = childMetrics.get(firstVisiblePosition);
                        if (metrics == null) {
                            metrics = new ChildMetrics();
                        }
                        metrics.height = c.getHeight();
                        metrics.top = c.getTop();
                        // append replaces an existing entry for the same position, so the newest
                        // measurements are used.
                        childMetrics.append(firstVisiblePosition, metrics);
                        scrollY = getScrollHeight();
                    }

                    for(OnPostScrollListener listener : scrollListeners) {
                        if (listener == null) {
                            continue;
                        }

                        listener.onScroll(PostRecyclerView.this, firstVisiblePosition, visibleItemCount, totalItemCount, scrollY);
                    }
                }
            }
        });
    }

    /**
     * 添加滚动距离监听
     */
    public void addScrollListener(OnPostScrollListener listener) {
        // Null listeners and listeners already registered (compared by equals) are ignored, so
        // each listener is called once per scroll.
        if (listener == null) {
            return;
        }

        if (scrollListeners.contains(listener)) {
            return;
        }

        scrollListeners.add(listener);
    }

    /**
     * 获取scroll的y坐标scrollY
     */
    public int getScrollHeight() {
        // Example: rows 0 and 1 cached at 100 and 120, with row 2 first visible at top -30, give
        // 220 - (-30) = 250; a row skipped during a fast scroll adds 0.
        int h = 0;
        for (int i = 0; i < firstVisiblePosition; i++) {
            ChildMetrics metrics = childMetrics.get(i);
            int height = metrics != null ? metrics.height : 0;
            h += height;
        }
        ChildMetrics metrics = childMetrics.get(firstVisiblePosition);
        if (metrics == null) {
            metrics = new ChildMetrics();
        }
        return h - metrics.top;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        if (getRefreshableView() == null) {
            return;
        }

        // A null adapter is ignored, so this method cannot clear an adapter that is already set.
        if (adapter == null) {
            return;
        }

        getRefreshableView().setAdapter(adapter);
    }

    static class ChildMetrics {
        int height = 0;
        int top = 0;
    }
}
