/*
 * Builds request URLs on the app's base host and classifies the active connection. getNetworkType
 * reads the active network from ConnectivityManager and maps it to one of three codes, and
 * isConnected and isNetworkConnected both reduce that code to a boolean.
 */
package com.zenvetia.core.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Relative request paths and the connection state.
 */
public class NetworkUtil {

    public static final int NETWORK_NONE = 0;
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_MOBILE = 2;

    /** A relative path (e.g. "appServer/login/sendSMS") on the app's base host. */
    public static String buildUrl(String path) {
        String base = NetEnvironment.getAppBaseUrl();
        if (path.startsWith("/") && base.endsWith("/")) {
            return base + path.substring(1);
        }
        return base + path;
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager yields null, which getNetworkType reports as no network.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    /** {@link #NETWORK_NONE}, {@link #NETWORK_WIFI} or {@link #NETWORK_MOBILE}. */
    public static int getNetworkType(Context context) {
        NetworkInfo info = activeNetwork(context);
        // A network that exists but is not connected also counts as none.
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        // Any connected type other than Wi-Fi is reported as mobile.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NETWORK_WIFI : NETWORK_MOBILE;
    }

    public static boolean isConnected(Context context) {
        return getNetworkType(context) != NETWORK_NONE;
    }

    public static boolean isNetworkConnected(Context context) {
        return isConnected(context);
    }
}
