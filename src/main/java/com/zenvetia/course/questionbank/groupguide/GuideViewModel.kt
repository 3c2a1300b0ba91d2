/*
 * Fetches the exercise guide for a paper code from the app server and reports the outcome through
 * statusLiveData, keeping the parsed entity in guideEntity for the observer to read.
 */
package com.zenvetia.course.questionbank.groupguide

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.net.request.Http
import com.zenvetia.core.net.request.callback.JavaBeanCallback
import com.zenvetia.course.entity.GroupGuideEntity

import okhttp3.Call

class GuideViewModel(application: Application) : AndroidViewModel(application) {

    // 1 when the guide has been loaded, 0 when the request failed
    val statusLiveData by lazy { MutableLiveData<Int>() }
    /**
     * Holds the last successful result; a failed request leaves any earlier value in place.
     */
    var guideEntity: GroupGuideEntity? = null

    fun requestGuide(paperCode: String) {
        val builder = Http.newParamBuilder()
        builder.setUrl(NetEnvironment.getAppBaseUrl() + "appServer/proxy/tiku/common/getExerciseGuide")
        builder.putValue("paperCode", paperCode)
        builder.build().execute(object : JavaBeanCallback<GroupGuideEntity>() {
            override fun onError(call: Call?, exception: Exception?, id: Int) {
                // The base class's error handling runs before the failure status is posted.
                super.onError(call, exception, id)
                statusLiveData.value = 0
            }

            override fun onResponse(result: GroupGuideEntity?, id: Int) {
                // A null parsed body counts as failure, so status 1 is posted only after
                // guideEntity has been set.
                if (result != null) {
                    guideEntity = result
                    statusLiveData.value = 1
                } else {
                    statusLiveData.value = 0
                }

            }
        })
    }

}
