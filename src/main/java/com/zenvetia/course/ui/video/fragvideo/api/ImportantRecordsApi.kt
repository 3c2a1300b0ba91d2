/*
 * Declares two Retrofit suspend POST endpoints under the study-tab path that take a Gson
 * JsonObject body and return a RespJavaBean typed to the entity that each list call parses into.
 */
package com.zenvetia.course.ui.video.fragvideo.api

import com.google.gson.JsonObject
import com.zenvetia.core.netretrofit.bean.RespJavaBean
import com.zenvetia.course.ui.video.fragvideo.entity.ImportantRecordsEntity
import com.zenvetia.course.ui.video.fragvideo.entity.ImportantRecordsScreenshotsEntity
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface ImportantRecordsApi {

    /**
     * The header is declared on each method, so a new endpoint needs its own Headers annotation to
     * send it too.
     */
    @Headers("common_params: version_info")
    @POST("/course/studyTab/getCaptureUnitList")
    suspend fun getCaptureUnitList(@Body body: JsonObject): RespJavaBean<ImportantRecordsEntity>

    @Headers("common_params: version_info")
    @POST("/course/studyTab/getCaptureTagList")
    suspend fun getCaptureTagList(@Body body: JsonObject): RespJavaBean<ImportantRecordsScreenshotsEntity>
}
