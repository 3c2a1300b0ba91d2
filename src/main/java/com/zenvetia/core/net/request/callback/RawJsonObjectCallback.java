/*
 * Returns the whole body as a JSONObject, with no rs check and no unwrapping; a non-object body
 * makes the constructor throw.
 */
package com.zenvetia.core.net.request.callback;

import okhttp3.Response;

import org.json.JSONObject;

/**
 * 获取后台原始的json数据
 */

public abstract class RawJsonObjectCallback extends com.zhy.http.okhttp.callback.Callback<JSONObject> {

    @Override
    public JSONObject parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        return new JSONObject(string);
    }
}
