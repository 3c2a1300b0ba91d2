// Stand-in for LShadowLayout (com.github.limuyang2:LShadowLayout, JitPack only, not on Maven
// Central): a LinearLayout that casts a soft shadow through the platform's elevation.
package top.limuyang2.shadowlayoutlib;

import android.content.Context;
import android.util.AttributeSet;

public class ShadowLinearLayout extends android.widget.LinearLayout {
    public ShadowLinearLayout(Context context) {
        this(context, null);
    }

    public ShadowLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setElevation(4 * getResources().getDisplayMetrics().density);
    }
}
