/*
 * Returns the resultMessage field as a string after an rs success check; when rs fails, rsdesp
 * text, or else resultMessage text, becomes the exception message.
 */
package com.zenvetia.core.net.request.callback;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 返回resultMessage为String类型结果
 */
public abstract class ResultStringCallback extends com.zhy.http.okhttp.callback.Callback<String> {

    @Override
    public String parseNetworkResponse(Response response, int id) throws Exception {
        String string = null;
        try {
            // An IOException while reading is passed on as an error.
            string = response.body().string();
        } catch (IOException e) {
            throw e;
        }
        if (string == null) {
            return null;
        }
        JSONObject object = new JSONObject(string);
        // rs为1表示成功
        int rs = object.getInt("rs");
        // With rs not equal to 1 and no non-empty message, nothing is thrown and the resultMessage
        // lookup still runs.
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
        String result = "";
        try {
            // getString coerces a non-string value, e.g. an object becomes its JSON text; a
            // missing field leaves the empty string.
            result = new JSONObject(string).getString("resultMessage");
        } catch (JSONException ignored) {
        }
        String standard = "response: " + string;
        return result;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        Log.e("ZenvetiaStringCallBack", "ZenvetiaStringCallBack onError : " + e.getMessage());
    }

    /**
     * An overridable success rule; the default accepts only rs equal to 1.
     */
    public boolean isSuccess(int rs) {
        return rs == 1;
    }
}
