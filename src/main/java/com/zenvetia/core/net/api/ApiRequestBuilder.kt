/*
 * Collects URL, headers, parameters and files for a gateway POST and turns them into an ApiRequest
 * that carries the chosen body type. Parameters from addIntParam, addValueParam and
 * addParamsFromObject stay in heldParams until build() or buildDataRequest(). Both of those also
 * add the header gateway=1, which SignInterceptor checks before signing. build() sends each held
 * parameter as its own field, while buildDataRequest() packs them all into one JSON string under
 * the "data" field.
 */
package com.zenvetia.core.net.api

import com.zenvetia.core.utils.JsonUtils
import org.json.JSONObject
import java.io.File

/**
 * 网关请求构造器，构建时会带上 gateway 标记以便签名拦截器处理
 */
class ApiRequestBuilder : com.zhy.http.okhttp.builder.PostFormBuilder() {

    /**
     * Held apart from the parent and copied over in build(); a repeated key keeps only its last value.
     */
    private val heldParams = HashMap<String, String>()
    /**
     * Multipart is the default here, unlike ApiRequest's own default, and this value is always
     * passed on to the request.
     */
    private var bodyType: ApiRequest.BodyType = ApiRequest.BodyType.MultipartFormType
    private val files = mutableListOf<com.zhy.http.okhttp.builder.PostFormBuilder.FileInput>()

    /**
     * The pair is added as a request header, which is how build() and buildDataRequest() set
     * gateway=1.
     */
    fun addParam(key: String, value: String): ApiRequestBuilder {
        super.addHeader(key, value)

        return this
    }

    fun markUnsafe(): ApiRequestBuilder {
        super.addHeader("Unsafe", "True")

        return this
    }

    fun setUrl(url: String): ApiRequestBuilder {
        super.url(url)

        return this
    }

    fun setUrlWithPath(url: String, path: String): ApiRequestBuilder {
        this.url(url + path)

        return this
    }

    fun withChannelAppId(): ApiRequestBuilder {
        addValueParam("channelAppId", "CHANNEL_APP_ID")

        return this
    }

    fun addIntParam(key: String, value: Int): ApiRequestBuilder {
        heldParams[key] = value.toString()

        return this
    }

    fun addParamsFromObject(value: Any): ApiRequestBuilder {
        // Keys from the object's string map overwrite any held value that has the same key.
        heldParams.putAll(JsonUtils.toStringMap(value))

        return this
    }

    fun setIntParam(key: String, value: Int): ApiRequestBuilder {
        return addIntParam(key, value)
    }

    fun addValueParam(key: String, value: Any): ApiRequestBuilder {
        heldParams[key] = value.toString()

        return this
    }

    fun setBodyType(type: ApiRequest.BodyType): ApiRequestBuilder {
        this.bodyType = type

        return this
    }

    /**
     * Files go into this builder's own list and are handed to ApiRequest, which attaches them only
     * for the multipart body type.
     */
    override fun addFile(name: String, filename: String, file: File): com.zhy.http.okhttp.builder.PostFormBuilder {
        files.add(com.zhy.http.okhttp.builder.PostFormBuilder.FileInput(name, filename, file))

        return this
    }

    override fun build(): com.zhy.http.okhttp.request.RequestCall {
        addParam("gateway", "1")

        if (!heldParams.isEmpty()) {
            for ((key, value) in heldParams) {
                super.addParams(key, value)
            }
        }

        return ApiRequest(url, tag, super.params, headers, files, id).apply { setBodyType(this@ApiRequestBuilder.bodyType) }.build()
    }

    fun buildDataRequest(): com.zhy.http.okhttp.request.RequestCall {
        if (!heldParams.isEmpty()) {
            // For example, held a=1 and b=x become the single parameter data={"a":"1","b":"x"};
            // when nothing is held, no data field is added.
            JSONObject().apply {
                for ((key, value) in heldParams) {
                    put(key, value)
                }
            }.toString().also {
                super.addParams("data", it)
            }
        }

        addParam("gateway", "1")

        return ApiRequest(url, tag, super.params, headers, files, id).apply { setBodyType(this@ApiRequestBuilder.bodyType) }.build()
    }
}
