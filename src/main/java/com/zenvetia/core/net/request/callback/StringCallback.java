/*
 * Logs the raw body and hands resultMessage to onResultMessage() before the rs check, then returns
 * it; a failing rs throws an Exception with no message.
 */
package com.zenvetia.core.net.request.callback;

import android.util.Log;

import okhttp3.Response;

import org.json.JSONObject;

public abstract class StringCallback extends com.zhy.http.okhttp.callback.Callback<String> {
    @Override
    public String parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        if (string != null) {
            Log.e("devtag", "response: " + string);
        }
        JSONObject object = new JSONObject(string);
        String msg = "";
        try {
            msg = object.getString("resultMessage");
            // This runs even when rs later fails, and is skipped when resultMessage is missing;
            // exceptions from onResultMessage are swallowed.
            onResultMessage(msg);
        } catch (Exception ee) {
        }
        int rs = object.getInt("rs");
        if (!isSuccess(rs)) {
            throw new Exception();
        }
        return msg;
    }

    public boolean isSuccess(int rs) {
        return rs == 1;
    }

    public abstract void onResultMessage(String msg);
}
