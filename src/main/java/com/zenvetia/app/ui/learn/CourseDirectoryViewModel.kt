/*
 * Fetches the lesson directory for one order and subject and reports the outcome through three
 * LiveData fields that CourseDirectoryFragment observes. A parsed data object goes to
 * mainLiveData, a reply without code 200 or without data sets emptyLiveData, and a request error
 * sets failedLiveData.
 */
package com.zenvetia.app.ui.learn

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvetia.core.bean.CourseDirectoryMainBean
import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.net.request.Http
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback
import com.zenvetia.core.utils.JsonUtils
import okhttp3.Call
import org.json.JSONObject

class CourseDirectoryViewModel : ViewModel() {

    val mainLiveData = MutableLiveData<CourseDirectoryMainBean>()
    /**
     * Both flags start false, and this class only ever sets them to true, so each reported failure
     * delivers true to the observers.
     */
    val emptyLiveData = MutableLiveData<Boolean>(false)
    val failedLiveData = MutableLiveData<Boolean>(false)

    fun loadLessonsBySubject(ordSerialNo: String?, subjectId: Long?) {
        val builder = Http.newParamBuilder()
        builder.setUrl(NetEnvironment.getCourseSiteUrl() + "lexuesv/app/getLessonsBySubject/v2")
        builder.putValue("ordSerialNo", ordSerialNo)
        builder.putValue("subjectId", subjectId)
        builder.build().enqueue(object : RawJsonObjectCallback() {
            override fun onError(call: Call?, e: Exception?, id: Int) {
                if (e != null) e.printStackTrace()
                failedLiveData.value = true
            }

            override fun onResponse(response: JSONObject?, id: Int) {
                // Success needs both a non-null body and code 200. For example, code 500, or code
                // 200 with no data object, both end in emptyLiveData.
                if (response != null && response.optInt("code") == 200) {
                    val dataJson = response.optJSONObject("data")
                    if (dataJson != null) {
                        // The data object is turned back into a string and parsed into
                        // CourseDirectoryMainBean.
                        val main =
                            JsonUtils.jsonToObject(
                                dataJson.toString(),
                                CourseDirectoryMainBean::class.java
                            )
                        mainLiveData.value = main
                    } else {
                        emptyLiveData.value = true
                    }
                } else {
                    emptyLiveData.value = true
                }
            }
        })
    }

}
