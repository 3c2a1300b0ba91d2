/*
 * A RecyclerView that tracks the SwipeMenuLayout inside the row last touched. When a new
 * touch-down lands on a different row while that menu is open, it closes the menu and consumes the
 * gesture. openPosition and activeMenu carry that state from one touch-down to the next. downX and
 * downY, taken on ACTION_DOWN, let later events leave horizontal swipes and near-still touches to
 * the child row. A breadth-first search finds the menu layout anywhere inside an item view.
 */
package com.zenvetia.course.ui.vip.exercise;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc RecyclerView， 可以关闭滑动菜单
 */
public class SwipeMenuRecyclerView extends RecyclerView {

    /**
     * A value of -1 means no row is tracked; it is always reset together with activeMenu.
     */
    protected int openPosition = -1;

    /**
     * The menu of the row last touched down without interception; its open state decides whether
     * the next touch-down closes it.
     */
    protected SwipeMenuLayout activeMenu;

    /**
     * Down coordinates are kept so that MOVE, UP and CANCEL events measure travel from them.
     */
    private int downX;
    private int downY;

    /**
     * Touch-slop source, set by every constructor through initViewConfiguration.
     */
    protected ViewConfiguration viewConfiguration;

    public SwipeMenuRecyclerView(Context context) {
        super(context);
        initViewConfiguration();
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViewConfiguration();
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViewConfiguration();
    }

    /**
     * Breadth-first search through the item view, using temp as a queue; the first SwipeMenuLayout
     * reached is returned. With none found it returns the root itself, which the caller screens
     * out with its instanceof check.
     */
    private View findSwipeMenuLayout(final ViewGroup viewGroup) {
        if (viewGroup instanceof SwipeMenuLayout) {
            return viewGroup;
        }
        final List<View> temp = new ArrayList();
        temp.add(viewGroup);
        while (!temp.isEmpty()) {
            final View removeView = temp.remove(0);
            if (!(removeView instanceof ViewGroup)) {
                continue;
            }
            if (removeView instanceof SwipeMenuLayout) {
                return removeView;
            }
            final ViewGroup removeViewGroup = (ViewGroup) removeView;
            final int childCount = removeViewGroup.getChildCount();
            for (int i = 0; i < childCount; ++i) {
                temp.add(removeViewGroup.getChildAt(i));
            }
        }
        return viewGroup;
    }

    protected void initViewConfiguration() {
        viewConfiguration = ViewConfiguration.get(getContext());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Calling super first lets RecyclerView see the event for its own scrolling, and its
        // result is the starting value that the cases below may override.
        boolean intercepted = super.onInterceptTouchEvent(ev);
        int action = ev.getAction();
        switch (action){
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getX();
                downY = (int) ev.getY();

                // findChildViewUnder gives null over empty space, and the position is then -1, so
                // no view holder is found below.
                int position = getChildAdapterPosition(findChildViewUnder((int) ev.getX(), (int) ev.getY()));
                // Touching a different row while a menu is open closes that menu and intercepts,
                // so the touch does not also act on the row under the finger.
                if (position != openPosition && activeMenu != null && activeMenu.isMenuOpen()) {
                    activeMenu.closeMenu();
                    intercepted = true;
                } else {
                    intercepted = false;
                }
                ViewHolder vh = findViewHolderForAdapterPosition(position);
                if (vh != null) {
                    View swipeMenuLayout = findSwipeMenuLayout((ViewGroup) vh.itemView);
                    if (swipeMenuLayout != null && (swipeMenuLayout instanceof SwipeMenuLayout)) {
                        activeMenu = (SwipeMenuLayout) swipeMenuLayout;
                        openPosition = position;
                    }
                }
                // After a close nothing stays tracked, so the touched row becomes active only on
                // its next touch-down.
                if (intercepted) {
                    activeMenu = null;
                    openPosition = -1;
                }
                break;

            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Offsets are the down point minus the current point, so a finger moving from x
                // 100 to x 60 gives x = 40.
                int x = (int) (downX - ev.getX());
                int y = (int) (downY - ev.getY());
                // 横向滑动或几乎未移动时不拦截，交给子 View 处理
                if (Math.abs(x) > viewConfiguration.getScaledTouchSlop()) {
                    // Horizontal travel beyond touch slop leaves the event to the row, so its menu
                    // can be swiped.
                    intercepted = false;
                }
                // ACTION_UP also reaches this check, so a tap released within slop returns false;
                // a vertical drag beyond slop with little horizontal travel keeps super's result
                // and lets the list scroll.
                if (Math.abs(y) < viewConfiguration.getScaledTouchSlop() && Math.abs(x) < viewConfiguration.getScaledTouchSlop()) {
                    intercepted = false;
                }
                break;

            default:
                break;
        }
        return intercepted;
    }
}
