/*
 * Loads the subject detail and the merchant's customer-service entry from the course site and
 * exposes them as LiveData. Each request is queued asynchronously, and its callback sets a
 * LiveData value. courseDetail, empty and error tell apart a found detail, a success without
 * usable data and a refused request, while a network failure sets loading to true. The activity
 * observes all five and resets the flags after a success.
 */
package com.zenvetia.app.ui.learn

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvetia.core.greendao.entity.CourseShopDetailEntity
import com.zenvetia.core.greendao.entity.CustomerServiceEntity
import com.zenvetia.core.net.request.Http
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback
import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.AppEnvironment
import com.zenvetia.core.utils.ToastHelper
import okhttp3.Call
import org.json.JSONObject

class CourseShopDetailViewModel : ViewModel() {
    val courseDetail = MutableLiveData<CourseShopDetailEntity>()
    val customerService = MutableLiveData<CustomerServiceEntity>()
    val loading= MutableLiveData(false)
    val error= MutableLiveData(false)
    val empty = MutableLiveData(false)
    /**
     * Publishes only when the reply has code 200 and a data object; any other reply or a failure
     * leaves customerService unchanged, and the failure is just printed.
     */
    fun loadCustomerService(merchantId: Long?) {
        val paramBuilder = Http.newParamBuilder()
        paramBuilder.setUrl(NetEnvironment.getCourseSiteUrl() + "lexuesv/app/getMerchantQrCode")
        paramBuilder.putValue("merchantId", merchantId)
        paramBuilder.build().enqueue(object : RawJsonObjectCallback() {
            override fun onError(call: Call?, e: Exception?, id: Int) {
                e?.printStackTrace()
            }

            override fun onResponse(jsonObject: JSONObject?, id: Int) {
                if (jsonObject != null && jsonObject.optInt("code") == 200 && jsonObject.optJSONObject("data") != null) {
                    val entity = JsonUtils.jsonToObject(
                        jsonObject.optJSONObject("data").toString(),
                        CustomerServiceEntity::class.java
                    )
                    customerService.value = entity
                }
            }
        })
    }

    public fun loadCourseDetail(ordSerialNo: String?, subjectId: Long?) {
        val paramBuilder = Http.newParamBuilder()
        paramBuilder.setUrl(NetEnvironment.getCourseSiteUrl() + "lexuesv/app/getSubjectDetail")
        paramBuilder.putValue("ordSerialNo", ordSerialNo);
        paramBuilder.putValue("subjectId", subjectId.toString())
        paramBuilder.build().enqueue(object : RawJsonObjectCallback() {
            override fun onError(call: Call?, e: Exception?, id: Int) {
                e?.printStackTrace()
                // A transport failure is reported through loading, not error; the activity treats
                // either one as a cue to hide its loading dialog.
                loading.value = true
            }

            override fun onResponse(jsonObject: JSONObject?, id: Int) {
                // Success means a non-null reply whose code is 200; anything else, including a
                // missing reply, goes to the error branch.
                val isSuccess =
                    jsonObject != null && jsonObject?.optInt("code") == 200
                if (isSuccess) {
                    val data = jsonObject?.optJSONObject("data")
                    // For example, {"code":200,"data":{...}} publishes the parsed entity, while
                    // {"code":200} or a data value that is not an object sets empty to true.
                    val entity = if (data == null) null else JsonUtils.jsonToObject(
                        data.toString(),
                        CourseShopDetailEntity::class.java
                    )
                    if (entity != null) {
                        courseDetail.value = entity
                    } else {
                        empty.value = true
                    }
                } else {
                    // For example, {"code":500,"msg":"..."} sets error and shows msg as a toast
                    // through the application context.
                    error.value = true
                    var msg = jsonObject?.optString("msg")
                    ToastHelper.show(AppEnvironment.getInstance().getApplication(), msg);
                }
            }
        })
    }
}
