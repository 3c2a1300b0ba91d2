/*
 * Declares the Retrofit endpoints for querying and creating deposits and orders. Each POSTs a
 * JsonObject body that the caller builds and suspends until the reply is parsed into a
 * RespDataJavaBean of the matching entity. Because they suspend, they must be called from a
 * coroutine.
 */
package com.zenvetia.course.ui.video.newVideo

import com.google.gson.JsonObject
import com.zenvetia.core.netretrofit.bean.RespDataJavaBean
import com.zenvetia.course.ui.video.fragvideo.entity.CreateDepositEntity
import com.zenvetia.course.ui.video.fragvideo.entity.CreateOrderEntity
import com.zenvetia.course.ui.video.fragvideo.entity.QueryDepositEntity
import com.zenvetia.course.ui.video.fragvideo.entity.QueryOrderEntity
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface JointOrderApi {

    /**
     * All four endpoints carry this same pair of static headers.
     */
    @Headers("gateway:1", "Unsafe: True")
    @POST("/joint/app/api/productDeposit/detail")
    suspend fun queryDeposit(@Body body: JsonObject): RespDataJavaBean<QueryDepositEntity>

    @Headers("gateway:1", "Unsafe: True")
    @POST("/joint/app/api/productItem/createOrder")
    suspend fun createOrder(@Body body: JsonObject): RespDataJavaBean<CreateOrderEntity>

    @Headers("gateway:1", "Unsafe: True")
    @POST("/joint/app/api/productItem/createDeposit")
    suspend fun createDeposit(@Body body: JsonObject): RespDataJavaBean<CreateDepositEntity>

    @Headers("gateway:1", "Unsafe: True")
    @POST("/joint/app/api/productOrder/detail")
    suspend fun queryOrder(@Body body: JsonObject): RespDataJavaBean<QueryOrderEntity>
}
