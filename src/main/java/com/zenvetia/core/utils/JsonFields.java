package com.zenvetia.core.utils;

import org.json.JSONObject;

/**
 * Fields of a JSON object that may be absent.
 */
public class JsonFields {

    public static int getInt(JSONObject json, String key) {
        return json == null ? 0 : json.optInt(key);
    }

    public static String getString(JSONObject json, String key) {
        return json == null ? "" : json.optString(key);
    }
}
