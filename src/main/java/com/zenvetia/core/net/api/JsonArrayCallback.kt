/*
 * Parses a gateway response whose data field is a JSON array. It checks the code through the
 * inherited isSuccess and throws with errorMsg, or msg if that is absent, on failure. Otherwise it
 * converts the array with Gson into the subclass's type argument.
 */
package com.zenvetia.core.net.api

import com.zenvetia.core.net.request.callback.BaseGsonCallback
import okhttp3.Response
import org.json.JSONObject

/**
 * 回参中 data 为 json 数组时的解析回调
 */
abstract class JsonArrayCallback<T : Any> : JsonObjectCallback<T>() {

    override fun parseNetworkResponse(response: Response?, id: Int): T? {
        val string = response?.body!!.string()
        val originJson = JSONObject(string)
        val msg = originJson.optString("msg")
        val data = originJson.optJSONArray("data")
        val errorMsg = originJson.optString("errorMsg", null)
        if (!isSuccess(originJson)) {
            throw Exception(errorMsg ?: msg)
        }
        return BaseGsonCallback.GSON.fromJson<T>(data.toString(), resultType)
            ?: throw IllegalAccessException("gson convert result is null")
    }
}
