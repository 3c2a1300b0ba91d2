/*
 * A RelativeLayout that listens for ViewPager page changes. It folds each selected position onto
 * the real page count, keeps the result in currentPage, and repaints the indicator images so only
 * the selected one uses the selected drawable. Scroll and scroll-state callbacks are ignored.
 */
package com.zenvetia.core.ui.banner;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.zenvetia.core.DrawableRes;

/**
 * 通用轮播Banner
 */
public class BannerViewPager extends RelativeLayout implements ViewPager.OnPageChangeListener {

    private int currentPage = 0;
    private int selectedIndicatorRes = DrawableRes.bg_indicator_selected;
    private int normalIndicatorRes = DrawableRes.bg_indicator_normal;
    private ImageView[] indicators;
    /**
     * Gate for setImageBackground; while false the indicators array is never read.
     */
    private boolean indicatorsEnabled = false;
    /**
     * Divisor used to fold adapter positions; it must match the adapter's URL count for the
     * indicators to line up.
     */
    private int pageCount;

    public BannerViewPager(Context context) {
        super(context);
    }

    /**
     * Paints indicator selectItem with selectedIndicatorRes and every other one with
     * normalIndicatorRes, so an out-of-range index leaves all of them normal.
     */
    private void setImageBackground(int selectItem) {
        if (indicatorsEnabled) {
            for (int i = 0; i < indicators.length; i++) {
                if (i == selectItem) {
                    indicators[i].setImageResource(selectedIndicatorRes);
                } else {
                    indicators[i].setImageResource(normalIndicatorRes);
                }
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Positions from the endless adapter are folded to 0..pageCount-1, so position 5 with 3
        // pages selects indicator 2. A pageCount of zero leaves the position unfolded.
        if (pageCount > 0) {
            position = position % pageCount;
        }
        currentPage = position;
        setImageBackground(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        Activity activity = (Activity)context;
    }
}
