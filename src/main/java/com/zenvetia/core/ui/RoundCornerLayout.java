/*
 * Clips the drawing of its children to a rounded rectangle the size of the view. onSizeChanged
 * rebuilds the path whenever the size changes, and dispatchDraw applies that path around the
 * children's drawing.
 */
package com.zenvetia.core.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout whose content is cut to a rectangle with rounded corners (10dp), so pictures and
 * backgrounds inside follow the card's round shape.
 */
public class RoundCornerLayout extends FrameLayout {

    private static final float RADIUS_DP = 10f;
    private final Path clip = new Path();
    private final RectF bounds = new RectF();
    private final float radius;

    public RoundCornerLayout(Context context) {
        this(context, null);
    }

    public RoundCornerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The radius is fixed in pixels at construction; 10dp becomes 30px at density 3.
        radius = RADIUS_DP * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds.set(0, 0, w, h);
        clip.reset();
        clip.addRoundRect(bounds, radius, radius, Path.Direction.CW);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // save and restore keep the clip to the children alone. The layout's own background is
        // drawn before dispatchDraw, so this clip does not cut it.
        canvas.save();
        canvas.clipPath(clip);
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
