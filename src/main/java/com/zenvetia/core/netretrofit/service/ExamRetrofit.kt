/*
 * Retrofit for the exam server; the appended "/" supplies the trailing slash that Retrofit
 * requires on base URLs.
 */
package com.zenvetia.core.netretrofit.service

import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.netretrofit.RetrofitProvider
import retrofit2.Retrofit

object ExamRetrofit : RetrofitProvider {
    override val retrofit: Retrofit = RetrofitProvider.CONFIG.createBuilder()
        .baseUrl(NetEnvironment.getNewExamServer() + "/").build()
}
