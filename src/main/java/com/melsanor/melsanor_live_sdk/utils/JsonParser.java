package com.melsanor.melsanor_live_sdk.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * Gson for the SDK's packets and requests.
 */
public class JsonParser {
    private static final Gson GSON = new Gson();

    /**
     * null for empty or malformed JSON.
     */
    public static <T> T parseJsonObject(String json, Class<T> type) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            LogUtil.e(e);
            return null;
        }
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
