// Stand-in for ShapeView (com.github.getActivity:ShapeView, JitPack only, not on Maven Central):
// builds a rounded GradientDrawable (solid or gradient fill, stroke) and sets it as the view's
// background.
package com.hjq.shape.builder;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Builds a GradientDrawable only when intoBackground runs; unlike ShapeView, which fills builders
 * from XML attributes, this stub starts empty: transparent fill, square corners, no stroke.
 */
public class ShapeDrawableBuilder {
    private final View view;
    private int solidColor;
    private int[] gradientColors;
    private float radius;
    private int strokeWidth;
    private int strokeColor;

    public ShapeDrawableBuilder(View view) {
        this.view = view;
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        solidColor = color;
        gradientColors = null;
        return this;
    }

    public ShapeDrawableBuilder setSolidGradientColors(int startColor, int endColor) {
        gradientColors = new int[]{startColor, endColor};
        return this;
    }

    public ShapeDrawableBuilder setRadius(float radius) {
        this.radius = radius;
        return this;
    }

    public ShapeDrawableBuilder setStrokeWidth(int width) {
        strokeWidth = width;
        return this;
    }

    public ShapeDrawableBuilder setStrokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public void intoBackground() {
        GradientDrawable drawable = new GradientDrawable();
        if (gradientColors != null) {
            drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            drawable.setColors(gradientColors);
        } else {
            drawable.setColor(solidColor);
        }
        drawable.setCornerRadius(radius);
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        view.setBackground(drawable);
    }
}
