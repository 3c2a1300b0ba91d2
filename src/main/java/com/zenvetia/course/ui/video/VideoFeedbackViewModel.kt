/*
 * Loads the feedback options from the player server and publishes them as LiveData, which callers
 * read through getFeedbackList. It also submits the chosen option ids for a teaching unit,
 * together with the user's id, province and city. The result of a submission is reported only
 * through the toasts in FeedbackSubmitCallback. Loading and submitting are independent, and
 * neither one changes the other's state.
 */
package com.zenvetia.course.ui.video

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.zenvetia.core.greendao.entity.FeedbacEntity
import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.net.request.Http
import com.zenvetia.core.net.request.callback.JsonArrayCallback
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.JsonUtils
import okhttp3.Call
import org.json.JSONArray

class VideoFeedbackViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The mutable holder stays private, and callers get it only as read-only LiveData.
     */
    private val feedbackList: MutableLiveData<List<FeedbacEntity>> = MutableLiveData()

    fun getFeedbackList(): LiveData<List<FeedbacEntity>> = feedbackList

    fun loadOptions() {
        val application = getApplication<Application>()
        val builder = Http.newParamBuilder().apply {
            setUrl(NetEnvironment.getPlayerServer() + "player-war/comment/app/getOptionList")
            putIntParam("userId", AccountUtils.getUserId(application))
            // Device info is added only to the options request, not to the submission.
            setDeviceInfo(application)
        }
        builder.build().execute(object : JsonArrayCallback() {
            override fun onResponse(json: JSONArray?, resultCode: Int) {
                // A null body leaves any previously posted list in place.
                if (json == null)
                    return
                val type = object : TypeToken<List<FeedbacEntity>>() {}
                // postValue can be called from any thread, and observers receive the value on the
                // main thread.
                feedbackList.postValue(JsonUtils.jsonToList(json.toString(), type))
            }

            // Errors are ignored, so observers simply get no new list.
            override fun onError(call: Call, e: Exception, resultCode: Int) {

            }

        })
    }

    fun submitOptions(teachUnitId: Long, selectedIds: List<Int>, isLive: Int) {
        val application = getApplication<Application>()
        val builder = Http.newParamBuilder().apply {
            setUrl(NetEnvironment.getPlayerServer() + "player-war/comment/app/submitOption")
            putIntParam("userId", AccountUtils.getUserId(application))
            putLong("teachUnitId", teachUnitId)
            putValue("optionIds", selectedIds)
            putIntParam("isLive", isLive)
            putValue("province", AccountUtils.getProvinceName(application))
            putValue("city", AccountUtils.getCityName(application))
        }
        // Each submission gets its own callback, which holds the application context for its
        // toasts.
        builder.build().execute(FeedbackSubmitCallback(application))
    }
}
