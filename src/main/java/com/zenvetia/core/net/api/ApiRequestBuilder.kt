package com.zenvetia.core.net.api

import com.zenvetia.core.utils.JsonUtils
import org.json.JSONObject
import java.io.File

/**
 * 网关请求构造器，构建时会带上 gateway 标记以便签名拦截器处理
 */
class ApiRequestBuilder : g.m.a.a.b.c() {

    /**
     * Held apart from the parent and copied over in e(); a repeated key keeps only its last value.
     */
    private val params = HashMap<String, String>()
    /**
     * This default always overrides ApiRequest's own CommonType default.
     */
    private var bodyType: ApiRequest.BodyType = ApiRequest.BodyType.MultipartFormType
    private val files = mutableListOf<g.m.a.a.b.c.a>()

    fun addParam(key: String, value: String): ApiRequestBuilder {
        // Goes straight to the parent, not into params, so buildDataRequest never wraps these
        // values into data.
        super.a(key, value)

        return this
    }

    fun markUnsafe(): ApiRequestBuilder {
        super.a("Unsafe", "True")

        return this
    }

    fun setUrl(url: String): ApiRequestBuilder {
        super.b(url)

        return this
    }

    fun setUrlWithPath(url: String, path: String): ApiRequestBuilder {
        this.b(url + path)

        return this
    }

    fun withChannelAppId(): ApiRequestBuilder {
        addValueParam("channelAppId", "CHANNEL_APP_ID")

        return this
    }

    fun addIntParam(key: String, value: Int): ApiRequestBuilder {
        params[key] = value.toString()

        return this
    }

    fun addParamsFromObject(value: Any): ApiRequestBuilder {
        params.putAll(JsonUtils.toStringMap(value))

        return this
    }

    fun setIntParam(key: String, value: Int): ApiRequestBuilder {
        return addIntParam(key, value)
    }

    fun addValueParam(key: String, value: Any): ApiRequestBuilder {
        params[key] = value.toString()

        return this
    }

    fun setBodyType(type: ApiRequest.BodyType): ApiRequestBuilder {
        this.bodyType = type

        return this
    }

    override fun c(name: String, filename: String, file: File): g.m.a.a.b.c {
        files.add(g.m.a.a.b.c.a(name, filename, file))

        return this
    }

    override fun e(): g.m.a.a.d.f_2 {
        // Every build adds the gateway marker, whatever was set before.
        addParam("gateway", "1")

        if (!params.isEmpty()) {
            for ((key, value) in params) {
                super.d(key, value)
            }
        }

        return ApiRequest(a, b, d, c, files, e).apply { setBodyType(this@ApiRequestBuilder.bodyType) }.b()
    }

    /**
     * Packs all params into one JSON string under "data", with values kept as strings, e.g.
     * {"page":"1"}. Empty params add no data key.
     */
    fun buildDataRequest(): g.m.a.a.d.f_2 {
        if (!params.isEmpty()) {
            JSONObject().apply {
                for ((key, value) in params) {
                    put(key, value)
                }
            }.toString().also {
                // Runs before the gateway marker is added, so that marker stays outside the data
                // JSON.
                super.d("data", it)
            }
        }

        addParam("gateway", "1")

        return ApiRequest(a, b, d, c, files, e).apply { setBodyType(this@ApiRequestBuilder.bodyType) }.b()
    }
}
