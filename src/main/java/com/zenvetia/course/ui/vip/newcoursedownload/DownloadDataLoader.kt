/*
 * Fetches a subject's lessons and its package material in two chained HTTP requests, then hands
 * both lists to a DownloadDataCallback. loadTeachUnits sends the user, order detail, subject and
 * date range, and parses the "data.lesson" array into LessonEntity objects. Only after that does
 * it call requestPackageDatum with the same subject plus the package id. PackageDatumCallback
 * parses that response as PackageDatumEntity objects and calls onDataLoaded with both lists, so
 * the callback fires at most once per load and never when either response lacks its array.
 */
package com.zenvetia.course.ui.vip.newcoursedownload

import android.app.Application
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenvetia.core.greendao.entity.LessonEntity
import com.zenvetia.core.greendao.entity.PackageDatumEntity
import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.net.request.Http
import com.zenvetia.core.net.request.callback.JsonArrayCallback
import com.zenvetia.core.net.request.callback.JsonObjectCallback
import com.zenvetia.core.utils.AppContextHolder
import com.zenvetia.core.utils.AccountUtils
import org.json.JSONArray
import org.json.JSONObject

class DownloadDataLoader {

    fun loadTeachUnits(application: Application, orderDetailId: Int, subjectId: Int,
                       beginDate: String, endDate: String, packageId: Int,
                       onDownloadingDataCallback: DownloadDataCallback) {
        val jsonBuilder = Http.newParamBuilder()
        jsonBuilder.setUrl("${NetEnvironment.getCourseSiteUrl()}/studyTabV2/getTeachUnitsBySubjectId")
        jsonBuilder.putValue("userId", AccountUtils.getUserIdOrVisitId(application))
        jsonBuilder.putIntParam("orderDetailId", orderDetailId)
        jsonBuilder.putIntParam("subjectId", subjectId)
        jsonBuilder.putValue("beginDate", beginDate)
        jsonBuilder.putValue("endDate", endDate)
        jsonBuilder.setDeviceInfo(AppContextHolder.getInstance().application)
        jsonBuilder.build()
                .execute(object : JsonObjectCallback() {
                    override fun onResponse(jsonObject: JSONObject?, statusCode: Int) {
                        // A missing body, "data" object or "lesson" array leaves lessonArr null.
                        // Its toString() is then "null", which Gson parses to null, so the let
                        // below skips the second request and the caller is never called back.
                        val dataObj = jsonObject?.optJSONObject("data")
                        val lessonArr = dataObj?.optJSONArray("lesson")
                        val typeToken = object : TypeToken<ArrayList<LessonEntity>>() {}
                        val lessonList = Gson().fromJson<ArrayList<LessonEntity>>(lessonArr.toString(), typeToken.type)
                        lessonList?.let {
                            // packageId is used only here, so the package request always waits on
                            // a parsed lesson list.
                            requestPackageDatum(application, subjectId, packageId, lessonList, onDownloadingDataCallback)
                        }
                    }
                })
    }

    private fun requestPackageDatum(application: Application, subjectId: Int, packageId: Int,
                                    lessonList: ArrayList<LessonEntity>, callback: DownloadDataCallback) {
        val jsonBuilder = Http.newParamBuilder()
        jsonBuilder.setUrl("${NetEnvironment.getCourseSiteUrl()}/lessonUpgrade/queryPackageDatum")
        jsonBuilder.putValue("userId", AccountUtils.getUserIdOrVisitId(application))
        jsonBuilder.putIntParam("subjectId", subjectId)
        jsonBuilder.putIntParam("packageId", packageId)
        jsonBuilder.build()
            .execute(PackageDatumCallback(callback, lessonList))
    }

    /**
     * Holds the lessons from the first request so they can be delivered together with the package
     * material in one onDataLoaded call.
     */
    class PackageDatumCallback(private val callback: DownloadDataCallback,
                               private val lessonList: ArrayList<LessonEntity>)
        : JsonArrayCallback() {

        override fun onResponse(array: JSONArray?, statusCode: Int) {
            val typeToken = object : TypeToken<ArrayList<PackageDatumEntity>>() {}
            // As with the lessons, a null array becomes the text "null" and parses to null, which
            // skips onDataLoaded.
            val arrayList = Gson().fromJson<ArrayList<PackageDatumEntity>>(array.toString(),
                    typeToken.type)
            arrayList?.let {
                callback.onDataLoaded(lessonList, it)
            }
        }
    }

    interface DownloadDataCallback {
        fun onDataLoaded(lessons: ArrayList<LessonEntity>, packageDatum: ArrayList<PackageDatumEntity>)
    }
}
