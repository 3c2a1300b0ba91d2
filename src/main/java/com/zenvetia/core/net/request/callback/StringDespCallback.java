/*
 * Reads rsdesp, passes it to onResultDesp() before the rs check, and returns it; a failing rs
 * throws an Exception without a message.
 */
package com.zenvetia.core.net.request.callback;

import okhttp3.Response;

import org.json.JSONObject;

/**
 * 取的是后台返回的rsdesp的字段
 */

public abstract class StringDespCallback extends com.zhy.http.okhttp.callback.Callback<String> {
    @Override
    public String parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        if (string != null) {
            String standard = "response: " + string;
        }
        JSONObject object = new JSONObject(string);
        String msg = "";
        try {
            msg = object.getString("rsdesp");
            // This is skipped when rsdesp is missing, and exceptions thrown by an override are
            // swallowed.
            onResultDesp(msg);
        } catch (Exception ignored) {
        }
        int rs = object.getInt("rs");
        if (!isSuccess(rs)) {
            throw new Exception();
        }
        return msg;
    }

    public void onResultDesp(String msg) {
    }

    public boolean isSuccess(int rs) {
        return rs == 1;
    }
}
