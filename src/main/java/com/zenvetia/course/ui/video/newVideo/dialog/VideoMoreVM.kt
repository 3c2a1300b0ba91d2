/*
 * Loads quiz data for a teaching unit over HTTP and publishes the results through two LiveData
 * fields. fetchQuizzesGroupId resolves the unit's quiz group id into stringLiveData.
 * fetchQuizPapersByUnit asks for the unit's quiz papers and, when that list comes back null or
 * empty, falls back to queryPaperList, which looks papers up by paper code. Paper lists go to
 * quizzesLiveData, while every request failure, and an empty fallback result, posts null to
 * stringLiveData, so that field carries both the group id and the failure signal.
 */
package com.zenvetia.course.ui.video.newVideo.dialog

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.net.request.Http
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.course.entity.QuizzesPaperEntity
import okhttp3.Call
import org.json.JSONObject

class VideoMoreVM(application: Application) : AndroidViewModel(application) {

    init { val userId = AccountUtils.getUserId(application) }

    /**
     * Set to true only when the unit-based paper request returns a non-empty list; the fallback
     * path never sets it.
     */
    var isQuizzesLoaded = false
    /**
     * The LiveData is created on first read of stringLiveData, whether that read comes from caller
     * code or from a callback.
     */
    private val stringLiveDataLazy = lazy { MutableLiveData<String>() }
    val stringLiveData
        get() = stringLiveDataLazy.value

    val quizzesLiveData = MutableLiveData<List<QuizzesPaperEntity>>()

    fun fetchQuizzesGroupId(teachUnitId: String) {
        val application = getApplication<Application>()

        val builder = Http.newParamBuilder()
        builder.setUrl(NetEnvironment.getAppBaseUrl() + "appServer/academic/getByTeachUnitIdAndUserId")
        builder.putIntParam("userId", AccountUtils.getUserId(application))
        builder.putValue("teachUnitId", teachUnitId)
        builder.setDeviceInfo(application)
        builder.build().enqueue(object: RawJsonObjectCallback() {
            override fun onError(call: Call?, error: Exception?, id: Int) {
                // A null value tells observers that the group id could not be fetched.
                stringLiveData.postValue(null)
            }

            override fun onResponse(ret: JSONObject?, id: Int) {
                var quizzesGroupId: String? = null
                ret?.let {
                    // If any object along resultMessage.teachUnitDTO is missing, the result stays
                    // null; if teachUnitDTO is present but lacks the key, optString gives its
                    // empty string instead.
                    quizzesGroupId = ret.optJSONObject("resultMessage")
                            ?.optJSONObject("teachUnitDTO")
                            ?.optString("quizzesGroupId")
                }
                stringLiveData.postValue(quizzesGroupId)
            }
        })
    }

    fun fetchQuizPapersByUnit(teachUnitId: String, quizzId: String) {
        val application = getApplication<Application>()

        val builder = Http.newParamBuilder();
        builder.setUrl(NetEnvironment.getAppBaseUrl() + "appServer/proxy/tiku/homework/queryQuizPaperList")
        builder.putIntParam("studentId", AccountUtils.getUserId(application))
        builder.putValue("teachUnitId",teachUnitId)

        builder.build().enqueue(object : RawJsonObjectCallback() {
            override fun onError(call: Call?, error: Exception?, id: Int) {
                stringLiveData.postValue(null)
            }

            override fun onResponse(ret: JSONObject?, id: Int) {
                val quizPapers: List<QuizzesPaperEntity>? = JsonUtils.jsonToList(ret?.optJSONObject("resultMessage")?.
                        optJSONArray("quizPapers")?.toString(), QuizzesPaperTypeToken())
                // An empty or unparsable unit list triggers a second lookup that uses quizzId as
                // the paper code.
                if (quizPapers == null || quizPapers.isEmpty()) {
                    queryPaperList(teachUnitId, quizzId)
                } else {
                    isQuizzesLoaded = true
                    quizzesLiveData.postValue(quizPapers)
                }
            }
        })
    }

    private fun queryPaperList(teachUnitId: String, quizzId: String) {
        val application = getApplication<Application>()

        val builder = Http.newParamBuilder();
        builder.setUrl(NetEnvironment.getAppBaseUrl() + "appServer/proxy/tiku/homework/queryPaperList")
        builder.putIntParam("studentId", AccountUtils.getUserId(application))
        builder.putValue("paperCode", quizzId)
        builder.build().enqueue(object : RawJsonObjectCallback() {
            override fun onError(call: Call?, error: Exception?, id: Int) {
                stringLiveData.postValue(null)
            }

            override fun onResponse(ret: JSONObject?, id: Int) {
                val quizzesPapers: List<QuizzesPaperEntity>? = JsonUtils.jsonToList(ret?.optJSONArray("resultMessage").
                        toString(), QuizzesPaperTypeToken())
                if (quizzesPapers == null || quizzesPapers.isEmpty()) {
                    // Finding nothing on either path is reported the same way as a network error.
                    stringLiveData.postValue(null)
                } else {
                    quizzesLiveData.postValue(quizzesPapers)
                }
            }
        })
    }
}
