/*
 * Retrofit for the social server joined with the community path as a plain string, built once on
 * first access.
 */
package com.zenvetia.core.netretrofit.service

import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.netretrofit.RetrofitProvider
import retrofit2.Retrofit

object CommunityRetrofit : RetrofitProvider {
    override val retrofit: Retrofit = RetrofitProvider.CONFIG.createBuilder()
        .baseUrl(NetEnvironment.getSocialServer() + NetEnvironment.getCommunityPath())
        .build()
}
