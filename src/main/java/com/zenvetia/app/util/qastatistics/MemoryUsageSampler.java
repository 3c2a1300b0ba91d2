package com.zenvetia.app.util.qastatistics;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;
import android.os.Process;

/**
 * Memory sample of this process for the QA statistics rows.
 */
public class MemoryUsageSampler {

    /** Total PSS of this process in MB, or 0 when the system gives none. */
    public static double sampleMemory(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return 0;
        }
        Debug.MemoryInfo[] infos = am.getProcessMemoryInfo(new int[]{Process.myPid()});
        if (infos == null || infos.length == 0 || infos[0] == null) {
            return 0;
        }
        return infos[0].getTotalPss() / 1024.0;
    }
}
