/*
 * Handles the reply to the SMS code request by showing a toast through the application context:
 * success when "rs" is 1, otherwise the server's "errMsg".
 */
package com.zenvetia.app.ui.main

import com.zenvetia.core.net.request.callback.RawJsonObjectCallback
import com.zenvetia.core.utils.AppEnvironment
import com.zenvetia.core.utils.ToastHelper
import okhttp3.Call
import org.json.JSONObject

class SendSmsCallback:RawJsonObjectCallback() {
    override fun onResponse(json: JSONObject?, resultCode: Int) {
        // A null or empty JSON object ends here with no toast.
        if (1 > json?.length()?:0){
            return
        }

        // optInt gives 0 when "rs" is missing, which takes the error branch.
        val rs: Int? = json?.optInt("rs")

        if(rs==1){
            ToastHelper.showToast(AppEnvironment.getInstance().application,"验证码发送成功")
        }else{
            ToastHelper.showToast(AppEnvironment.getInstance().application,json?.optString("errMsg"))
        }
    }

    override fun onError(call: Call?, e: Exception?, id: Int) {

    }
}
