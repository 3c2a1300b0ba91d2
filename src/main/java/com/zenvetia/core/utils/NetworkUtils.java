package com.zenvetia.core.utils;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.zenvetia.core.net.NetworkUtil;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * Network facts sent with statistics and device registration.
 */
public class NetworkUtils {

    /** "NONE", "WIFI" or "MOBILE". */
    public static String getNetworkType(Context context) {
        switch (NetworkUtil.getNetworkType(context)) {
            case NetworkUtil.NETWORK_WIFI:
                return "WIFI";
            case NetworkUtil.NETWORK_MOBILE:
                return "MOBILE";
            default:
                return "NONE";
        }
    }

    /** 0 offline, 1 Wi-Fi, 2 mobile data. */
    public static int getNetType(Context context) {
        return NetworkUtil.getNetworkType(context);
    }

    /** 1 while the device is online, 2 while it is not. */
    public static int getUserState(Context context) {
        return NetworkUtil.isConnected(context) ? 1 : 2;
    }

    /** The device's IPv4 address on its current network, or "" when there is none. */
    public static String getIpAddress(Context context) {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException | NullPointerException e) {
            // no interface to read
        }
        return "";
    }

    /** The Wi-Fi MAC address as the system reports it (a fixed value on current Android). */
    public static String getMacAddress() {
        WifiManager wifi = (WifiManager) AppEnvironment.getInstance().getApplication()
                .getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
        return info == null || info.getMacAddress() == null ? "" : info.getMacAddress();
    }
}
