// Stand-in for FlowLayout (com.zhy:flowlayout-lib, not on Maven Central): the tag layout the app's
// rows hold; it lays its tags out in rows like FlowLayout.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

public class TagFlowLayout extends FlowLayout {
    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
