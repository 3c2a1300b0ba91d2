/*
 * Declares the Retrofit endpoint that posts a form-encoded map of string fields to the evaluate
 * attachment path and suspends until the gateway response object is returned.
 */
package com.zenvetia.course.api.service

import com.zenvetia.core.netretrofit.bean.RespBaseGatewayObj

import java.util.HashMap

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Description: CourseEvaluateApi
 */
interface CourseEvaluateApi {
    @Headers("gateway: 1", "Unsafe: True")
    @FormUrlEncoded
    @POST("/academic/evaluate/attachmentOpDot")
    suspend fun uploadAttachment(@FieldMap params : HashMap<String,String>):RespBaseGatewayObj
}
