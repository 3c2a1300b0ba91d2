/*
 * Base callback that turns a gateway JSON response into an object of the subclass's type argument.
 * parseNetworkResponse reads the whole body and throws when isSuccess rejects the code. Otherwise
 * it converts the data object with the shared Gson instance; subclasses may override isSuccessCode
 * or isSuccess to accept other codes.
 */
package com.zenvetia.core.net.api

import android.text.TextUtils
import android.util.Log
import com.zenvetia.core.net.request.callback.BaseGsonCallback
import okhttp3.Call
import okhttp3.Response
import org.json.JSONObject
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * 回参中 data 为 json 对象时的解析回调，目标类型取自子类的泛型参数
 */
abstract class JsonObjectCallback<T : Any> : com.zhy.http.okhttp.callback.Callback<T>() {
    override fun onError(call: Call, e: Exception, id: Int) {
        Log.e("JSONObjectCallback", "JSONObjectCallback onError : " + e.message)
    }

    override fun parseNetworkResponse(response: Response?, id: Int): T? {
        val string = response?.body!!.string()
        val originJson = JSONObject(string)
        val msg = originJson.optString("msg")
        val data = originJson.optJSONObject("data")
        // With a null fallback, optString gives null when the key is absent, so the thrown message
        // falls back to msg.
        val errorMsg = originJson.optString("errorMsg", null)
        if (!isSuccess(originJson)) {
            throw Exception(errorMsg ?: msg)
        }
        return BaseGsonCallback.GSON.fromJson<T>(data.toString(), resultType)
            ?: throw IllegalAccessException("gson convert result is null")
    }

    open fun isSuccessCode(code:String?): Boolean {
        return TextUtils.equals(code, "200")
    }

    open fun isSuccess(originJson: JSONObject): Boolean {
        return isSuccessCode(originJson.optString("code"))
    }

    protected val resultType: Type
        get() {
            // Reads the first type argument of the direct superclass, so a subclass must extend
            // with a concrete type such as JsonObjectCallback<User>; otherwise this cast fails.
            val superclass = this.javaClass.genericSuperclass as ParameterizedType
            return superclass.actualTypeArguments[0]
        }
}
