/*
 * Converts resultMessage to T with the shared Gson instance. A server failure, or a null
 * conversion result such as from a JSON null resultMessage, becomes an exception, and onError only
 * logs it.
 */
package com.zenvetia.core.net.request.callback;

import android.util.Log;

import com.google.gson.JsonElement;

import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 返回resultMessage为Bean类型结果
 */

public abstract class JavaBeanCallback<T> extends BaseGsonCallback<T> {

    @Override
    public T parseNetworkResponse(Response response, int id) throws Exception {
        JsonElement obj = BaseGsonCallback.parseResult(response);
        Type typeOfSrc = getResultType();
        T result = GSON.fromJson(obj, typeOfSrc);
        if (result == null) {
            throw new IllegalAccessException("gson convert result is null");
        }
        return result;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        Log.e("JavaBeanCallback", "JavaBeanCallback onError : " + e.getMessage());
    }
}
