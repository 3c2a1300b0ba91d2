/*
 * Loads a learner's course data from the course site and publishes each result through LiveData
 * for the home learn screen. loadMerchantList starts the main chain. It stores the package list
 * and selects the first package. Unless that package's isPaid equals the expired status, it then
 * calls loadStudyProgress and loadOrders with the package's orderDetailId. Each request is built
 * with Http.newParamBuilder, most of them sending the userId read at construction. Each callback
 * writes its parsed response into its LiveData. currentLesson is mapped from the lesson list, so
 * it follows every list loadTeachUnits posts.
 */
package com.zenvetia.app.ui.learn

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenvetia.app.ui.arranging.bean.ArrangRespBean
import com.zenvetia.core.greendao.entity.CoursePackageEntityNew
import com.zenvetia.core.greendao.entity.LessonEntity
import com.zenvetia.core.greendao.entity.SubjectEntityNew
import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.net.request.Http
import com.zenvetia.core.net.request.callback.JsonObjectCallback
import com.zenvetia.core.utils.AppContextHolder
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.DateTimeUtils
import com.zenvetia.core.utils.JsonUtils
import okhttp3.Call
import org.json.JSONObject

class HomeLearnViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Read once when the view model is created, so every request from this instance sends that
     * same id.
     */
    private val userId = AccountUtils.getUserIdOrVisitId(application)
    private val packageListLiveData = MutableLiveData<List<CoursePackageEntityNew>>()
    private val packageLiveData = MutableLiveData<CoursePackageEntityNew>()
    private val progressLiveData = MutableLiveData<String>()
    /**
     * Changed only by setRequesting and by a loadOrders response, which copies that call's
     * requesting argument into it.
     */
    private var requesting = false
    private val subjectListLiveData = MutableLiveData<List<SubjectEntityNew>>()
    private val lessonListLiveData = MutableLiveData<List<LessonEntity>>()
    // Earliest live lesson of the "melsanor" provider
    private val currentLesson = Transformations.map(getLessonListLiveData()) {
        // Runs whenever lessonListLiveData changes while currentLesson is observed. A null list,
        // or one with no lesson matching both conditions, gives null. Sorting ascending by
        // attendClassTime and taking index 0 picks the smallest time, e.g. matching lessons at
        // 09:00 and 10:00 give the 09:00 one.
        lessonListLiveData.value?.filter {
            it.courseLiveStatus == 1
                    && it.liveProvider == "melsanor"
        }?.sortedBy { it.attendClassTime }?.getOrNull(0)
    }
    private val paidLiveData = MutableLiveData<Boolean>()
    private val remindDialogLiveData = MutableLiveData<IsShowRemindDialogData>()
    private val arrangLiveData = MutableLiveData<ArrangRespBean>()

    /**
     * Replaces the lesson list with the "lesson" array found under "data". If the response lacks
     * that array, Gson receives a null string and returns null, which clears the list.
     */
    fun loadTeachUnits(orderDetailId: Int, subjectId: Int, beginDate: String, endDate: String) {
        val paramBuilder = Http.newParamBuilder()
        paramBuilder.setUrl(NetEnvironment.getCourseSiteUrl() + "/studyTabV2/getTeachUnitsBySubjectId")
        paramBuilder.putValue("userId", userId)
        paramBuilder.putIntParam("orderDetailId", orderDetailId)
        paramBuilder.putIntParam("subjectId", subjectId)
        paramBuilder.putValue("beginDate", beginDate)
        paramBuilder.putValue("endDate", endDate)
        paramBuilder.setDeviceInfo(AppContextHolder.getInstance().application)

        paramBuilder.build().execute(object : JsonObjectCallback() {
            override fun onResponse(t: JSONObject?, id: Int) {
                // Setting this value also recomputes currentLesson, which is mapped from this
                // LiveData.
                getLessonListLiveData().value =
                    Gson().fromJson(
                        t?.optJSONObject("data")?.optJSONArray("lesson")
                            ?.toString(),
                        object : TypeToken<ArrayList<LessonEntity>>() {}.type
                    )
            }
        })
    }

    /**
     * Returned as read-only LiveData, while the other getters hand out the MutableLiveData itself.
     */
    fun getCurrentLesson(): LiveData<LessonEntity?> {
        return currentLesson
    }

    /**
     * Sends only the order detail id, under the key ordDetailId, and maps the whole response
     * object onto ArrangRespBean. A null response leaves the previous arrangement in place.
     */
    fun loadExamArrangement(orderDetailId: Int) {
        val paramBuilder = Http.newParamBuilder()
        paramBuilder.setUrl(NetEnvironment.getCourseSiteUrl() + "/classSchedule/getStuExamArrChangeInfo")
        paramBuilder.putIntParam("ordDetailId", orderDetailId)
        paramBuilder.build().execute(object : JsonObjectCallback() {
            override fun onResponse(t: JSONObject?, id: Int) {
                if (t == null) {
                    return
                }
                getArrangLiveData().value = JsonUtils.jsonObjectToObject(t, ArrangRespBean::class.java)
            }
        })
    }


    fun getArrangLiveData(): MutableLiveData<ArrangRespBean> {
        return arrangLiveData
    }

    fun getPackageLiveData(): MutableLiveData<CoursePackageEntityNew> {
        return packageLiveData
    }

    fun isRequesting() = requesting

    fun getLessonListLiveData(): MutableLiveData<List<LessonEntity>> {
        return lessonListLiveData
    }

    fun getPackageListLiveData(): MutableLiveData<List<CoursePackageEntityNew>> {
        return packageListLiveData
    }

    fun getPaidLiveData(): MutableLiveData<Boolean> {
        return paidLiveData
    }

    fun getProgressLiveData(): MutableLiveData<String> {
        return progressLiveData
    }

    /**
     * orderDetailId may be null and is passed to putValue as is. The LiveData receives the
     * top-level studyProgress string, or null when the response itself is null.
     */
    fun loadStudyProgress(orderDetailId: Int?) {
        val builder = Http.newParamBuilder()
        builder.setUrl(NetEnvironment.getCourseSiteUrl() + "/studyTab/getStudyProgress")
        builder.putValue("userId", userId)
        builder.putValue("orderDetailId", orderDetailId)
        builder.putValue("channelCode", CHANNEL_CODE)
        builder.build().execute(object : JsonObjectCallback() {
            override fun onResponse(t: JSONObject?, id: Int) {
                getProgressLiveData().value = t?.optString("studyProgress")
            }

        })
    }

    fun getSubjectListLiveData(): MutableLiveData<List<SubjectEntityNew>> {
        return subjectListLiveData
    }

    /**
     * An orderDetailId of 0 means no order, so nothing is sent. loadMerchantList passes 0 when the
     * selected package has no orderDetailId.
     */
    fun loadOrders(orderDetailId: Int, hasExamPlan: Int, requesting: Boolean) {
        if (orderDetailId == 0) {
            return
        }

        val paramBuilder = Http.newParamBuilder()
        paramBuilder.setUrl(NetEnvironment.getCourseSiteUrl() + "lexuesv/app/getOrdersByMerchant/v2")
        paramBuilder.putValue("userId", userId)
        paramBuilder.putIntParam("orderDetailId", orderDetailId)
        paramBuilder.putIntParam("hasExamPlan", hasExamPlan)
        paramBuilder.setDeviceInfo(null)
        paramBuilder.build().execute(object : JsonObjectCallback() {
            // A failed request still sets paid to true, so observers hear back on success and
            // failure alike, while the subject list and requesting flag stay unchanged.
            override fun onError(call: Call?, e: Exception?, id: Int) {
                super.onError(call, e, id)
                getPaidLiveData().value = true
            }

            override fun onResponse(t: JSONObject?, id: Int) {
                getPaidLiveData().value = true
                // loadMerchantList passes false here.
                this@HomeLearnViewModel.requesting = requesting
                getSubjectListLiveData().value =
                    Gson().fromJson(
                        t?.optJSONArray("subjectList")?.toString(),
                        object : TypeToken<List<SubjectEntityNew>>() {}.type
                    )
            }

        })
    }

    fun loadMerchantList() {
        val builder = Http.newParamBuilder()
        builder.setUrl(NetEnvironment.getCourseSiteUrl() + "lexuesv/app/myMerchantList/v2")
        builder.putValue("userId", userId)
        builder.putValue("channelCode", CHANNEL_CODE)

        builder.build().execute(object : JsonObjectCallback() {
            override fun onResponse(t: JSONObject?, id: Int) {
                getPackageListLiveData().value =
                    Gson().fromJson(
                        t?.optJSONArray("packageList")?.toString(),
                        object : TypeToken<List<CoursePackageEntityNew>>() {}.type
                    )
                // isEmpty() != false is true both for a null list and for an empty one, so either
                // case stops before a package is selected.
                if (getPackageListLiveData().value?.isEmpty() != false) {
                    return
                }
                // The first package in server order becomes the selected package.
                getPackageLiveData().value = getPackageListLiveData().value?.get(0)

                // An expired package stays selected but triggers no progress or order requests.
                if (getPackageLiveData().value?.isPaid == PACKAGE_STATUS_EXPIRED) {
                    return
                }

                loadStudyProgress(getPackageLiveData().value?.orderDetailId)
                loadOrders(
                    getPackageLiveData().value?.orderDetailId ?: 0,
                    getPackageLiveData().value?.hasExamPlan ?: 0,
                    false
                )
            }
        })
    }

    // True when the service ends more than 180 days from now
    fun isServiceDateFar(serviceEndDate: String): Boolean {
        // 180 * 24 * 3600 is 15,552,000 and fits an Int. Multiplying by 1000L makes the result a
        // Long, 15,552,000,000 ms, without overflow. An end date exactly that far ahead returns
        // false because the comparison is strict.
        return DateTimeUtils.parseDateTime(serviceEndDate) - System.currentTimeMillis() > 180 * 24 * 3600 * 1000L
    }

    fun getRemindDialogLiveData(): MutableLiveData<IsShowRemindDialogData> {
        return remindDialogLiveData
    }

    /**
     * Posts whether the package can be renewed, its remaining days and the package name for the
     * reminder dialog. canRenewal and lastDays fall back to false and 0 when absent from the
     * response.
     */
    fun checkRenewalPop(data: CoursePackageEntityNew) {
        val builder = Http.newParamBuilder()
        builder.setUrl(NetEnvironment.getCourseSiteUrl() + "/studyTab/checkOrderRenewalForPop")
        builder.putValue("userId", userId)
        builder.putValue("serviceEndDate", data.serviceEndDate)
        builder.putIntParam("collegeId", data.collegeId)

        builder.build().execute(object : JsonObjectCallback() {
            override fun onResponse(t: JSONObject?, id: Int) {
                if (t == null) {
                    return
                }
                getRemindDialogLiveData().value = IsShowRemindDialogData(
                    t.optBoolean("canRenewal"),
                    t.optInt("lastDays"),
                    data.name
                )
            }
        })
    }

    fun setRequesting(requesting: Boolean) {
        this.requesting = requesting
    }

    companion object {
        /**
         * Sent as channelCode by loadStudyProgress and loadMerchantList.
         */
        private const val CHANNEL_CODE = "shangxue_app_android"
        /**
         * This is compared against the package's isPaid value.
         */
        private const val PACKAGE_STATUS_EXPIRED = 3
    }
}
