/*
 * Handles the reply to the replay-address request sent by ReplayUrlLoader. When rs is 1 and
 * resultMessage holds a non-empty replayUrl, it opens that URL through WebViewBuilder. Otherwise
 * it toasts the server's errorMessage, or a default failure text when that message is empty. A
 * network error shows the same default text.
 */
package com.zenvetia.core.utils

import com.zenvetia.core.WebViewBuilder
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback
import okhttp3.Call
import org.json.JSONObject

internal class ReplayUrlCallback : RawJsonObjectCallback() {

    override fun onResponse(jsonObject: JSONObject?, id: Int) {
        // A null response counts as rs 0, so it takes the failure path.
        val rs = jsonObject?.optInt("rs") ?: 0
        if (rs != 1) {
            val errorMsg = jsonObject?.optString("errorMessage")
            ToastHelper.showToast(AppContextHolder.getInstance().getApplication(), errorMsg.takeIf { !it.isNullOrEmpty() } ?: "请求播放地址失败")
            return
        }
        val resultMessage = jsonObject?.optJSONObject("resultMessage")
        val replayUrl = resultMessage?.optString("replayUrl")
        // When rs is 1 but replayUrl is null or empty, nothing is shown.
        if (!replayUrl.isNullOrEmpty()) {
            val builder = WebViewBuilder()
            builder.setUrl(replayUrl)
            builder.navigate()
        }
    }

    override fun onError(call: Call, e: Exception, id: Int) {
        ToastHelper.showToast(AppContextHolder.getInstance().getApplication(), "请求播放地址失败")
    }
}
