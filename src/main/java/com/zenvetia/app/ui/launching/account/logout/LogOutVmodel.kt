/*
 * Loads the logoff option list from the server and submits the chosen option ids, reporting each
 * outcome through LiveData the UI observes. loadReasons parses the JSON array into reasons and
 * posts to logoutResult. submitOptions sends the ids under "optionIds" and posts the server's
 * errMsg plus whether rs equals 1. Both requests attach device info taken from the Application.
 */
package com.zenvetia.app.ui.launching.account.logout

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.net.request.Http
import com.zenvetia.core.net.request.callback.JsonArrayCallback
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback
import com.zenvetia.core.utils.JsonUtils
import okhttp3.Call
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.Arrays

class LogOutVmodel(application: Application) : AndroidViewModel(application) {

    /**
     * Holds the last non-empty list parsed by loadReasons. It stays empty until a load succeeds
     * and keeps its old value when a later load fails.
     */
    var reasons: List<LogOutEntity> = arrayListOf()
    /**
     * Carries the outcome of loadReasons, not of the submit: false on a network error or an empty
     * list.
     */
    val logoutResult: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    /**
     * Set by submitOptions to true only when the response's rs is 1, and to false on error or any
     * other rs.
     */
    val loadingState: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val errorMessage: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    fun loadReasons() {
        val builder = Http.newParamBuilder().apply {
            url(NetEnvironment.getAppBaseUrl() + "appServer/logoff/getOptionList")
            setDeviceInfo(getApplication<Application>())
        }
        builder.build().execute(object : JsonArrayCallback() {
            override fun onResponse(array: JSONArray?, requestId: Int) {
                val list: List<LogOutEntity>? = JsonUtils.jsonToList(
                    array?.toString(),
                    object : TypeToken<List<LogOutEntity>>() {}
                )
                // A null or empty parse result counts as failure, so an empty server list is
                // reported the same way as an error.
                if (list.isNullOrEmpty()) {
                    logoutResult.setValue(false)
                } else {
                    reasons = list
                    logoutResult.setValue(true)
                }
            }

            override fun onError(call: Call?, exception: Exception?, requestId: Int) {
                super.onError(call, exception, requestId)
                logoutResult.setValue(false)
            }
        })
    }

    fun submitOptions(ids: IntArray?){
        // Arrays.toString(intArrayOf(3, 7)) gives "[3, 7]", which JSONArray parses into two
        // elements. On a JSONException the method returns before any request is sent or any
        // LiveData is set.
        val jsonArray = try {
            val jsonStr = ids?.let {
                Arrays.toString(ids)
            }
            JSONArray(jsonStr)
        }catch (e: JSONException){
            e.printStackTrace()
            return
        }
        val builder = Http.newParamBuilder().apply {
            url(NetEnvironment.getAppBaseUrl() + "appServer/logoff/submitOption")
            putJsonArray("optionIds", jsonArray)
            setDeviceInfo(getApplication<Application>())
        }
        builder.build().execute(object : RawJsonObjectCallback(){
            override fun onResponse(json: JSONObject?, requestId: Int) {
                // A null response gives rs 0, so loadingState turns false and errorMessage is set
                // to null.
                val rs = json?.optInt("rs") ?: 0
                errorMessage.value = json?.optString("errMsg")
                loadingState.value = rs == 1
            }

            // errorMessage is left unchanged here, so observers keep any earlier message.
            override fun onError(call: Call?, exception: Exception?, requestId: Int) {
                loadingState.value = false
            }

        })
    }
}
