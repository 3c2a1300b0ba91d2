/*
 * Callback for fire-and-forget requests: both the error and the response are ignored, so the
 * caller never learns the outcome.
 */
package com.zenvetia.course.studypunch

import com.zenvetia.core.net.request.callback.RawJsonObjectCallback
import okhttp3.Call
import org.json.JSONObject

class NoOpCallback : RawJsonObjectCallback() {
    override fun onError(call: Call?, e: Exception?, id: Int) {
        // do nothing
    }

    override fun onResponse(json: JSONObject?, id: Int) {
        // do nothing
    }
}
