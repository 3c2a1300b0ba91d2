package com.zenvetia.app.helper;

import android.os.Build;

/**
 * Tells the phone maker's system build apart where the app works around it.
 */
public class RomChecker {

    /** True on Huawei's EMUI (maker Huawei or Honor). */
    public static boolean isEmui() {
        String manufacturer = Build.MANUFACTURER;
        return "HUAWEI".equalsIgnoreCase(manufacturer) || "HONOR".equalsIgnoreCase(manufacturer);
    }
}
