package com.zenvetia.core.net.api

import android.text.TextUtils
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.SunAppInstance
import g.m.a.a.b.c
import g.m.a.a.d.f
import java.io.File

/**
 * Desc: 仅支持网关的请求 builder
 */
class GatewayRequestBuilder() : c() {
    /**
     * Parts keep insertion order and are all handed to ApiRequest when the request is built.
     */
    private val parts = ArrayList<c.a>()
    private var bodyType = ApiRequest.BodyType.TextBodyType

    /**
     * 添加文件部分
     *
     * @param name     字段名
     * @param filename 文件名
     * @param file     文件
     */
    override fun c(name: String, filename: String, file: File): c {
        parts.add(g.m.a.a.b.c.a(name, filename, file))
        return this
    }

    override fun e(): f {
        // Added on every build, so callers never need to set the gateway flag themselves.
        addStringParam("gateway", "1")

        val apiRequest = ApiRequest(
            a, b, d, c,
            parts, e
        )
        // Must be set before b() builds the request; nothing in this class changes bodyType from
        // TextBodyType.
        apiRequest.setBodyType(bodyType)

        return apiRequest.b()
    }

    fun withAppChannel(): GatewayRequestBuilder {
        // Fixed channel id; it goes through addObjectParam, so it is sent as its toString() text.
        return addObjectParam("channelAppId",
            "shangxue_app_android")
    }

     fun addStringParam(key: String, value: String): GatewayRequestBuilder {
        super.a(key, value)
        return this
    }

     fun addObjectParam(key: String, value: Any): GatewayRequestBuilder {
        super.d(key, value.toString())
        return this
    }

    fun addUserId(key: String): GatewayRequestBuilder {
        // An empty key skips the account lookup and adds no user id parameter at all.
        if (!TextUtils.isEmpty(key)) {
            val applicationContext = SunAppInstance.getInstance().application
            val accountUtils = AccountUtils.getUserId(applicationContext)
            addObjectParam(key, accountUtils)
        }
        return this
    }

    fun addUnsafeHeader(): GatewayRequestBuilder {
        super.a("Unsafe", "True")
        return this
    }

    fun withUrl(url: String): GatewayRequestBuilder {
        super.b(url)
        return this
    }

    fun withPath( url: String,  path: String): GatewayRequestBuilder {
        // Plain concatenation with no separator: url "base/" plus path "list" gives "base/list",
        // and a missing or doubled slash is kept as is.
        super.b(url + path)
        return this
    }
}
