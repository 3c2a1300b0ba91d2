/*
 * Animates the displayed text of a text view from one integer to another. setRange stores the
 * bounds and returns the view so calls can be chained. runCountAnimation then builds a
 * ValueAnimator over those bounds, running 2000 ms with an accelerate-then-decelerate curve, and
 * writes each intermediate integer as the text.
 */
package com.zenvetia.app.ui.signin;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 数字滚动效果的textview
 *
 */
public class NumberScrollTextView extends AppCompatTextView {
    private int startValue; //开始值
    private int endValue;   //结束值
    private int duration = 2000;    //滚动时间
    private TimeInterpolator interpolator = new AccelerateDecelerateInterpolator(); //加速器（先加速再减速）



    public NumberScrollTextView(Context context) {
        this(context, null);
    }

    public NumberScrollTextView(Context context,  AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberScrollTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置数字变化的范围
     * @param start 开始值
     * @param end   结束值
     */
    public NumberScrollTextView setRange(int start, int end) {
        // The bounds are read only when runCountAnimation builds its animator, so changing them
        // does not affect a count already running. A start above the end, for example 30 to 0,
        // counts down.
        this.startValue = start;
        this.endValue = end;
        return this;
    }

    /**
     * 开始数字滚动动画
     */
    public void runCountAnimation() {
        // Each call builds its own animator from the current bounds, duration and interpolator.
        ValueAnimator mValueAnimator = ValueAnimator.ofInt(startValue, endValue);
        mValueAnimator.setDuration(duration);
        mValueAnimator.setInterpolator(interpolator);
        mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animated value is a boxed Integer, so toString gives its plain decimal
                // digits, such as "17".
                NumberScrollTextView.this.setText(animation.getAnimatedValue().toString());
            }
        });
        mValueAnimator.start();
    }

}
