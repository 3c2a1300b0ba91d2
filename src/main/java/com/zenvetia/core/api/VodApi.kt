/*
 * Sends three asynchronous video-on-demand requests: trading PayLoadParam user and room data for a
 * login token, then using a token to fetch HLS download information or danmu data. The first two
 * parse the JSON reply themselves, toast the server message when the status is not 1, and call the
 * success lambda only on status 1. Network errors are only printed, so the caller hears nothing
 * back.
 */
package com.zenvetia.core.api

import com.zenvetia.core.bean.ZenvetiaProDownloadUrlBean
import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.net.request.Http
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback
import com.zenvetia.core.param.PayLoadParam
import com.zenvetia.core.utils.AppEnvironment
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.ToastHelper
import com.melsanor.live.entity.PayLoadEntity
import okhttp3.Call
import org.json.JSONObject

/**
 * Requests of the own live platform's video-on-demand service.
 */
object VodApi {

    @JvmStatic
    fun fetchLoginToken(param: PayLoadParam, success: (String?) -> Unit) {
        // Builds a parameter request; teachUnitId is sent under the key businessId.
        val builder = Http.newParamBuilder()
        builder.setUrl(NetEnvironment.getAppServer() + "appServer/sunlandspro/getLoginToken")
        builder.putValue("userId", param.userId)
        builder.putValue("roomId", param.roomId)
        builder.putValue("userName", param.userName)
        builder.putValue("userAvatar", param.userAvatar)
        builder.putValue("businessId", param.teachUnitId)
        builder.build().enqueue(object : RawJsonObjectCallback() {
            override fun onError(call: Call?, exception: Exception?, id: Int) {
                exception?.printStackTrace()
            }

            override fun onResponse(json: JSONObject?, id: Int) {
                val rs = json?.optInt("rs")

                // A null body leaves rs null, which also fails this check, so success is skipped
                // without a toast.
                if (rs != 1) {
                    val tips = json?.optString("rsdesp")
                    tips?.let {
                        ToastHelper.show(AppEnvironment.instance.application, it)
                    }
                    return
                }

                val data = json?.optString("resultMessage")

                // resultMessage holds a JSON string that is parsed a second time into
                // PayLoadEntity; only its payload field reaches the caller as the token.
                data?.let { value ->
                    val token = JsonUtils.jsonToObject(value, PayLoadEntity::class.java).payload
                    success(token)
                }
            }
        })
    }

    @JvmStatic
    fun fetchDownloadUrl(token: String?, success: (ZenvetiaProDownloadUrlBean) -> Unit) {
        val request = Http.newGetBuilder()
        request.setUrl(NetEnvironment.getXliveServer() + "/v1/api/vod/download/hls")
        // The token travels as a request parameter named Authorization on this GET request.
        request.addParams("Authorization", token)

        request.build().enqueue(object : RawJsonObjectCallback() {
            override fun onError(call: Call?, exception: Exception?, id: Int) {
                exception?.printStackTrace()
            }

            override fun onResponse(json: JSONObject?, id: Int) {
                val code = json?.optInt("code")

                // This endpoint reports its status in code and its message in msg, unlike the rs
                // and rsdesp keys of the token request.
                if (code != 1) {
                    val tips = json?.optString("msg")
                    tips?.let {
                        ToastHelper.show(AppEnvironment.instance.application, it)
                    }
                    return
                }

                val zenvetiaBean = JsonUtils.jsonToObject(json?.optString("data"), ZenvetiaProDownloadUrlBean::class.java)
                success(zenvetiaBean)
            }
        })
    }

    @JvmStatic
    fun fetchDanmu(token: String?, callback: RawJsonObjectCallback) {
        val request = Http.newGetBuilder()
        request.setUrl(NetEnvironment.getXliveServer() + "/v1/api/vod/download/danmu")
        request.addParams("Authorization", token)
        request.build().enqueue(callback)
    }
}
