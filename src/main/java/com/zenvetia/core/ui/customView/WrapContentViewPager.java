/*
 * Sets a ViewPager's height from the page view registered for the current page. onMeasure measures
 * that page with unbounded height and then forces the pager to exactly that height. setCurrentPage
 * stores the index and writes the last measured height into the pager's LinearLayout params, so
 * the pager must sit in a LinearLayout. Pages are registered by position through addPageView.
 */
package com.zenvetia.core.ui.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * 根据显示的子View来设置自身高度的ViewPager
 */
public class WrapContentViewPager extends ViewPager{

    private int currentPage;
    private int pageHeight = 0;
    /**
     * Keyed by page position; the size checks assume the positions run from 0 to n-1.
     */
    private HashMap<Integer,View> pageViews = new LinkedHashMap<>();
    public WrapContentViewPager(Context context) {
        super(context);
    }

    public WrapContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
        // With three pages registered, page 2 is applied (3 > 2) and page 3 is skipped.
        if(pageViews.size() > currentPage) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,pageHeight);
            } else {
                // pageHeight holds the height from the last onMeasure, so the new page's height
                // arrives only on the next measure pass.
                layoutParams.height = pageHeight;
            }
            setLayoutParams(layoutParams);
        }
    }

    public void addPageView(View pageView, int position) {
        pageViews.put(position,pageView);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if(pageViews.size() > currentPage) {
            View pageView = pageViews.get(currentPage);
            if (pageView != null) {
                // UNSPECIFIED lets the page report its full natural height.
                pageView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                pageHeight = pageView.getMeasuredHeight();
            }
        }
        // With no page view known, the last height is used, and that is 0 before any page has been
        // measured.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(pageHeight,MeasureSpec.EXACTLY));
    }
}
