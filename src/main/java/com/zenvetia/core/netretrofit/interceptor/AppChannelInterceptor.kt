/*
 * OkHttp interceptor that copies each request and adds an appChannelCode header whose value is
 * NetEnvironment.getAppKey().
 */
package com.zenvetia.core.netretrofit.interceptor

import com.zenvetia.core.net.NetEnvironment
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class AppChannelInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest = chain.request()
        val requestBuilder = originRequest.newBuilder()
        val headerBuilder = originRequest.headers.newBuilder()
        // The header is added, not set, so a request that already has appChannelCode ends up
        // carrying two values.
        headerBuilder.add("appChannelCode", NetEnvironment.getAppKey())
        return chain.proceed(requestBuilder.headers(headerBuilder.build()).build())
    }
}
