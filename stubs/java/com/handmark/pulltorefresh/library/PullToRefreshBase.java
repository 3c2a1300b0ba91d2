// Stand-in for Android-PullToRefresh (the handmark fork with PullToRefreshRecyclerView, not on
// Maven Central): a vertical layout around a scrollable view. Pulled down while the view is at its
// start (or up while at its end) as far as the header's height and released, it refreshes: it
// keeps the header shown and calls the listener until onRefreshComplete().
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean permitsPullFromStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean permitsPullFromEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public enum Orientation {
        VERTICAL, HORIZONTAL
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    private final LoadingLayout header;
    private final LoadingLayout footer;
    private final int touchSlop;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener<T> onRefreshListener;
    private OnRefreshListener2<T> onRefreshListener2;
    private boolean refreshing;
    private boolean pullingFromStart;
    private boolean dragging;
    private float downY;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    /**
     * This stub reads nothing from attrs, so an XML ptrMode or header setting is ignored and the
     * mode stays PULL_FROM_START until setMode; the library's constructor reads these from its
     * styled attributes.
     */
    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Always vertical, whatever getPullToRefreshScrollDirection returns; the library lays
        // itself out horizontally when a subclass reports HORIZONTAL.
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The header and footer here are plain text with no default icon or animation, unlike the
        // library's loading layouts, which show an indicator image beside their labels.
        header = new LoadingLayout(context, "下拉刷新");
        footer = new LoadingLayout(context, "上拉加载更多");
        refreshableView = createRefreshableView(context, attrs);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public abstract Orientation getPullToRefreshScrollDirection();

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    protected abstract boolean isReadyForPullStart();

    protected abstract boolean isReadyForPullEnd();

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final Mode getMode() {
        return mode;
    }

    /**
     * Only stores the mode, and the header and footer stay laid out as before; the library's
     * setMode also updates the UI, adding or removing the header and footer for the new mode.
     */
    public final void setMode(Mode mode) {
        this.mode = mode;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        onRefreshListener = listener;
        onRefreshListener2 = null;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        onRefreshListener2 = listener;
        onRefreshListener = null;
    }

    public final boolean isRefreshing() {
        return refreshing;
    }

    /**
     * Resets the labels and jumps back at once even when no refresh is running; the library's
     * version acts only while refreshing and scrolls back smoothly.
     */
    public final void onRefreshComplete() {
        refreshing = false;
        header.showPull();
        footer.showPull();
        scrollTo(0, 0);
    }

    public final ILoadingLayout getLoadingLayoutProxy() {
        return getLoadingLayoutProxy(true, true);
    }

    public final ILoadingLayout getLoadingLayoutProxy(final boolean includeStart, final boolean includeEnd) {
        return new ILoadingLayout() {
            @Override
            public void setRefreshingLabel(CharSequence label) {
                if (includeStart) header.refreshingLabel = label;
                if (includeEnd) footer.refreshingLabel = label;
            }

            @Override
            public void setLoadingDrawable(Drawable drawable) {
                if (includeStart) header.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                if (includeEnd) footer.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }
        };
    }

    public void setRefreshingLabel(CharSequence label, Mode mode) {
        getLoadingLayoutProxy(mode.permitsPullFromStart(), mode.permitsPullFromEnd()).setRefreshingLabel(label);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The header and footer sit just outside the visible area until they are pulled in, and
        // the refreshable view fills this view's own height.
        header.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        footer.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        setPadding(getPaddingLeft(), -header.getMeasuredHeight(), getPaddingRight(), -footer.getMeasuredHeight());
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** Starts a pull when the finger has moved past the slop from where the content can't scroll. */
    private boolean startsPull(MotionEvent ev) {
        if (mode == Mode.DISABLED || refreshing) {
            return false;
        }
        float dy = ev.getY() - downY;
        if (dy > touchSlop && mode.permitsPullFromStart() && isReadyForPullStart()) {
            pullingFromStart = true;
            return true;
        }
        if (dy < -touchSlop && mode.permitsPullFromEnd() && isReadyForPullEnd()) {
            pullingFromStart = false;
            return true;
        }
        return false;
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
            // Reached when no child took the touch: keep it, so that a pull can still start.
            downY = ev.getY();
            dragging = false;
            return mode != Mode.DISABLED && !refreshing;
        }
        if (!dragging) {
            dragging = ev.getActionMasked() == MotionEvent.ACTION_MOVE && startsPull(ev);
            if (!dragging) {
                return super.onTouchEvent(ev);
            }
        }
        LoadingLayout layout = pullingFromStart ? header : footer;
        int distance = (int) Math.abs(ev.getY() - downY) / 2;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                scrollTo(0, pullingFromStart ? -distance : distance);
                if (distance >= layout.getHeight()) {
                    layout.showRelease();
                } else {
                    layout.showPull();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (distance >= layout.getHeight() && layout.getHeight() > 0) {
                    refreshing = true;
                    layout.showRefreshing();
                    scrollTo(0, pullingFromStart ? -layout.getHeight() : layout.getHeight());
                    callRefreshListener();
                } else {
                    layout.showPull();
                    scrollTo(0, 0);
                }
                return true;
            default:
                return true;
        }
    }

    private void callRefreshListener() {
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        } else if (onRefreshListener2 != null) {
            if (pullingFromStart) {
                onRefreshListener2.onPullDownToRefresh(this);
            } else {
                onRefreshListener2.onPullUpToRefresh(this);
            }
        }
    }

    /** The header or footer: one line of text, and the icon a caller may set. */
    static class LoadingLayout extends TextView {
        private final CharSequence pullLabel;
        CharSequence refreshingLabel = "正在加载…";

        LoadingLayout(Context context, CharSequence pullLabel) {
            super(context);
            this.pullLabel = pullLabel;
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            setPadding(pad, pad, pad, pad);
            setGravity(Gravity.CENTER);
            showPull();
        }

        void showPull() {
            setText(pullLabel);
        }

        void showRelease() {
            setText("松开立即刷新");
        }

        void showRefreshing() {
            setText(refreshingLabel);
        }
    }
}
