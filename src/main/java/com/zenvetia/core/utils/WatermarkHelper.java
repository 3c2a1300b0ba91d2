package com.zenvetia.core.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Random;

/**
 * The moving watermark over a playing video: the learner's id at a random place of the player,
 * moved again on every call (the callers call from a timer thread).
 */
public class WatermarkHelper {

    private static final String TAG = "watermark";
    private final Random random = new Random();

    /** Shows the id in the given text view, at a new random place of its parent. */
    public void refresh(final Activity activity, final TextView textView) {
        if (activity == null || textView == null) {
            return;
        }
        activity.runOnUiThread(() -> place(activity, textView));
    }

    /** Adds (once) the id text to the layout and moves it to a new random place. */
    public void attach(final Activity activity, final ViewGroup layout) {
        if (activity == null || layout == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            TextView mark = layout.findViewWithTag(TAG);
            if (mark == null) {
                mark = new TextView(activity);
                mark.setTag(TAG);
                mark.setTextColor(Color.argb(96, 255, 255, 255));
                layout.addView(mark, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            place(activity, mark);
        });
    }

    private void place(Activity activity, TextView textView) {
        textView.setText(AccountUtils.getUserIdOrVisitId(activity));
        textView.setVisibility(View.VISIBLE);
        View parent = (View) textView.getParent();
        if (parent == null || parent.getWidth() <= 0) {
            return;
        }
        textView.setTranslationX(random.nextInt(Math.max(1, parent.getWidth() - textView.getWidth())));
        textView.setTranslationY(random.nextInt(Math.max(1, parent.getHeight() - textView.getHeight())));
    }
}
