/*
 * Polls the server for user action data of one live room and publishes each non-empty list through
 * actionInfo. It also has a one-shot call that reports a single user action. Every reply or
 * failure reaches scheduleRequest, which arms a new one-shot Timer to call fetchActionInfo again
 * after intervelTime seconds. The loop runs until stopTimer or onCleared sets stopped. Calling
 * fetchActionInfo again clears stopped, so it also restarts polling after a stop.
 */
package com.zenvetia.course.ui.video.fragvideo.sell

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.net.api.RequestFactory
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.course.ui.video.fragvideo.entity.ActionInfoEntity
import okhttp3.Call
import org.json.JSONObject
import java.util.Timer
import java.util.TimerTask

class ActionInfoViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Written only with postValue, which works from any thread, including the Timer thread that
     * starts later fetches.
     */
    private val actionInfoLiveData = MutableLiveData<List<ActionInfoEntity>>()

    val actionInfo: LiveData<List<ActionInfoEntity>> = actionInfoLiveData

    /**
     * Holds at most one pending poll, because each schedule cancels and replaces the previous
     * Timer.
     */
    private var timer: Timer? = null

    /**
     * Volatile because it is written by the caller's thread and read in network callbacks and on
     * Timer threads.
     */
    @Volatile
    private var stopped = false

    /**
     * Seconds between polls. It starts at 60 and is replaced by the server's "intervelTime" when
     * present.
     */
    private var intervelTime: Int = 60

    fun fetchActionInfo(liveId: String) {
        stopped = false
        val okhttpRequest =
            RequestFactory.createGatewayRequestBuilder()
                .withPath(
                    NetEnvironment.getApiServer(),
                    "/joint/app/liveAtmosphere/getUserActionInfo"
                )
                .addObjectParam("liveId", liveId)
                .addUnsafeHeader()
                .build()
        okhttpRequest.enqueue(object : RawJsonObjectCallback() {
            override fun onError(call: Call, e: Exception?, id: Int) {
                // A failed request is retried at the current interval, with no backoff.
                scheduleRequest(liveId)
            }

            override fun onResponse(response: JSONObject?, id: Int) {
                val code = response?.optInt("code")
                // code is null when response is null. Any code other than 200 retries without
                // touching the interval or the list.
                if (response == null || code != 200) {
                    scheduleRequest(liveId)
                    return
                }
                val data = response.optJSONObject("data")
                // A missing data object or field keeps the previous interval. For example,
                // {"intervelTime":15} makes the next poll wait 15000 ms.
                intervelTime = data?.optInt("intervelTime", intervelTime) ?: intervelTime
                // Scheduled before parsing, so a reply without actionData still keeps the loop
                // going.
                scheduleRequest(liveId)
                val actionArray = data?.optJSONArray("actionData") ?: return
                val actionInfoList = JsonUtils.jsonToList<ActionInfoEntity>(
                    actionArray.toString(), object : TypeToken<List<ActionInfoEntity>>() {

                    }
                )
                // A null or empty parse result is ignored, so observers keep the last list and
                // never receive an empty one.
                if(!actionInfoList.isNullOrEmpty()){
                    actionInfoLiveData.postValue(actionInfoList)
                }
            }
        })
    }

    private fun scheduleRequest(liveId: String) {
        // A reply that arrives after stopTimer ends the loop here instead of arming a new timer.
        if (stopped) return
        timer?.cancel()
        timer = Timer()
        // Multiplying by 1000L gives a Long delay in milliseconds, so large intervals do not
        // overflow Int.
        timer?.schedule(object : TimerTask() {
            override fun run() {
                fetchActionInfo(liveId)
            }
        }, intervelTime * 1000L)
    }

    fun stopTimer() {
        // stopped is set before cancelling, so a callback racing with this call cannot schedule
        // again.
        stopped = true
        timer?.cancel()
        timer = null
    }

    override fun onCleared() {
        super.onCleared()
        // Same teardown as stopTimer, so no timer fires for a cleared ViewModel.
        stopped = true
        timer?.cancel()
        timer = null
    }

    companion object {
        /**
         * 学生行为上报
         */
        fun uploadUserAction(context: Context, actionType: Int, liveId: String) {
            // Sends one action with the account's user or visitor id, nickname and the given
            // liveId. Nothing here depends on the result.
            val okhttpRequest =
                RequestFactory.createGatewayRequestBuilder()
                    .withPath(NetEnvironment.getApiServer(), "/joint/app/student/action")
                    .addObjectParam("userId", AccountUtils.getUserIdOrVisitId(context))
                    .addObjectParam("liveId", liveId)
                    .addObjectParam("nickName", AccountUtils.getUserName(context))
                    .addObjectParam("actionType", actionType)
                    .addObjectParam("channelCode", "shangxue_app_android")
                    .addObjectParam("channelId", 3)
                    .addUnsafeHeader()
                    .build()
            okhttpRequest.enqueue(object : RawJsonObjectCallback() {
                override fun onError(call: Call, e: Exception?, id: Int) {
                    "uploadUserAction onError:${e?.message}"
                }

                override fun onResponse(response: JSONObject?, id: Int) {
                    "uploadUserAction onResponse:${response}"
                }
            })
        }
    }
}
