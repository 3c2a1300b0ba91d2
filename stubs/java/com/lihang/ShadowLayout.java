// Stand-in for ShadowLayout (com.github.lihangleo2:ShadowLayout, JitPack only, not on Maven
// Central): a FrameLayout that casts a soft shadow through the platform's elevation.
package com.lihang;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setElevation(4 * getResources().getDisplayMetrics().density);
    }
}
