/*
 * Parses the body as a JSONObject, checks it with isSuccess() and returns the object stored under
 * getResultKey(). Both methods are public and overridable, so a subclass can change the success
 * rule or read another key. The request body is also dumped, and its fifth line is extracted.
 */
package com.zenvetia.core.net.request.callback;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 返回resultMessage为JSONObject类型结果
 */

public abstract class JsonObjectCallback extends com.zhy.http.okhttp.callback.Callback<JSONObject> {

    /**
     * Writes the body into an in-memory buffer and reads it as UTF-8; an IOException returns "did
     * not work".
     */
    private static String dumpRequestBody(Request request) {
        try {
            Request copy = request.newBuilder().build();
            okio.Buffer buffer = new okio.Buffer();
            copy.body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (IOException e) {
            return "did not work";
        }
    }

    private String getRequestParams(Request request) {
        RequestBody body = request.body();
        if (body == null) {
            return "";
        }
        MediaType mediaType = body.contentType();
        String requestBody = dumpRequestBody(request);
        String data = "";
        // multipart请求体的第5行为参数内容
        if (mediaType.toString().contains("multipart/form-data")) {
            // Index 4 is the fifth line; bodies with fewer lines give an empty string.
            String[] string = requestBody.split("\\r?\\n");
            if (string.length > 4) {
                data = string[4];
            }
        }
        return data;
    }

    @Override
    public JSONObject parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        String url = "url:       " + response.request().url();
        String data = "data:      " + getRequestParams(response.request());
        String result = "response:  " + string;
        JSONObject object = new JSONObject(string);

        // rsdesp text replaces resultMessage text; when both are absent or empty, nothing is
        // thrown and parsing continues.
        if (!isSuccess(object)) {
            String msg = "";
            if (object.has("resultMessage")) {
                msg = object.optString("resultMessage");
            }
            if (object.has("rsdesp")) {
                msg = object.optString("rsdesp");
            }
            if (!TextUtils.isEmpty(msg)) {
                throw new Exception(msg);
            }
        }
        JSONObject jsonObject = null;
        try {
            // A missing key or a non-object value leaves null and yields an empty JSONObject.
            jsonObject = object.getJSONObject(getResultKey());
        } catch (Exception ee) {
        }
        return jsonObject == null ? new JSONObject() : jsonObject;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        if (e != null) {
            Log.e("JSONObjectCallback", "JSONObjectCallback onError : " + e.getMessage());
        }
    }

    public boolean isSuccess(JSONObject jsonObject) {
        // optInt gives 0 for a missing or unreadable rs, so such a response counts as failed.
        return jsonObject.optInt("rs") == 1;
    }

    public String getResultKey() {
        return "resultMessage";
    }
}
