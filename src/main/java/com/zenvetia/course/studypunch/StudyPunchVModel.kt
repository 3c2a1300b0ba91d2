/*
 * Holds the study-plan screen state as lazily created LiveData and fills it from network calls.
 * Each request method builds a parameter request from a URL, the cached userId and device info,
 * enqueues it, and has its callback write the parsed result into a LiveData the UI observes. Most
 * errors surface as an error toast, while updateShowResult and requestBackground drop failures
 * silently. currentYear and daysLeftInYear are local calendar helpers that need no network.
 */
package com.zenvetia.course.studypunch

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.zenvetia.core.greendao.entity.OptEntity
import com.zenvetia.core.net.ApiUrls
import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.net.request.Http
import com.zenvetia.core.net.request.callback.JsonArrayCallback
import com.zenvetia.core.net.request.callback.JsonObjectCallback
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.DateTimeUtils
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.course.studypunch.calendar.CalendarEntity
import com.zenvetia.course.studypunch.calendar.CalendarFirstEntity
import okhttp3.Call
import org.json.JSONArray
import org.json.JSONObject
import java.util.Calendar
import java.util.Date

class StudyPunchVModel(mApplication: Application) : AndroidViewModel(mApplication) {
    private val application: Application = mApplication

    /**
     * Every LiveData here is assigned with value, so the callbacks that write them must run on the
     * main thread.
     */
    val targetTimeLiveData: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    val remindTimeLiveData: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val saveSuccessLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val calendarDaysLiveData: MutableLiveData<List<CalendarEntity>> by lazy {
        MutableLiveData<List<CalendarEntity>>()
    }

    val firstSetDayLiveData: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val punchResultLiveData: MutableLiveData<PunchResultEntity> by lazy {
        MutableLiveData<PunchResultEntity>()
    }

    val backgroundLiveData: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    /**
     * Read once when the view model is built; a later account change is not picked up.
     */
    private val userId = AccountUtils.getUserId(application)

    fun requestStudyPlan() {
        val builder = Http.newParamBuilder()
        builder.setUrl(NetEnvironment.getCourseSiteUrl() + "/studyPlan/getStudyPlan")
        builder.putInt("userId", userId)
        builder.setDeviceInfo(application)
        builder.build().enqueue(object : JsonObjectCallback() {
            override fun onError(call: Call?, e: Exception?, id: Int) {
                super.onError(call, e, id)
                // Sets 0 on failure, so observers still get a target and can leave a loading
                // state.
                targetTimeLiveData.value = 0
                ToastHelper.showError(application, e?.message)
            }

            override fun onResponse(json: JSONObject?, id: Int) {
                // A missing targetTime gives 0 through optInt; a missing remindTime gives an empty
                // string, and a null response gives null.
                targetTimeLiveData.value = json?.optInt("targetTime") ?: 0
                remindTimeLiveData.value = json?.optString("remindTime")
            }
        })
    }

    fun updateShowResult(ifShow: Int) {
        val builder = Http.newParamBuilder()
        builder.setUrl(NetEnvironment.getCourseSiteUrl() + "/studyPlan/updateIfShowStudyResult")
        builder.putIntParam("userId", userId)
        builder.putInt("ifShow", ifShow)
        builder.setDeviceInfo(application)
        // Result and errors are both discarded, so a failed update goes unnoticed.
        builder.build().enqueue(NoOpCallback())
    }

    fun saveStudyPlan(targetTime: Int, remindTime: String) {
        val logMessage = "targetTime = $targetTime remindTime= $remindTime"
        val builder = Http.newParamBuilder()
        builder.setUrl(NetEnvironment.getCourseSiteUrl() + "/studyPlan/saveStudyPlan")
        builder.putInt("userId", userId)
        builder.putInt("targetTime", targetTime)
        builder.putValue("remindTime", remindTime)
        builder.setDeviceInfo(application)
        builder.build().enqueue(object : JsonObjectCallback() {
            override fun onError(call: Call?, e: Exception?, id: Int) {
                super.onError(call, e, id)
                ToastHelper.showError(application, e?.message)
            }

            override fun onResponse(json: JSONObject?, id: Int) {
                ToastHelper.showToast(application, "设置成功")
                // Only ever set to true, and only after a successful response; failure just shows
                // a toast.
                saveSuccessLiveData.value = true
            }
        })
    }

    fun requestCalendar(month: String) {
        val builder = Http.newParamBuilder()
        builder.setUrl(NetEnvironment.getCourseSiteUrl() + "/studyPlan/getStudyPlanCalendar")
        builder.putInt("userId", userId)
        builder.putValue("month", month)
        builder.setDeviceInfo(application)
        builder.build().enqueue(object : JsonObjectCallback() {
            override fun onError(call: Call?, e: Exception?, id: Int) {
                super.onError(call, e, id)
                ToastHelper.showError(application, e?.message)
            }

            override fun onResponse(json: JSONObject?, id: Int) {
                val calendar: CalendarFirstEntity? = JsonUtils.jsonToObject(
                    json?.toString(),
                    CalendarFirstEntity::class.java
                )
                // If parsing yields no object, both calendarDaysLiveData and firstSetDayLiveData
                // receive null.
                calendarDaysLiveData.value = calendar?.calendarDays as MutableList<CalendarEntity>?
                firstSetDayLiveData.value = calendar?.firstSetDay
            }
        })
    }

    fun currentYear(): Int {
        val calendar = Calendar.getInstance()
        return calendar.get(Calendar.YEAR)
    }

    fun daysLeftInYear(): Int {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        // clear then setting the year gives the first moment of the current year; rolling
        // DAY_OF_YEAR back by one wraps to the last day of that same year without changing the
        // year.
        calendar.clear()
        calendar.set(Calendar.YEAR, year)
        calendar.roll(Calendar.DAY_OF_YEAR, -1)
        val end = calendar.time
        // Counts from now to that last day with DateTimeUtils.daysBetween, so the exact count
        // follows that helper's rules.
        return DateTimeUtils.daysBetween(Date(System.currentTimeMillis()), end)
    }

    fun requestPunchResult() {
        val builder = Http.newParamBuilder()
        builder.setUrl(NetEnvironment.getCourseSiteUrl() + "/studyPlan/getStudyPlanResult")
        builder.putInt("userId", userId)
        builder.setDeviceInfo(application)
        builder.build().enqueue(object : JsonObjectCallback() {
            override fun onError(call: Call?, e: Exception?, id: Int) {
                super.onError(call, e, id)
                ToastHelper.showError(application, e?.message)
            }

            override fun onResponse(json: JSONObject?, id: Int) {
                // The whole response body is mapped to one PunchResultEntity for the observers.
                punchResultLiveData.value =
                    JsonUtils.jsonToObject(json?.toString(), PunchResultEntity::class.java)
            }
        })
    }

    fun requestBackground() {
        val builder = Http.newParamBuilder()
        builder.setUrl(ApiUrls.INFO_API)
        builder.putIntParam("userId", userId)
        builder.putIntParam("infoType", 4)
        builder.setDeviceInfo(application)
        builder.build().enqueue(object : JsonArrayCallback() {
            override fun onResponse(jsonArray: JSONArray?, id: Int) {
                val logMessage = "获取背景： $jsonArray"
                val optList = OptEntity.parseJsonArray(jsonArray)
                // Only the first entry's image is used; a null or empty list leaves the current
                // background unchanged.
                if (optList != null && optList.isNotEmpty()) {
                    backgroundLiveData.value = optList[0].infoImage
                }
            }

            // Failures are ignored, so the background simply stays as it was.
            override fun onError(call: Call, e: Exception, id: Int) {

            }
        })
    }
}
