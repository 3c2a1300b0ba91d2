/*
 * Declares the Retrofit endpoints that the network test screen calls, each returning a
 * Call<RespJsonObj> for the caller to enqueue. Headers are fixed per method, so the gateway,
 * Unsafe and common_params values go with every call of that method. The tabShowInfo path is
 * declared four times, differing only in the body type handed to the converter: org.json
 * JSONObject, Gson JsonObject, a data class and a Map.
 */
package com.zenvetia.app.ui.setting.test

import com.google.gson.JsonObject
import com.zenvetia.core.netretrofit.bean.RespJsonObj
import okhttp3.MultipartBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface TestApi {

    /**
     * Paths that start with a slash resolve against the host of the service's base URL and drop
     * any path the base URL has. Paths without one, as in uploadPicture, problemBack and
     * albumDetailParent, are appended to the base URL's path.
     */
    @Headers("gateway: 1", "common_params: channelAppId")
    @POST("/bit16/ko/sunland/app/knowLedgeBaseCategoryList")
    fun knowledgeBaseCategoryList(): Call<RespJsonObj>

    @Headers("gateway: 1", "Unsafe: True", "common_params: channelAppId")
    @POST("/operationSv/app/tabShowInfo")
    fun tabShowInfoByJson(@Body body: JSONObject): Call<RespJsonObj>

    @Multipart
    @Headers("Unsafe: True")
    @POST("base/uploadPicture")
    fun uploadPicture(@Part file: MultipartBody.Part): Call<RespJsonObj>

    @Headers("gateway: 1", "Unsafe: True", "common_params: channelAppId")
    @POST("/operationSv/app/tabShowInfo")
    fun tabShowInfoByGson(@Body body: JsonObject): Call<RespJsonObj>

    @Headers("gateway: 1", "common_params: channelAppId")
    @POST("/bit16/ko/sunland/app/knowLedgeBaseMajorList")
    fun knowledgeBaseMajorList(@Body body: JsonObject): Call<RespJsonObj>

    @Headers("Unsafe: True", "common_params: version_info")
    @POST("mobile_uc/problem_back/problemBack.action")
    fun problemBack(@Body body: JsonObject): Call<RespJsonObj>

    @Headers("gateway: 1", "Unsafe: True", "common_params: channelAppId")
    @POST("/operationSv/app/tabShowInfo")
    fun tabShowInfoByReq(@Body body: TestNetActivity.TestReq): Call<RespJsonObj>

    /**
     * Form-encoded, so stuId goes as a stuId=value form field rather than in a JSON body.
     */
    @Headers("gateway: 1", "Unsafe: True", "common_params: channelAppId")
    @FormUrlEncoded
    @POST("/EhrResume/resume/queryAppIconInfo")
    fun queryAppIconInfo(@Field("stuId") stuId: String): Call<RespJsonObj>

    @Headers("common_params: version_info")
    @POST("album/getAlbumDetailParentByAlbumId")
    fun albumDetailParent(@Body body: JsonObject): Call<RespJsonObj>

    @Headers("gateway: 1", "Unsafe: True", "common_params: channelAppId")
    @POST("/operationSv/app/tabShowInfo")
    fun tabShowInfoByMap(@Body body: Map<String, Any>): Call<RespJsonObj>
}
