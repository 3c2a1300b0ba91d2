/*
 * Turns the reply to a feedback submission into a toast. An rs value of 1 shows success, and any
 * other value or a network error shows failure.
 */
package com.zenvetia.course.ui.video

import android.app.Application
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback
import com.zenvetia.core.utils.ToastHelper
import okhttp3.Call
import org.json.JSONObject

class FeedbackSubmitCallback(private val application: Application) : RawJsonObjectCallback() {

    override fun onError(call: Call, e: Exception, resultCode: Int) {
        ToastHelper.showToast(application, "反馈失败")
    }

    override fun onResponse(json: JSONObject?, resultCode: Int) {
        // A null body shows no toast at all.
        if (json == null)
            return
        // optInt returns 0 when rs is missing or not a number, so such a reply counts as a
        // failure.
        json.optInt("rs").let {
            if (it == 1) {
                ToastHelper.showToast(application, "反馈成功")
            } else {
                ToastHelper.showToast(application, "反馈失败")
            }
        }
    }
}
