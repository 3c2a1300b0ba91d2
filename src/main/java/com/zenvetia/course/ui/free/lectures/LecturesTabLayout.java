/*
 * Lays out a row of equally weighted LecturesTabItem tabs built from the name-to-first-position
 * map produced by LecturesListAdapter.getTabPositions. Tapping a different tab reports that tab
 * and its list start position to the listener and locks scroll syncing until unlockScroll is
 * called. While unlocked, syncTabWithScroll moves the selection at most one tab per call as the
 * first visible list position crosses section starts. selectedItem holds the current selection,
 * and tab labels serve as map keys.
 */
package com.zenvetia.course.ui.free.lectures;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;

import com.zenvetia.core.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 用来模拟Tab列表功能，需要和{@link LecturesListAdapter} 配合使用
 */
public class LecturesTabLayout extends LinearLayout implements View.OnClickListener {

    private static final String TAG = LecturesTabLayout.class.getName();

    /**
     * Every tab shares these params with weight 1, so the tabs divide the space equally.
     */
    private LinearLayout.LayoutParams tabLayoutParams;

    private OnTabSelectedListener listener;

    /**
     * Insertion order matches the child order, which syncTabWithScroll relies on when it reads the
     * map's values by child index.
     */
    private LinkedHashMap<String, Integer> tabPositions;

    /**
     * Set by a tab tap and cleared only by unlockScroll; while it is set, syncTabWithScroll does
     * nothing.
     */
    private boolean scrollLocked = false;

    private View selectedItem;

    /**
     * Zero means unset. A non-zero value is applied to tabs added later and pushed to existing
     * tabs by its setter.
     */
    private int tabDivisionBg;

    private int tabTextColorRes;

    public interface OnTabSelectedListener{
        void onTabSelected(LecturesTabLayout tabLayout, LecturesTabItem tabItem, int position);
    }
    public LecturesTabLayout(Context context) {
        this(context, null);
    }

    public LecturesTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LecturesTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        tabLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
    }

    public void addTab(String tabName) {

        LecturesTabItem tabItem = createTabItem(tabName);
        addView(tabItem, tabLayoutParams);

        tabItem.setOnClickListener(this);
        tabItem.setClickable(true);

        if(tabTextColorRes > 0) {
            tabItem.setTextColorRes(tabTextColorRes);
        }

        if(tabDivisionBg > 0) {
            tabItem.setDivisionBg(tabDivisionBg);
        }
    }

    /**
     * An index at or past the child count is ignored. No listener call is made.
     */
    public void selectTab(int index) {
        if(index < getChildCount()) {
            View view = getChildAt(index);
            selectItem((LecturesTabItem) view);
        }
    }

    /**
     * Unchecks the previous tab, which may already be detached after a rebuild, and checks the new
     * one without notifying the listener.
     */
    public void selectItem(LecturesTabItem newItem) {
        if(selectedItem != null) {
            ((LecturesTabItem)selectedItem).setChecked(false);
        }
        newItem.setChecked(true);
        selectedItem = newItem;
    }
    /**
     * 获取tab对应的列表起始位置
     */
    private int getTabPosition(View view) {
        // Returns -1 when no map is set; otherwise it looks up the tab's label text.
        if(CollectionUtils.isMapEmpty(tabPositions)) {
        	return -1;
		}
        
        return tabPositions.get(((LecturesTabItem) view).getText());
    }

    private LecturesTabItem createTabItem(String name) {
        LecturesTabItem tabItem = new LecturesTabItem(getContext());
        tabItem.setText(name);
        return tabItem;
    }

    public void unlockScroll() {
        scrollLocked = false;
    }

    /**
     * Clears the map in place, which also empties the object passed to setTabs. selectedItem is
     * kept, so setTabs can still read its label to restore the selection.
     */
    public void clearTabs() {
        if(tabPositions != null) {
            tabPositions.clear();
        }

        removeAllViews();
    }

    /**
     * An empty map is ignored, and a map equal to the current one leaves the tabs untouched.
     * Otherwise the tabs are rebuilt in map order and the tab with the previously selected label
     * is reselected, or tab 0 if that label is gone. If nothing was selected before, nothing is
     * selected afterwards.
     */
    public void setTabs(LinkedHashMap<String, Integer> tabPositions) {

        if(CollectionUtils.isMapEmpty(tabPositions)) {
            return;
        }


        String selectedTabName = null;
        if(selectedItem != null) {
            selectedTabName = ((LecturesTabItem)selectedItem).getText();
        }

        if(tabPositions.equals(this.tabPositions)) {
            return;
        }

        removeAllViews();

        this.tabPositions = tabPositions;

        for (Map.Entry<String, Integer> e : tabPositions.entrySet()) {
            addTab(e.getKey());
        }

        if (!TextUtils.isEmpty(selectedTabName)) {

            int newPosition = new ArrayList<>(this.tabPositions.keySet()).indexOf(selectedTabName);
            if(newPosition <= -1) {
                newPosition = 0;
            }
            selectTab(newPosition);
        }
    }

    /**
     * Requires setTabs and a selection to have happened. Given {A:0, B:1, C:4} with B selected, a
     * first visible position of 5 passes C's start of 4 and selects C, while a position of 0 is
     * before B's start and selects A. The selection moves one tab per call and the listener is not
     * told.
     */
    public void syncTabWithScroll(int firstVisibleViewPosition) {

        if(scrollLocked) {
            return;
        }
        int checkTabViewPosition = getTabPosition(selectedItem);

        List<Integer> recyclerViewPositions = new ArrayList<>(tabPositions.values());

        int curTabCheckPosition = indexOfChild(selectedItem);

        if(firstVisibleViewPosition < checkTabViewPosition) {

            if(curTabCheckPosition > 0) {
                selectTab(curTabCheckPosition - 1);
            }

        } else if(firstVisibleViewPosition > checkTabViewPosition) {

            if(curTabCheckPosition < tabPositions.size() - 1) {
                int nextChangeRecyclerPosition = recyclerViewPositions.get(curTabCheckPosition + 1);

                if(firstVisibleViewPosition >= nextChangeRecyclerPosition) {
                    selectTab(curTabCheckPosition + 1);
                }
            }
        }

    }

    @Override
    public void onClick(View v) {


        if(selectedItem != v && listener != null) {
            scrollLocked = true;

            listener.onTabSelected(this, (LecturesTabItem) v, getTabPosition(v));
        }
        selectItem((LecturesTabItem) v);
    }

    public void setListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }


    /**
     * Stored for tabs added later and applied now to every existing tab.
     */
    public void setTabItemDivisionBg(@DrawableRes int resId) {
        tabDivisionBg = resId;
        for(int i = 0, len = getChildCount(); i < len; i++) {
            ((LecturesTabItem)getChildAt(i)).setDivisionBg(resId);
        }
    }

    /**
     * Stored for tabs added later and applied now to every existing tab's label.
     */
    public void setTabItemTextColor(@DrawableRes int resId) {
        tabTextColorRes = resId;
        for(int i = 0, len = getChildCount(); i < len; i++) {
            ((LecturesTabItem)getChildAt(i)).setTextColorRes(resId);
        }
    }
}
