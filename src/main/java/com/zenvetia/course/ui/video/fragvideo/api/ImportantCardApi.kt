/*
 * Declares Retrofit suspend POST endpoints that send a Gson JsonObject body to the course
 * study-tab service and return a RespJsonObj wrapper, each with a common_params header whose value
 * is version_info.
 */
package com.zenvetia.course.ui.video.fragvideo.api

import com.google.gson.JsonObject
import com.zenvetia.core.netretrofit.bean.RespJsonObj
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface ImportantCardApi {

    @Headers("common_params: version_info")
    @POST("/course/studyTab/updateTagNotes")
    suspend fun updateTagNotes(@Body params: JsonObject): RespJsonObj

    @Headers("common_params: version_info")
    @POST("/course/studyTab/saveImportantCard")
    suspend fun saveImportantCard(@Body params: JsonObject): RespJsonObj

}
