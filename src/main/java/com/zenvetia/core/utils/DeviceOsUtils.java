/*
 * Reads OS details through reflection, so the code runs even where the probed classes are absent.
 * One path looks up the platform version as a system property and the other checks the OS brand
 * for "Harmony". Any reflective failure falls back to a default instead of propagating.
 */
package com.zenvetia.core.utils;

import android.text.TextUtils;

import java.lang.reflect.Method;

public class DeviceOsUtils {
    public static String getPlatformVersion() {
        return getSystemProperty("hw_sc.build.platform.version", "");
    }

    /**
     * Returns the property value, or defaultValue when the value is empty or the hidden
     * SystemProperties.get call fails; failures are printed, not thrown.
     */
    private static String getSystemProperty(String key, String defaultValue) {
        try {
            Class<?> clz = Class.forName("android.os.SystemProperties");
            Method get = clz.getDeclaredMethod("get", String.class);
            String value = (String)get.invoke(clz, key);
            if (TextUtils.isEmpty(value)) {
                return defaultValue;
            } else {
                return value;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    public static boolean isHarmonyOs() {
        try {
            Class<?> buildExClass = Class.forName("com.huawei.system.BuildEx");
            Object osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass);
            // A missing class or method, or a null brand, ends in the catch and returns false.
            return "Harmony".equalsIgnoreCase(osBrand.toString());
        }catch(Throwable e){
            return false;
        }
    }
}
