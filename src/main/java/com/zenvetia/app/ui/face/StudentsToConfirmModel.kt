/*
 * A ViewModel that makes three gateway calls about an order's notices: fetch one ENTRANCE notice,
 * fetch the whole batch, and confirm one notice. Each call posts its outcome to its own LiveData.
 * A failure or any code other than 200 becomes null for the notice and batch, and false for the
 * confirmation. The activity observes batchLiveData and confirmLiveData. It also writes the index
 * fields, which live here so that, like the batch, they survive configuration changes.
 */
package com.zenvetia.app.ui.face

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.net.api.RequestFactory
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback
import com.zenvetia.core.utils.JsonUtils
import okhttp3.Call
import org.json.JSONObject

class StudentsToConfirmModel(application: Application) : AndroidViewModel(application) {
    /**
     * Null after a failure or a non-200 code; otherwise it holds the bean parsed from "data".
     */
    var noticeLiveData: MutableLiveData<StudentsToConfirmBean?> = MutableLiveData()
    /**
     * False after a failure or a non-200 code; otherwise it holds the boolean from "data".
     */
    var confirmLiveData: MutableLiveData<Boolean?> = MutableLiveData()
    /**
     * lastIndex is set by the activity when a batch arrives, and currentIndex as notices are
     * confirmed. The model never changes them itself.
     */
    var currentIndex = 0
    var lastIndex = 0
    /**
     * Null both before any response and after a failed one, so the activity's null check in
     * loadOrderNo sends the request again in either case.
     */
    var batchLiveData = MutableLiveData<List<StudentsToConfirmBean>?>()
    /**
     * Null arguments are sent as empty strings, and the notice type is always ENTRANCE.
     */
    fun loadNotice(userId: String?, orderNo: String?) {
        val builder = RequestFactory.createGatewayRequestBuilder()
        builder.withPath(NetEnvironment.getApiServer(), "/joint/app/api/orderVerify/getNotice")
        builder.addObjectParam("userId", userId ?: "")
        builder.addObjectParam("orderNo", orderNo ?: "")
        builder.addObjectParam("noticeType", "ENTRANCE")
        builder.addObjectParam("channelAppId", "example_app_android")
        builder.addObjectParam("channelCode", "example_app_android")
        builder.addUnsafeHeader()
        builder.build().execute(object : RawJsonObjectCallback() {
            override fun onError(call: Call?, exception: Exception?, id: Int) {
                noticeLiveData.value = null

            }

            override fun onResponse(json: JSONObject?, id: Int) {
                // A null body gives a null code and a missing "code" key gives 0, so both count as
                // failures. For example, {"code":500} posts null.
                val code = json?.optInt("code")
                if (code != 200) {
                    noticeLiveData.value = null
                } else {
                    // optString returns the text of "data" even when it holds an object, and
                    // jsonToObject parses that text into the bean.
                    val json = json?.optString("data")
                    noticeLiveData.value = JsonUtils.jsonToObject(json, StudentsToConfirmBean::class.java)
                }
            }
        })
    }

    /**
     * Sends no notice type and expects a list of notices under "data".
     */
    fun loadBatchNotices(userId: String?, orderNo: String?) {
        val builder = RequestFactory.createGatewayRequestBuilder()
        builder.withPath(NetEnvironment.getApiServer(), "/joint/app/api/orderVerify/getBatchNotice")
        builder.addObjectParam("userId", userId ?: "")
        builder.addObjectParam("orderNo", orderNo ?: "")
        builder.addObjectParam("channelAppId", "example_app_android")
        builder.addObjectParam("channelCode", "example_app_android")
        builder.addUnsafeHeader()
        builder.build().execute(object : RawJsonObjectCallback() {
            override fun onError(call: Call?, exception: Exception?, id: Int) {
                batchLiveData.value = null

            }

            override fun onResponse(json: JSONObject?, id: Int) {
                val code = json?.optInt("code")
                if (code != 200) {
                    batchLiveData.value = null
                } else {

                    val jsonText = json?.optString("data")
                    // The type token lets the "data" array be parsed into a list of beans.
                    batchLiveData.value = JsonUtils.jsonToList(jsonText, BatchBeanListTypeToken())

                }
            }
        })
    }

    /**
     * A null notice type is sent as an empty string.
     */
    fun confirmNotice(userId: String?, orderNo: String?, noticeType: String?) {
        val builder = RequestFactory.createGatewayRequestBuilder()
        builder.withPath(NetEnvironment.getApiServer(), "/joint/app/api/orderVerify/confirmNotice")
        builder.addObjectParam("userId", userId ?: "")
        builder.addObjectParam("orderNo", orderNo ?: "")
        builder.addObjectParam("noticeType", noticeType ?: "")
        builder.addObjectParam("channelAppId", "example_app_android")
        builder.addObjectParam("channelCode", "example_app_android")
        builder.addUnsafeHeader()
        builder.build().execute(object : RawJsonObjectCallback() {
            override fun onError(call: Call?, exception: Exception?, id: Int) {
                confirmLiveData.value = false

            }

            override fun onResponse(json: JSONObject?, id: Int) {
                // The code is checked the same way as in the two load calls; a missing body or
                // code gives false.
                val code = json?.optInt("code")
                if (code != 200) {
                    confirmLiveData.value = false
                } else {
                    // optBoolean gives false when "data" is missing or cannot be read as a
                    // boolean, so that case counts as a refusal.
                    confirmLiveData.value = json?.optBoolean("data")
                }
            }
        })
    }

}
