/*
 * Holds the course screen's data as a view model. It sends asynchronous requests to the course
 * site and publishes the parsed subject and lesson lists through LiveData for the UI to observe.
 * Each load builds its parameters with the Http param builder and enqueues the call. The JSON
 * callback then turns a JSON array into an entity list using Gson and a type-token class. A
 * renewal flag is set either by the caller or by checkRenewal's response, and is read back through
 * getCanRenewal. The requests are independent, so their results arrive in whatever order the
 * responses come back.
 */
package com.zenvetia.app.ui.greatcourse

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.zenvetia.core.greendao.entity.LessonEntity
import com.zenvetia.core.greendao.entity.SubjectEntityNew
import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.net.request.Http
import com.zenvetia.core.net.request.callback.JsonObjectCallback
import com.zenvetia.core.utils.AppContextHolder
import com.zenvetia.core.utils.AccountUtils
import okhttp3.Call
import org.json.JSONObject

class GreatCourseModel(application: Application) : AndroidViewModel(application) {
    /**
     * Starts false and changes only through setCanRenewal or a non-null checkRenewal response, so
     * it reads false until one of those happens.
     */
    private var canRenewal = false

    val subjectsLiveData = MutableLiveData<List<SubjectEntityNew>>()
    val lessonsLiveData = MutableLiveData<List<LessonEntity>>()
    /**
     * Resolved once at construction. loadLessons and loadSubjects send it as a parameter, while
     * checkRenewal sets the user id through the builder from the application instead.
     */
    private val userId: String = AccountUtils.getUserIdOrVisitId(application)

    fun getCanRenewal() = canRenewal
    fun setCanRenewal(value: Boolean) {
        canRenewal = value
    }

    /**
     * Nothing observes the result, so callers must read getCanRenewal after the response has
     * arrived. A null response leaves the flag unchanged, and a missing key yields false through
     * optBoolean.
     */
    fun checkRenewal(orderDetailId: Long) {
        val builder = Http.newParamBuilder()
        builder.setUrl(NetEnvironment.getCourseSiteUrl() + "/common/checkOrderRenewalForApp")
        builder.setUserId(getApplication())
        builder.putLong("orderDetailId", orderDetailId)
        builder.build().enqueue(object : JsonObjectCallback() {
            override fun onResponse(jsonObject: JSONObject?, i: Int) {
                if (jsonObject == null) return
                canRenewal = jsonObject.optBoolean("canRenewal")
            }

        })
    }

    /**
     * Publishes the lessons of one subject within a date window to lessonsLiveData, read from
     * data.lesson in the response. The dates are sent to the server exactly as given, with no
     * format check here.
     */
    fun loadLessons(orderDetailId: Long, subjectId: Int, beginDate: String, endDate: String) {
        val builder = Http.newParamBuilder()
        builder.setUrl(NetEnvironment.getCourseSiteUrl() + "/studyTabV2/getTeachUnitsBySubjectId")
        builder.putValue("userId",userId)
        builder.putLong("orderDetailId", orderDetailId)
        builder.putIntParam("subjectId", subjectId)
        builder.putValue("beginDate", beginDate)
        builder.putValue("endDate", endDate)
        builder.setDeviceInfo(AppContextHolder.getInstance().application)
        builder.build().enqueue(object:JsonObjectCallback(){
            override fun onResponse(jsonObject: JSONObject?, code: Int) {
                val dataJO = jsonObject?.optJSONObject("data")
                val lessonsJA = dataJO?.optJSONArray("lesson")
                // A type token is needed because Gson cannot recover the element type of a generic
                // list at runtime.
                val type = LessonListTypeToken().type
                lessonsLiveData.value = Gson().fromJson(lessonsJA.toString(),type)
            }
        })
    }

    /**
     * Skips the request when orderDetailId is 0, leaving subjectsLiveData untouched. On success
     * observers receive the parsed subjectList, or null if that key is absent. On a request error
     * they receive null, so observers must treat null as the failure case.
     */
    fun loadSubjects(orderDetailId: Long, hasExamPlan: Int) {
        if (orderDetailId == 0L) return
        val builder = Http.newParamBuilder()
        builder.setUrl(NetEnvironment.getCourseSiteUrl() + "lexuesv/app/getOrdersByMerchant/v2")
        builder.putValue("userId", userId)
        builder.putLong("orderDetailId", orderDetailId)
        builder.putIntParam("hasExamPlan", hasExamPlan)
        builder.setDeviceInfo(null)
        builder.build().enqueue(object : JsonObjectCallback() {
            override fun onResponse(jsonObject: JSONObject?, i: Int) {
                val subjectListJarray = jsonObject?.optJSONArray("subjectList")
                val type = SubjectListTypeToken().type
                subjectsLiveData.value = Gson().fromJson(subjectListJarray?.toString(), type)
            }

            override fun onError(call: Call?, e: Exception?, i: Int) {
                super.onError(call, e, i)
                subjectsLiveData.value = null
            }
        })
    }
}
