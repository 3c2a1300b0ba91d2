package com.zenvetia.course.util;

import android.text.TextUtils;

import com.zenvetia.core.utils.DisplayUtils;

import java.util.Map;
import java.util.TreeMap;

/**
 * Signed form parameters of the gateway calls (signType MD5): the parameters in key order, each
 * non-empty one as {@code key=value}, joined by {@code &} and followed by {@code &key=<secret>},
 * hashed with MD5.
 */
public class SignUtils {

    /** An empty parameter map that keeps its keys in order. */
    public static Map<String, String> newParams() {
        return new TreeMap<>();
    }

    /** The signature of all parameters except "sign" itself. */
    public static String signParams(Map<String, String> params, String secret) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if ("sign".equals(entry.getKey()) || TextUtils.isEmpty(entry.getValue())) {
                continue;
            }
            sb.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        sb.append("key=").append(secret == null ? "" : secret);
        return DisplayUtils.encrypt(sb.toString());
    }
}
