/*
 * Retrofit interface whose suspend call posts a JSON body to the hot-list endpoint and returns the
 * wrapped list of AskItemBean.
 */
package com.zenvetia.core.ui.ask

import com.google.gson.JsonObject
import com.zenvetia.core.netretrofit.bean.RespDataJavaBean
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface QAHotService {

    @POST("joint/community/qs/HotList")
    @Headers("gateway: 1", "Unsafe: True", "common_params: userId,channelAppId,version_info")
    suspend fun fetchHotList(@Body body: JsonObject): RespDataJavaBean<List<AskItemBean>>


}
