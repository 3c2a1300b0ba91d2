/*
 * Declares two gateway endpoints as Retrofit suspend functions: one saves user collection data and
 * one fetches a mini-program url.
 */
package com.zenvetia.core.net.opportunity

import com.zenvetia.core.bean.UserCollectionMiniProgramBean
import com.zenvetia.core.bean.UserCollectionMiniProgramParam
import com.zenvetia.core.bean.UserCollectionParam
import com.zenvetia.core.netretrofit.bean.BaseGatewayResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface OpportunityApi {

    /**
     * Both calls send the same three fixed headers, including the gateway and Unsafe values that
     * GatewayRequestBuilder adds. The body may be null and so may the response, whose success
     * needs flag equal to 1.
     */
    @Headers("gateway: 1", "Unsafe: True", "common_params: userId,channelAppId,version_info")
    @POST("operationSv/opportunity/saveUserInfo")
    suspend fun saveUserCollection(@Body param: UserCollectionParam?): BaseGatewayResponse<String>?

    @Headers("gateway: 1", "Unsafe: True", "common_params: userId,channelAppId,version_info")
    @POST("operationSv/opportunity/getMaUrl")
    suspend fun getMiniProgramUrl(@Body param: UserCollectionMiniProgramParam?): BaseGatewayResponse<UserCollectionMiniProgramBean>?

}
