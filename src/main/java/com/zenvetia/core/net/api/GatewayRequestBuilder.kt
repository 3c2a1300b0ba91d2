/*
 * Builds gateway form requests on top of PostFormBuilder. Callers chain the with and add methods
 * to set the url, headers and form params, and collect files through addFile. Calling build then
 * adds the gateway header and passes url, tag, params, headers, parts and id to ApiRequest. Files
 * go into this class's own parts list rather than the superclass's.
 */
package com.zenvetia.core.net.api

import android.text.TextUtils
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.SunAppInstance
import com.zhy.http.okhttp.builder.PostFormBuilder
import com.zhy.http.okhttp.request.RequestCall
import java.io.File

/**
 * Desc: 仅支持网关的请求 builder
 */
class GatewayRequestBuilder() : PostFormBuilder() {
    /**
     * Filled only by addFile and handed to ApiRequest in build.
     */
    private val parts = ArrayList<PostFormBuilder.FileInput>()
    private var bodyType = ApiRequest.BodyType.TextBodyType

    /**
     * 添加文件部分
     *
     * @param name     字段名
     * @param filename 文件名
     * @param file     文件
     */
    override fun addFile(name: String, filename: String, file: File): PostFormBuilder {
        parts.add(PostFormBuilder.FileInput(name, filename, file))
        return this
    }

    override fun build(): RequestCall {
        // Runs on every build, so the request carries gateway=1 however the builder was set up;
        // addStringParam stores it as a header.
        addStringParam("gateway", "1")

        val apiRequest = ApiRequest(
            url, tag, params, headers,
            parts, id
        )
        // Must be set before build() builds the request; nothing in this class changes bodyType from
        // TextBodyType.
        apiRequest.setBodyType(bodyType)

        return apiRequest.build()
    }

    fun withAppChannel(): GatewayRequestBuilder {
        return addObjectParam("channelAppId",
            "shangxue_app_android")
    }

     /**
      * The pair goes into the headers, not the form params, and the gateway header in build relies
      * on this.
      */
     fun addStringParam(key: String, value: String): GatewayRequestBuilder {
        super.addHeader(key, value)
        return this
    }

     /**
      * Stores value.toString() as a form param, so 42 is sent as "42".
      */
     fun addObjectParam(key: String, value: Any): GatewayRequestBuilder {
        super.addParams(key, value.toString())
        return this
    }

    /**
     * An empty key adds nothing; otherwise the current user id from AccountUtils is added under
     * key through addObjectParam.
     */
    fun addUserId(key: String): GatewayRequestBuilder {
        if (!TextUtils.isEmpty(key)) {
            val applicationContext = SunAppInstance.getInstance().application
            val accountUtils = AccountUtils.getUserId(applicationContext)
            addObjectParam(key, accountUtils)
        }
        return this
    }

    fun addUnsafeHeader(): GatewayRequestBuilder {
        super.addHeader("Unsafe", "True")
        return this
    }

    fun withUrl(url: String): GatewayRequestBuilder {
        super.url(url)
        return this
    }

    /**
     * Joins the two strings with no separator: "/api" plus "v1" gives "/apiv1", so the caller must
     * supply the slash.
     */
    fun withPath( url: String,  path: String): GatewayRequestBuilder {
        super.url(url + path)
        return this
    }
}
