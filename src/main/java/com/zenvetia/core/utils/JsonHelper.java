/*
 * Null-tolerant readers for org.json objects. hasValue requires a non-null object, a non-empty
 * key, a present key and a non-null value. Each getter returns its default unless hasValue passes.
 */
package com.zenvetia.core.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonHelper {

    public static boolean hasValue(JSONObject jsonObject, String key) {
        return jsonObject != null && !TextUtils.isEmpty(key)
                && jsonObject.has(key) && !jsonObject.isNull(key);
    }

    public static int getInt(JSONObject jsonObject, String key) {
        return getIntOrDefault(jsonObject, key, 0);
    }

    public static int getIntOrDefault(JSONObject jsonObject, String key, int defaultValue) {
        int value = defaultValue;
        if (JsonHelper.hasValue(jsonObject, key)) {
            // optInt coerces numeric strings, so "12" gives 12, while a non-numeric value such as
            // "abc" still yields the default.
            value = jsonObject.optInt(key, defaultValue);
        }
        return value;
    }

    @Nullable
    public static JSONArray getJSONArray(JSONObject jsonObject, String key) {
        JSONArray value = null;
        if (JsonHelper.hasValue(jsonObject, key)) {
            // Null when the key is missing, holds JSON null, or holds something other than an
            // array.
            value = jsonObject.optJSONArray(key);
        }
        return value;
    }

    @NonNull
    public static String getString(JSONObject jsonObject, String key) {
        // Never null, because the default is the empty string.
        return getStringOrDefault(jsonObject, key, "");
    }

    public static String getStringOrDefault(JSONObject jsonObject, String key, String defaultValue) {
        String value = defaultValue;
        if (JsonHelper.hasValue(jsonObject, key)) {
            // Non-string values come back in string form, e.g. 5 becomes "5"; a null defaultValue
            // can make the result null.
            value = jsonObject.optString(key, defaultValue);
        }
        return value;
    }
}
