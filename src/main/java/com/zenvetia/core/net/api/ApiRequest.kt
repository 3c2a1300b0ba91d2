/*
 * Builds the POST body for a request in one of three shapes chosen by BodyType: url-encoded form
 * fields, multipart form data plus the attached files, or a JSON text body. The parent request
 * class supplies url, tag, params, headers and id, and buildRequestBody reads the current bodyType
 * to send params to the matching builder. setBodyType must be called before the body is generated,
 * and ApiRequestBuilder calls it right after construction and before build(). For the JSON shape,
 * toJsonString first turns the flat string map into one JSON object.
 */
package com.zenvetia.core.net.api

import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.net.URLConnection

/**
 * 按 [BodyType] 生成表单、multipart 或 json 文本请求体的请求
 */
class ApiRequest(
    url: String?,
    tag: Any?,
    params: MutableMap<String, String>?,
    headers: MutableMap<String, String>?,
    files: MutableList<com.zhy.http.okhttp.builder.PostFormBuilder.FileInput>?,
    id: Int
) : com.zhy.http.okhttp.request.PostFormRequest(url, tag, params, headers, files, id) {

    /**
     * Media type of the JSON text body only; the form and multipart bodies get their types from
     * OkHttp's own builders.
     */
    private val contentType = "application/json;charset=UTF-8"
    /**
     * Kept so buildMultipartBody can append each file as its own part after the plain fields.
     */
    private val fileInputs = files
    /**
     * Plain form encoding is used when setBodyType is never called.
     */
    private var bodyType = BodyType.CommonType

    private fun buildFormBody(params: Map<String, String>?): RequestBody {
        val builder = FormBody.Builder()

        if (null != params && !params.isEmpty()) {
            for ((key, value) in params) {
                if (value != null) {
                    builder.add(key, value)
                }
            }
        }

        return builder.build()
    }

    private fun buildMultipartBody(params: Map<String, String>?): RequestBody {
        //multipart/form-data 把请求文本转成键值对的方式
        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        //应用参数
        if (null != params && !params.isEmpty()) {
            for ((key, value) in params) {
                //增加参数
                if (value != null) {
                    builder.addFormDataPart(key, value)
                }
            }
        }

        // Each part's content type is guessed from the file name, so "photo.png" gives image/png,
        // and an unknown extension falls back to application/octet-stream.
        fileInputs?.forEach { input ->
            val fileBody = RequestBody.create(
                (URLConnection.guessContentTypeFromName(input.filename) ?: "application/octet-stream").toMediaTypeOrNull(),
                input.file
            )
            builder.addFormDataPart(input.key, input.filename, fileBody)
        }

        return builder.build()
    }

    private fun buildTextBody(textBody: String?): RequestBody {
        var mediaType: MediaType?
        //第一个参数类型、第二个参数请求json值
        val textBodyValue = textBody ?: ""
        mediaType = contentType.toMediaTypeOrNull()
        // A null text becomes an empty body that still carries the JSON content type.
        return RequestBody.create(mediaType, textBodyValue)
    }

    /**
     * 拼装参数
     */
    private fun toJsonString(value: Map<String, String>?): String {
        val paramJson = JSONObject()
        if (value != null && !value.isEmpty()) {
            var json: JSONObject
            // Each value is tried as a JSON object, then as a JSON array, and is otherwise kept as
            // a plain string, so a="{\"x\":1}", b="[1,2]", c="hi" becomes
            // {"a":{"x":1},"b":[1,2],"c":"hi"}; a null or empty map yields {}.
            for ((key, value1) in value) {
                try {
                    json = JSONObject(value1)
                    paramJson.put(key, json)
                } catch (e: JSONException) {
                    try {
                        val jsonArray = JSONArray(value1)
                        paramJson.put(key, jsonArray)
                    } catch (e1: JSONException) {
                        paramJson.put(key, value1)
                    }

                }

            }
        }
        return paramJson.toString()
    }

    override fun buildRequestBody(): RequestBody {
        return when (bodyType) {
            ApiRequest.BodyType.CommonType -> {
                buildFormBody(params)
            }

            ApiRequest.BodyType.MultipartFormType -> {
                buildMultipartBody(params)
            }

            ApiRequest.BodyType.TextBodyType -> {
                buildTextBody(toJsonString(params))
            }
        }
    }

    fun setBodyType(type: BodyType) {
        bodyType = type
    }

    enum class BodyType {
        CommonType,
        MultipartFormType,
        TextBodyType
    }
}
