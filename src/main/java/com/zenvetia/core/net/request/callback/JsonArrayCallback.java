/*
 * Parses the body as a JSONObject and returns its resultMessage array; onError only logs failures.
 */
package com.zenvetia.core.net.request.callback;

import android.text.TextUtils;
import android.util.Log;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class JsonArrayCallback extends com.zhy.http.okhttp.callback.Callback<JSONArray> {

    @Override
    public JSONArray parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        String message = "response: " + string;
        JSONObject object = new JSONObject(string);

        // getInt throws JSONException when rs is missing or cannot be read as a number.
        int rs = object.getInt("rs");
        // rsdesp overrides resultMessage when both exist; a failing rs with neither field, or with
        // empty text, does not throw and falls through to the array lookup.
        if (!isSuccess(rs)) {
            String msg = "";
            if (object.has("resultMessage")) {
                msg = object.getString("resultMessage");
            }
            if (object.has("rsdesp")) {
                msg = object.getString("rsdesp");
            }
            if (!TextUtils.isEmpty(msg)) {
                throw new Exception(msg);
            }
        }

        JSONArray jsonArray = null;
        try {
            // A missing or non-array resultMessage leaves null and yields an empty array.
            jsonArray = object.getJSONArray("resultMessage");
        } catch (Exception ee) {
        }
        return jsonArray == null ? new JSONArray() : jsonArray;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        Log.e("JSONArrayCallback", "JSONArrayCallback onError : " + e.getMessage());
    }

    public boolean isSuccess(int rs) {
        return rs == 1;
    }
}
