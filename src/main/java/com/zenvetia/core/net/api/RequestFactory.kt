/*
 * Hands out request builders, either a plain form builder or a GatewayRequestBuilder, and each
 * call constructs a new instance.
 */
package com.zenvetia.core.net.api

/**
 * 构建请求工厂，可扩展网关等相关的请求类型
 */
class RequestFactory {
    companion object {
        /**
         * 创建post请求的form表单builder
         */
        @JvmStatic
        fun createPostFormBuilder() = ApiRequestBuilder()


        /**
         * 创建网关请求的builder
         */
        @JvmStatic
        fun createGatewayRequestBuilder() = GatewayRequestBuilder()
    }


}
