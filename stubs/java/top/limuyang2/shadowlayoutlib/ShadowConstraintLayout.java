// Stand-in for LShadowLayout (com.github.limuyang2:LShadowLayout, JitPack only, not on Maven
// Central): a ConstraintLayout that casts a soft shadow through the platform's elevation.
package top.limuyang2.shadowlayoutlib;

import android.content.Context;
import android.util.AttributeSet;

public class ShadowConstraintLayout extends androidx.constraintlayout.widget.ConstraintLayout {
    public ShadowConstraintLayout(Context context) {
        this(context, null);
    }

    public ShadowConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setElevation(4 * getResources().getDisplayMetrics().density);
    }
}
