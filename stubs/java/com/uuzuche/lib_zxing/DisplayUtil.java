// Stand-in for zxing-library (cn.yipianfengye.android:zxing-library, not on Maven Central): the
// unit helper the app calls.
package com.uuzuche.lib_zxing;

import android.content.Context;

public class DisplayUtil {
    public static int dip2px(Context context, float dipValue) {
        return (int) (dipValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
