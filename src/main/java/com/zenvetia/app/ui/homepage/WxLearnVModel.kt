/*
 * Runs the network calls for the WeChat binding screen. Each load method enqueues a request
 * through Http and publishes one parsed field into a LiveData that the UI observes. skipBinding
 * only reports to the server and logs the outcome.
 */
package com.zenvetia.app.ui.homepage

import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.zenvetia.core.net.request.Http
import com.zenvetia.core.net.request.callback.JsonObjectCallback
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback

import okhttp3.Call

import org.json.JSONObject

class WxLearnVModel(application: Application) : AndroidViewModel(application) {

    private val tag = WxLearnVModel::class.java.simpleName
    /**
     * The private setter keeps each LiveData instance fixed, so observers attach once and only the
     * values change.
     */
    var qrCodeUrl = MutableLiveData<String>()
        private set
    var teacherOnline = MutableLiveData<Boolean>()
        private set

    /**
     * 获取老师在线状态
     */
    fun loadTeacherState() {
        val paramBuilder = Http.newParamBuilder()
        paramBuilder.setUrl("login/wechat/getTeacherState")
        paramBuilder.setDeviceInfo(getApplication())
        //request
        paramBuilder.build().enqueue(object : JsonObjectCallback() {
            override fun onResponse(response: JSONObject?, id: Int) {

                // A null response and a missing isOnline key both yield false. The value is set
                // with setValue, which LiveData allows only on the main thread.
                teacherOnline.value = response?.optBoolean("isOnline") ?: false

            }
        })
    }

    /**
     * 获取二维码
     */
    fun loadQrCode() {
        val paramBuilder = Http.newParamBuilder()
        paramBuilder.setUrl("login/wechat/getQrCode")
        paramBuilder.setDeviceInfo(getApplication())
        //request
        paramBuilder.build().enqueue(object : JsonObjectCallback() {
            override fun onResponse(response: JSONObject?, id: Int) {

                // A missing imageUrl yields an empty string, so observers receive "" rather than
                // null when no URL came back.
                qrCodeUrl.value = response?.optString("imageUrl") ?: ""

            }
        })
    }

    /**
     * 跳过绑定
     */
    fun skipBinding() {
        val paramBuilder = Http.newParamBuilder()
        paramBuilder.setUrl("login/wechat/skipBind")
        paramBuilder.setDeviceInfo(getApplication())
        //request
        paramBuilder.build().enqueue(object : RawJsonObjectCallback() {
            override fun onError(call: Call?, e: Exception?, id: Int) {
                Log.e(tag, "setSkipBindingWx onError():${e?.message}")
            }

            override fun onResponse(response: JSONObject?, id: Int) {
                Log.e(tag, "setSkipBindingWx response():$response")
            }
        })
    }

}
