/*
 * Retrofit whose base URL is an appUrls entry plus "mobile-war/", passed through getDefaultedUrl
 * and fixed on first access.
 */
package com.zenvetia.core.netretrofit.service

import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.netretrofit.RetrofitProvider
import retrofit2.Retrofit

object MobileWarRetrofit : RetrofitProvider {
    override val retrofit: Retrofit = RetrofitProvider.CONFIG.createBuilder()
        .baseUrl(NetEnvironment
            .getDefaultedUrl(NetEnvironment.appUrls[20] + "mobile-war/"))
        .build()
}
