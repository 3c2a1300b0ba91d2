/*
 * Declares the Retrofit suspend endpoints for the video screen: gold balance, gifts, the
 * short-video questions for a unit and exercise submission. Most take an org.json JSONObject body,
 * and only the question query takes a Gson JsonObject and returns a typed list.
 */
package com.zenvetia.course.ui.video.fragvideo.api

import com.google.gson.JsonObject
import com.zenvetia.core.netretrofit.bean.RespJavaBean
import com.zenvetia.core.netretrofit.bean.RespJsonObj
import com.zenvetia.core.netretrofit.bean.RespString
import com.zenvetia.course.ui.video.fragvideo.entity.FragShortVideoEntity
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface VideoApiService {

    /**
     * These paths have no leading slash, so Retrofit resolves them against the base URL's path.
     * The study-tab APIs begin with a slash and resolve against the host root instead.
     */
    @Headers("common_params: version_info")
    @POST("login/gold/queryGoldAmount")
    suspend fun queryGoldAmount(@Body body: JSONObject): RespJsonObj

    @Headers("common_params: version_info")
    @POST("gift/sendGift")
    suspend fun sendGift(@Body body: JSONObject): RespJsonObj

    @Headers("common_params: version_info")
    @POST("gift/getLiveGiftList")
    suspend fun getLiveGiftList(@Body body: JSONObject): RespJsonObj

    /**
     * The response body is parsed into a list of FragShortVideoEntity inside the RespJavaBean
     * wrapper.
     */
    @Headers("common_params: version_info")
    @POST("fragment/getVideoQuestionInfoByUnitId")
    suspend fun getVideoQuestionInfo(@Body body: JsonObject): RespJavaBean<List<FragShortVideoEntity>>

    /**
     * Returns a RespString rather than a JSON wrapper.
     */
    @Headers("common_params: version_info")
    @POST("fragment/submitVideoExercise")
    suspend fun submitVideoExercise(@Body body: JSONObject): RespString
}
