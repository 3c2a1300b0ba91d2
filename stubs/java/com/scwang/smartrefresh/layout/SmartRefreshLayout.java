// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout, not on Maven
// Central): a layout around one content view; pulling down at its top shows the header and,
// released past the header's height, refreshes; pulling up at its end loads more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Slides its content by half the finger's travel as the header is pulled into view, then on
 * release either refreshes, loads more or snaps back, all without animation, unlike
 * SmartRefreshLayout's timed bounces. A pull-up keeps the content in place, since this stub shows
 * no footer, and it loads on release after any travel past the touch slop, where the library asks
 * for the footer's height; ReleaseToLoad is never entered. finishRefresh and finishLoadMore act
 * only in their matching busy state, with no delay. Example: a 200-pixel drag against a 120-pixel
 * header gives offset 100, so release resets rather than refreshing.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private RefreshHeader header;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private RefreshState state = RefreshState.None;
    private final int touchSlop;
    private float downY;
    private int offset;
    private boolean dragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        if (this.header != null) {
            removeView(this.header.getView());
        }
        this.header = header;
        addView(header.getView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshState getState() {
        return state;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        if (state == RefreshState.Refreshing) {
            offset = 0;
            setState(RefreshState.None);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        if (state == RefreshState.Loading) {
            offset = 0;
            setState(RefreshState.None);
        }
        return this;
    }

    private void setState(RefreshState newState) {
        RefreshState old = state;
        if (old == newState) {
            return;
        }
        state = newState;
        if (header != null) {
            header.onStateChanged(this, old, newState);
        }
        requestLayout();
        if (newState == RefreshState.Refreshing && refreshListener != null) {
            refreshListener.onRefresh(this);
        } else if (newState == RefreshState.Loading && loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (header == null || child != header.getView()) {
                return child;
            }
        }
        return null;
    }

    private int headerHeight() {
        return header == null ? 0 : header.getView().getMeasuredHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isHeader = header != null && child == header.getView();
            measureChild(child, widthMeasureSpec, isHeader
                    ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED) : heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = state == RefreshState.Refreshing ? headerHeight() : offset;
        View content = content();
        if (content != null) {
            content.layout(0, top, content.getMeasuredWidth(), top + content.getMeasuredHeight());
        }
        if (header != null) {
            View h = header.getView();
            h.layout(0, top - h.getMeasuredHeight(), h.getMeasuredWidth(), top);
        }
    }

    /** Starts a pull when the finger has moved past the slop from where the content can't scroll. */
    private boolean startsPull(MotionEvent ev) {
        View content = content();
        if (content == null || state == RefreshState.Refreshing || state == RefreshState.Loading) {
            return false;
        }
        float dy = ev.getY() - downY;
        return (dy > touchSlop && header != null && !content.canScrollVertically(-1))
                || (dy < -touchSlop && loadMoreListener != null && !content.canScrollVertically(1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging) {
            dragging = startsPull(ev);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Reached when the content did not take the touch: keep it, so that a pull can start.
            downY = ev.getY();
            dragging = false;
            return true;
        }
        if (!dragging) {
            dragging = ev.getActionMasked() == MotionEvent.ACTION_MOVE && startsPull(ev);
            if (!dragging) {
                return super.onTouchEvent(ev);
            }
        }
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                offset = (int) (dy / 2);
                if (offset > 0) {
                    setState(offset >= headerHeight() ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                } else {
                    offset = 0;
                    setState(RefreshState.PullUpToLoad);
                }
                requestLayout();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (state == RefreshState.ReleaseToRefresh) {
                    setState(RefreshState.Refreshing);
                } else if (state == RefreshState.PullUpToLoad) {
                    setState(RefreshState.Loading);
                } else {
                    offset = 0;
                    setState(RefreshState.None);
                }
                return true;
            default:
                return true;
        }
    }
}
