/*
 * Retrofit for the app server, built once from the shared CONFIG builder on first access.
 */
package com.zenvetia.core.netretrofit.service

import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.netretrofit.RetrofitProvider
import retrofit2.Retrofit

object AppServerRetrofit : RetrofitProvider {
    override val retrofit: Retrofit = RetrofitProvider.CONFIG.createBuilder()
        .baseUrl("${NetEnvironment.getAppServer()}").build()
}
