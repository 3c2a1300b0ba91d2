/*
 * Base class for the scrolling logic of a single column. It keeps the column's index and view
 * fixed from construction, along with a mutable ScrollPosition that subclasses can read and
 * change. Subclasses supply the fling, touch and state handling through the five abstract methods.
 */
package com.zenvetia.course.ui.vip.exercise;

import android.view.View;
import android.widget.OverScroller;

/**
 * 单列视图的滑动处理基类，持有列的位置、列视图和滑动状态
 */
public abstract class OverScrollHandler {

    /** 当前列的位置 */
    private int index;

    /** 当前列的视图 */
    private View view;

    /**
     * 滑动状态
     * @see ScrollPosition
     */
    protected ScrollPosition state;

    /**
     * 公共构造函数
     * @param index 当前列的位置
     * @param view 当前列的视图
     */
    public OverScrollHandler(int index, View view) {
        this.index = index;
        this.view = view;
        // The state object exists from construction onward, so subclasses can use it without a
        // null check.
        this.state = new ScrollPosition();
    }

    /**
     * 获取当前列的位置
     * @return 当前列的位置
     */
    public int getIndex() {
        return index;
    }

    /**
     * 获取当前列的视图
     * @return 当前列的视图
     */
    public View getView() {
        return view;
    }

    public abstract void startFling(OverScroller scroller, int velocityX, int velocityY);

    public abstract void onFlingEnd(OverScroller scroller, int velocityX, int velocityY);

    public abstract ScrollPosition obtainState(int offsetX, int offsetY);

    public abstract boolean onTouchMove(int intentOffsetX, float offsetX);

    public abstract boolean onTouchDown(int offsetX);

    /**
     * 滑动状态
     */
    public static final class ScrollPosition{
        public boolean finished;
        public int offsetX;
        public int offsetY;
    }

}
