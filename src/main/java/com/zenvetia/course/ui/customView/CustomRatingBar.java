/*
 * The constructor builds five ImageViews, each with a click handler holding its own 1-based score.
 * A tap that is allowed goes through setStar, which clamps the value and swaps each star's image,
 * and then reaches the listener. setStar can also be called from code at any time, whether taps
 * are on or off; the float form rounds first.
 */
package com.zenvetia.course.ui.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenvetia.course.DrawableRes;

/**
 * Five stars in a row for rating a lesson. A tap on star n (1 to 5) fills the first n stars and
 * tells the listener n, unless taps are turned off with {@link #setmClickable(boolean)}.
 */
public class CustomRatingBar extends LinearLayout {
    /**
     * Both the number of star views and the upper bound of setStar.
     */
    private static final int STAR_COUNT = 5;

    public interface OnRatingChangeListener {
        void onRatingChanged(int score);
    }

    private OnRatingChangeListener onRatingChangeListener;
    private boolean mClickable = true;
    private int star;

    public CustomRatingBar(Context context) {
        this(context, null);
    }

    public CustomRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        for (int i = 0; i < STAR_COUNT; i++) {
            // Each click handler keeps its own copy: the first star is 1, the last 5.
            final int score = i + 1;
            ImageView starView = new ImageView(context);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // 4dp on each side, e.g. 12 px at density 3.
            params.leftMargin = params.rightMargin = (int) (4 * getResources().getDisplayMetrics().density);
            starView.setLayoutParams(params);
            starView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When taps are off the stars stay as they are and the listener is not called.
                    if (!mClickable) {
                        return;
                    }
                    setStar(score);
                    if (onRatingChangeListener != null) {
                        onRatingChangeListener.onRatingChanged(score);
                    }
                }
            });
            addView(starView);
        }
        // Starts with every star hollow.
        setStar(0);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.onRatingChangeListener = listener;
    }

    public void setmClickable(boolean clickable) {
        this.mClickable = clickable;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        // Clamped to 0..5: 7 becomes 5 and -2 becomes 0.
        this.star = Math.max(0, Math.min(STAR_COUNT, star));
        // Children below the count are solid, the rest hollow; a count of 3 fills children 0, 1
        // and 2.
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < this.star
                    ? DrawableRes.exam_result_star_solid : DrawableRes.exam_result_star_hollow);
        }
    }

    public void setStar(float star) {
        // Math.round rounds halves up: 2.5 gives 3, 2.4 gives 2.
        setStar(Math.round(star));
    }
}
