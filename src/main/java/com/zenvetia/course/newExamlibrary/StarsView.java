/*
 * A horizontal row of five inflated star layouts that shows a score on a 0 to 10 scale as 0 to 5
 * visible stars. When clickable, tapping a star sets an even score, displays it through setScore
 * and reports it to the listener. While not clickable, the view intercepts touches so the stars
 * receive no clicks.
 */
package com.zenvetia.course.newExamlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

import java.util.ArrayList;
import java.util.List;

/**
 * 整体评分五星
 */
public class StarsView extends LinearLayout {
    private List<View> starViews = new ArrayList<>();
    /**
     * Defaults to false, so the row is display-only until setStarClickable(true) is called.
     */
    private boolean clickable;

    public StarsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < 5; ++i) {
            View starView = LayoutInflater.from(context).inflate(LayoutIds.star_view_layout, null);
            starViews.add(starView);
            addView(starView);
            final int starIndex = i;
            starView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickable) {
                        // The star's position gives the score: the third star (starIndex 2) gives
                        // 6, so taps only ever produce 2, 4, 6, 8 or 10.
                        int score = (starIndex + 1) * 2;
                        setScore(score);
                        if (listener != null) {
                            listener.onScoreChanged(score);
                        }
                    }

                }
            });
        }
    }

    private OnStarsChangedListener listener;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (clickable) {
            return super.onInterceptTouchEvent(ev);
        }
        // Returning true intercepts every gesture while not clickable, so the click listeners on
        // the stars never fire.
        return true;
    }

    public void setOnStarsChangedListener(OnStarsChangedListener listener) {
        this.listener = listener;
    }

    public void setScore(float score) {
        //四舍五入
        int oldScore = Math.round(score / 2);
        for (int index = 0; index < starViews.size(); ++index) {
            //从1开始，便于oldScore比较
            int starIndex = index + 1;
            View view = starViews.get(index).findViewById(CourseViewIds.star);
            // Only the view with id star is hidden or shown; the other children of each star
            // layout stay as they are.
            if (starIndex > oldScore) {
                view.setVisibility(GONE);
            } else {
                view.setVisibility(VISIBLE);
            }
        }
        invalidate();
    }

    public void setStarClickable(boolean starClickable) {
        clickable = starClickable;
    }

    public void setStarPadding(int padding) {
        //star在一个layout内，修改layout
        for (View view : starViews) {
            // The padding goes on the inner view with id layout, not on the inflated root that was
            // added to this row.
            view.findViewById(CourseViewIds.layout).setPadding(padding, 0, padding, 0);
        }
    }

    public void setStarWidth(int width) {
        for (View view : starViews) {
            // Both star and star_ become width by width squares, so every star layout must contain
            // both ids.
            View star = view.findViewById(CourseViewIds.star);
            View star_ = view.findViewById(CourseViewIds.star_);
            ViewGroup.LayoutParams layoutParams1 = star.getLayoutParams();
            layoutParams1.height = width;
            layoutParams1.width = width;
            star.setLayoutParams(layoutParams1);
            ViewGroup.LayoutParams layoutParams2 = star_.getLayoutParams();
            layoutParams2.height = width;
            layoutParams2.width = width;
            star_.setLayoutParams(layoutParams2);
        }
    }

    interface OnStarsChangedListener {
        void onScoreChanged(int score);
    }
}
