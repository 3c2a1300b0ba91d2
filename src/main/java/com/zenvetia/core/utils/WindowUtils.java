package com.zenvetia.core.utils;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Window helpers of the full-screen pages; the sizes come from {@link DisplayUtils}.
 */
public class WindowUtils extends DisplayUtils {

    private WindowUtils() {
    }

    /** Hides the status bar; call before setContentView. */
    public static void setFullScreen(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
