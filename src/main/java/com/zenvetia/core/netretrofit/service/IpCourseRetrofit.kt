/*
 * Retrofit for the IpCourse environment, with "/" appended because Retrofit rejects base URLs
 * whose path lacks it.
 */
package com.zenvetia.core.netretrofit.service

import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.netretrofit.RetrofitProvider
import retrofit2.Retrofit

object IpCourseRetrofit : RetrofitProvider {
    override val retrofit: Retrofit = RetrofitProvider.CONFIG.createBuilder()
        .baseUrl(NetEnvironment.getIpCourseEnv() + "/").build()
}
