/*
 * Generic callback that checks a success field in a JSON response and returns the value under a
 * data key as T. The constructor sets the code key, the success value, the data key and an
 * optional mock body. In a Dev build with a non-empty mock, the mock replaces the real response.
 * parseNetworkResponse decides success by the runtime type of success_code and throws when it
 * fails. It then reads the data with a direct JSONObject lookup for the nested token types, or
 * through Gson for any other type.
 */
package com.zenvetia.core.net.request.callback

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.zenvetia.core.net.NetEnvironment
import okhttp3.Call
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject

/**
 * 接口回参解析
 *
 * 对请求返回的json字符串做一次json解析，根据要解析的目标type，提取json对象中的对应的json字符串，
 * json字符串通过gson对象解析为目标type
 *
 * @param typeToken 最终解析的Object类型。
 *                  此响应参数可以是任意一种object类型，
 *                  如果要解析为JsonObject或JsonArray，则typeToken对应的类型应与回参json中data的类型一致。
 * @param key_code 回参json中code对应的json-key
 * @param success_code 请求成功的code
 * @param key_data 回参json中data对应的json-key
 * @param mockJson mock json 用来测试的json字符串
 */
abstract class TypedResultCallback<T>(
    private val typeToken: TypeToken<T>?,
    private val key_code: String = "code",
    private val success_code: Any = 200,
    private val key_data: String = "data",
    private val mockJson: String? = null
) : com.zhy.http.okhttp.callback.Callback<T>() {

    override fun onError(call: Call?, e: Exception?, id: Int) {
        if (NetEnvironment.buildType == "Dev" && !mockJson.isNullOrEmpty()) {
            // The parsed result is discarded here; this call only runs the mock through parsing.
            parseNetworkResponse(null, id)
        }
    }

    override fun parseNetworkResponse(response: Response?, id: Int): T? {
        val jsonObject =
            if (NetEnvironment.buildType == "Dev" && !mockJson.isNullOrEmpty()) {
                JSONObject(mockJson)
            } else {
                JSONObject(response?.body?.string() ?: throw Exception())
            }
        var success = false
        // With the defaults, {"code":200,"data":5} succeeds. optInt yields 0 for a missing key,
        // and a success_code of any other type leaves success false, so the call throws.
        when (success_code) {
            //成功code为布尔
            is Boolean -> {
                success = jsonObject.optBoolean(key_code)
            }
            //成功code为int
            is Int -> {
                success = jsonObject.optInt(key_code) == success_code
            }
            //成功code为string
            is String -> {
                success = jsonObject.optString(key_code) == success_code
            }
            else -> {
                //other
            }
        }
        if (!success) {
            throw Exception()
        }
        if (typeToken == null) return null
        // Tokens are compared with equals, which for Gson's TypeToken compares the represented
        // type, so any token for one of these types takes the direct lookup. Other types are
        // parsed by Gson from the data value's JSON text, with dates in yyyy-MM-dd HH:mm:ss; a
        // missing data key passes null, for which Gson returns null.
        val result: T? = when (typeToken) {
            IntegerTypeToken() -> jsonObject.optInt(key_data) as T?
            LongTypeToken() -> jsonObject.optLong(key_data) as T?
            FloatTypeToken() -> jsonObject.optDouble(key_data).toFloat() as T?
            DoubleTypeToken() -> jsonObject.optDouble(key_data) as T?
            BooleanTypeToken() -> jsonObject.optBoolean(key_data) as T?
            StringTypeToken() -> jsonObject.optString(key_data) as T?
            JsonObjectTypeToken() -> jsonObject.optJSONObject(key_data) as T?
            JsonArrayTypeToken() -> jsonObject.optJSONArray(key_data) as T?
            else -> GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").enableComplexMapKeySerialization().create()
                .fromJson(jsonObject.opt(key_data)?.toString(), typeToken.type)
        }
        return result
    }

    /**
     * TypeToken 类定义
     */
    class IntegerTypeToken internal constructor() : TypeToken<Int?>()
    class LongTypeToken internal constructor() : TypeToken<Long?>()
    class FloatTypeToken internal constructor() : TypeToken<Float?>()
    class DoubleTypeToken internal constructor() : TypeToken<Double?>()
    class BooleanTypeToken internal constructor() : TypeToken<Boolean?>()
    class StringTypeToken internal constructor() : TypeToken<String?>()
    class JsonObjectTypeToken internal constructor() : TypeToken<JSONObject?>()
    class JsonArrayTypeToken internal constructor() : TypeToken<JSONArray?>()
}
