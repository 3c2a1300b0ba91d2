package com.zenvetia.core.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Folds a panel to a strip and opens it again by animating its height.
 */
public class ViewHeightAnimator {

    private static final long DURATION_MS = 300;
    /** Height of a folded panel. */
    private static final float MIN_HEIGHT_DP = 40;

    /** Animates the view from fromHeight down to the folded height. */
    public static void animateHeightToMin(Context context, View view, int fromHeight) {
        animate(view, fromHeight, (int) DisplayUtils.dp2px(context, MIN_HEIGHT_DP));
    }

    /** Animates the view from its current height to the given one. */
    public static void animateHeightTo(View view, int height) {
        animate(view, view.getHeight(), height);
    }

    private static void animate(final View view, int from, int to) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(DURATION_MS);
        animator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = (Integer) animation.getAnimatedValue();
            view.setLayoutParams(params);
        });
        animator.start();
    }
}
