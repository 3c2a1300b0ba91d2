package com.zenvetia.core.utils;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The last good answer of a request, kept so a page can show it while the network fails. Keyed by
 * the request path; one entry per key.
 */
public class LocalJsonCache {

    private static final String PREFIX = "json_cache_";

    public interface Callback2 {
        /** Called before loadCache returns; null when nothing is kept. */
        void onResult(JSONObject response);
    }

    public static void saveCache(Context context, String key, JSONObject response) {
        SharedPrefsManager.getInstance(context).putString(PREFIX + key, response.toString());
    }

    public static void loadCache(Context context, String key, Callback2 callback) {
        String text = SharedPrefsManager.getInstance(context).getString(PREFIX + key, "");
        JSONObject json = null;
        if (!text.isEmpty()) {
            try {
                json = new JSONObject(text);
            } catch (JSONException e) {
                json = null;
            }
        }
        callback.onResult(json);
    }
}
