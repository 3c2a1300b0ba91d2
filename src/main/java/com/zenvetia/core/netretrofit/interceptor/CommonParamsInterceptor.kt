/*
 * Adds shared fields to POST requests whose @Headers carry a common_params marker, which holds a
 * comma-separated list of group names. intercept strips the marker, picks the body format from the
 * content type and hands the body to addFormParams or addJsonParams. Those read user, location and
 * version values through the application context from AppEnvironment. The rebuilt body then
 * replaces the original and Content-Length is recomputed. The groups are userId, channelAppId,
 * version_info (osVersion, appVersion, channelCode) and city_latlan (province, city, latitude,
 * longitude).
 */
package com.zenvetia.core.netretrofit.interceptor

import android.os.Build
import android.text.TextUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.AppEnvironment
import com.zenvetia.core.utils.DisplayUtils
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException

/**
 * 通用参数拦截器
 */
class CommonParamsInterceptor : Interceptor {
    companion object {
        /**
         * Content type of every rewritten JSON body, whatever charset the original declared.
         */
        private val JSON_MEDIA_TYPE
                = "application/json;charset=UTF-8".toMediaTypeOrNull()
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        // Only POST bodies are rewritten; other methods pass through untouched, with the marker
        // header still attached.
        if ("POST" != original.method) {
            return chain.proceed(original)
        }
        // 拦截@Headers中对应的标记
        val headers = original.headers
        val commonParamsValue = headers["common_params"]
        if (commonParamsValue.isNullOrEmpty()) {
            return chain.proceed(original)
        }

        // The marker is removed here, so the server does not see it on any path below.
        val requestBuilder = original.newBuilder()
            .headers(headers.newBuilder()
                .removeAll("common_params").build())
        // Names must match exactly: "userId,version_info" gives [userId, version_info], but a
        // space after the comma makes " version_info" match no group.
        val commonParams =
            TextUtils.split(commonParamsValue, ",")
        if (commonParams.isNullOrEmpty()) {
            // With no groups the body is forwarded as is, only without the marker.
            requestBuilder.method(original.method, original.body)
            return chain.proceed(requestBuilder.build())
        }

        // 添加通用参数
        val originBody = original.body
        val mediaType = originBody?.contentType()?.toString()
        var newBody: RequestBody? = originBody
        if (mediaType.isNullOrEmpty() || "null" == mediaType) {
            // 没有ContentType时使用默认的form表单
            newBody = addFormParams(null, commonParams)
        } else {
            // Matching ignores case and uses substrings, so "application/json; charset=utf-8"
            // takes the JSON path; other types such as multipart keep originBody unchanged.
            if (mediaType.contains("application/json", true)) {
                newBody = addJsonParams(originBody, commonParams)
            } else if (mediaType.contains("application/x-www-form-urlencoded", true)) {
                newBody = addFormParams(originBody as FormBody, commonParams)
            }
        }

        // The header below is rewritten because a body with added fields no longer matches the old
        // Content-Length.
        requestBuilder.method(original.method, newBody)
        // 强制更新Content-Length
        requestBuilder.removeHeader("Content-Length")
            .addHeader("Content-Length", newBody?.contentLength()?.toString() ?: "0")

        return chain.proceed(requestBuilder.build())
    }

    /**
     * Copies every original name/value pair in order, then appends each group's fields; names are
     * appended even when the form already has them, so a field can repeat.
     */
    fun addFormParams(
        originBody: FormBody?, commonParams: Array<String>
    ): RequestBody {
        val formBodyBuilder = FormBody.Builder()
        originBody?.let {
            for (i in 0 until originBody.size) {
                formBodyBuilder.add(originBody.name(i), originBody.value(i))
            }
        }

        val context = AppEnvironment.getInstance().application
        for (param in commonParams) {
            // An unknown group name falls through the when and adds nothing.
            when (param) {
                "userId"
                    -> formBodyBuilder.add("userId", AccountUtils.getUserId(context).toString())
                "channelAppId"
                    -> formBodyBuilder.add("channelAppId", NetEnvironment.getAppKey())
                "version_info" -> {
                    formBodyBuilder.add("osVersion", "Android-" + Build.VERSION.SDK_INT)
                    formBodyBuilder.add("appVersion", DisplayUtils.getAppVersionName(context))
                    formBodyBuilder.add("channelCode", "shangxue_app_android")
                }
                "city_latlan" -> {
                    // Example: "116.4;39.9" gives longitude 116.4 and latitude 39.9; with no ";"
                    // both stay empty, while province and city are still added.
                    val latlng = AccountUtils.getLatLng(context).split(";")
                    var longitude = ""
                    var latitude = ""
                    // 需要确保顺序：经度;纬度
                    if (latlng.size > 1) {
                        longitude = latlng[0]
                        latitude = latlng[1]
                    }
                    formBodyBuilder.add("province", AccountUtils.getProvinceName(context))
                    formBodyBuilder.add("city", AccountUtils.getCityName(context))
                    formBodyBuilder.add("latitude", latitude)
                    formBodyBuilder.add("longitude", longitude)
                }
            }
        }

        return formBodyBuilder.build()
    }

    /**
     * Parses the body as a JSON object, or starts an empty one when the body is null, empty or
     * unreadable. It adds a field only when its key is absent, so caller-set values win, and
     * returns the object re-serialized.
     */
    fun addJsonParams(
        originBody: RequestBody?, commonParams: Array<String>
    ): RequestBody {
        val bodyString = bodyToString(originBody)
        val jsonParams: JsonObject = if (bodyString.isNullOrEmpty()) {
            JsonObject()
        } else {
            val jsonParser = JsonParser()
            val jsonElement = jsonParser.parse(bodyString)
            // Precondition: the body's top level must be a JSON object for this cast to succeed.
            jsonElement as JsonObject
        }

        val context = AppEnvironment.getInstance().application
        for (param in commonParams) {
            when (param) {
                "userId"
                    -> if (!jsonParams.has("userId")) {
                        jsonParams.addProperty("userId",
                            AccountUtils.getUserId(context))
                    }
                "channelAppId"
                    -> if (!jsonParams.has("channelAppId")) {
                        jsonParams.addProperty("channelAppId", NetEnvironment.getAppKey())
                    }
                "version_info" -> {
                    if (!jsonParams.has("osVersion")) {
                        jsonParams.addProperty("osVersion", "Android-" + Build.VERSION.SDK_INT)
                    }
                    if (!jsonParams.has("appVersion")) {
                        jsonParams.addProperty("appVersion",
                            DisplayUtils.getAppVersionName(context))
                    }
                    if (!jsonParams.has("channelCode")) {
                        jsonParams.addProperty("channelCode", "shangxue_app_android")
                    }
                }
                "city_latlan" -> {
                    // Same split as the form path; latitude and longitude are empty strings when
                    // the stored value lacks a ";".
                    val latlng = AccountUtils.getLatLng(context).split(";")
                    var longitude = ""
                    var latitude = ""
                    // 需要确保顺序：经度;纬度
                    if (latlng.size > 1) {
                        longitude = latlng[0]
                        latitude = latlng[1]
                    }
                    if (!jsonParams.has("province")) {
                        jsonParams.addProperty("province",
                            AccountUtils.getProvinceName(context))
                    }
                    if (!jsonParams.has("city")) {
                        jsonParams.addProperty("city", AccountUtils.getCityName(context))
                    }
                    if (!jsonParams.has("latitude")) {
                        jsonParams.addProperty("latitude", latitude)
                    }
                    if (!jsonParams.has("longitude")) {
                        jsonParams.addProperty("longitude", longitude)
                    }
                }
            }
        }
        return jsonParams.toString().toRequestBody(JSON_MEDIA_TYPE)
    }
}
