// Stand-in for AndroidTagView (co.lujun:androidtagview, not on Maven Central): the unit helper the
// app calls.
package co.lujun.androidtagview;

import android.content.Context;

public class Utils {
    public static float dp2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density + 0.5f;
    }
}
