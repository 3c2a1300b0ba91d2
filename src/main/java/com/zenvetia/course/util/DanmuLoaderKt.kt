/*
 * Fetches a unit's danmu through VodApi and passes the "danmus" string from the response's data
 * object to the success callback; network errors are only printed.
 */
@file:JvmName("DanmuLoaderKt")

package com.zenvetia.course.util

import com.zenvetia.core.api.VodApi
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback
import com.zenvetia.core.utils.AppEnvironment
import com.zenvetia.core.utils.ToastHelper
import okhttp3.Call
import org.json.JSONObject

fun loadDanmus(unitId: String?, success: (danmuJson: String) -> Unit) {
    VodApi.fetchDanmu(unitId, object : RawJsonObjectCallback() {
        override fun onError(call: Call?, e: java.lang.Exception?, id: Int) {
            e?.printStackTrace()
        }

        override fun onResponse(response: JSONObject?, id: Int) {
            val code = response?.optInt("code")
            // A null response yields a null code, which also fails this check; any msg is toasted
            // and success is never called.
            if (code != 1) {
                response?.optString("msg")?.let {
                    ToastHelper.show(AppEnvironment.getInstance().application, it)
                }
                return
            }
            val data = response?.optJSONObject("data")
            data?.let { success(it.optString("danmus")) }
        }
    })
}
