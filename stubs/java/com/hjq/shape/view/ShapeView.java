// Stand-in for ShapeView (com.github.getActivity:ShapeView, JitPack only, not on Maven Central):
// the app only declares this view type, so it is a plain View.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

public class ShapeView extends android.view.View {
    public ShapeView(Context context) {
        super(context);
    }

    public ShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
