/*
 * Loads a student's quiz papers for a teaching unit and exposes them as LiveData. It publishes the
 * load status, the paper list, the newest paper and an unfinished flag. loadQuizPapers is the
 * entry point: it posts RUNNING and queries queryQuizPaperList. When that returns no papers, it
 * falls back to fetchPaperList with the quiz group id. Whichever path finds papers posts SUCCESS,
 * stores the list and calls checkUnfinished, which sets latestPaper and unfinishedFlag. A network
 * error on either request posts FAILED.
 */
package com.zenvetia.course.ui.video

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.net.request.Http
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.course.entity.QuizzesPaperEntity
import com.zenvetia.course.ui.video.newVideo.LoadStatus
import okhttp3.Call
import org.json.JSONObject

class VideoQuizzViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * This field is public and mutable, so callers can write to it directly.
     */
    val submitFlag = MutableLiveData<Boolean>()

    fun getLatestPaper(): LiveData<QuizzesPaperEntity> {
        return latestPaper
    }

    fun getRunState(): LiveData<LoadStatus> {
        return runState
    }

    /**
     * A load posts RUNNING and then moves to SUCCESS, SUCCESS_EMPTY or FAILED.
     */
    private val runState = MutableLiveData<LoadStatus>()

    fun getPaperList(): LiveData<List<QuizzesPaperEntity>> {
        return paperList
    }

    private val paperList = MutableLiveData<List<QuizzesPaperEntity>>()
    private val latestPaper = MutableLiveData<QuizzesPaperEntity>()

    /**
     * A mutable holder is returned, so callers can set this value themselves.
     */
    fun getCanSubmit(): MutableLiveData<Boolean> {
        return canSubmit
    }

    fun getUnfinishedFlag(): MutableLiveData<Boolean> {
        return unfinishedFlag
    }

    private val unfinishedFlag = MutableLiveData<Boolean>()
    private val canSubmit = MutableLiveData<Boolean>()
    /**
     * latestPaper is the last element. The flag goes true at the first paper whose non-empty
     * status is neither COMPLETE nor MARKING, for example [COMPLETE, "", MARKING] sets false
     * while [COMPLETE, DOING] sets true. With no such paper it is set to false, and setValue must run
     * on the main thread.
     */
    private fun checkUnfinished(list: List<QuizzesPaperEntity>?) {
        // A null or empty list leaves latestPaper and unfinishedFlag unchanged.
        if (list.isNullOrEmpty())
            return
        latestPaper.value = list[list.size - 1]
        for (paper in list) {
            if (!TextUtils.isEmpty(paper.quizzesPaperStatusCode)) {
                if ("COMPLETE" != paper.quizzesPaperStatusCode
                        && "MARKING" != paper.quizzesPaperStatusCode) {
                    unfinishedFlag.value = true
                    return
                }
            }
        }
        unfinishedFlag.value = false
    }


    private fun fetchPaperList(teacherUnitId: String?, quizzesGroupId: String?) {
        // With no group id the fallback sends nothing and posts SUCCESS_EMPTY.
        if (quizzesGroupId.isNullOrEmpty()) {
            runState.postValue(LoadStatus.SUCCESS_EMPTY)
            return
        }
        val application = getApplication<Application>()
        Http.newParamBuilder().apply {
            // The fallback sends the group id as paperCode, and the teaching unit id is not sent.
            setUrl(NetEnvironment.getAppBaseUrl() + "appServer/proxy/tiku/homework/queryPaperList")
            putIntParam("studentId", AccountUtils.getUserId(application))
            putValue("paperCode", quizzesGroupId)
        }.build().execute(object : RawJsonObjectCallback() {
            override fun onResponse(json: JSONObject?, resultCode: Int) {
                var resultMessage: String? = null
                if (json != null) {
                    // This endpoint carries the array directly in resultMessage. When the body or
                    // the array is missing, null is passed on for parsing.
                    json.optJSONArray("resultMessage")?.let {
                        resultMessage = it.toString()
                    }
                }
                val type = object : TypeToken<List<QuizzesPaperEntity>>() {}
                val data = JsonUtils.jsonToList<QuizzesPaperEntity>(resultMessage, type)
                // An empty or unparseable result ends the load as SUCCESS_EMPTY, with no further
                // request.
                if (data.isNullOrEmpty()) {
                    runState.postValue(LoadStatus.SUCCESS_EMPTY)
                } else {
                    // The state is posted but the list is set synchronously, which needs the
                    // callback to run on the main thread. On the main thread, list observers see
                    // the papers before they see SUCCESS.
                    runState.postValue(LoadStatus.SUCCESS)
                    paperList.value = data
                    // This reads back the value just set, which is the non-empty data.
                    checkUnfinished(paperList.value)
                }
            }

            override fun onError(call: Call, e: Exception, resultCode: Int) {
                runState.postValue(LoadStatus.FAILED)
            }

        })
    }

    fun loadQuizPapers(teacherUnitId: String?, quizzesGroupId: String?) {
        // A null, empty or "0" unit id returns without posting any state, so runState keeps
        // whatever value it had.
        if (teacherUnitId.isNullOrEmpty() || "0" == teacherUnitId)
            return

        val application = getApplication<Application>()
        // RUNNING is posted before the request, and it stays until one of the branches below
        // replaces it.
        runState.postValue(LoadStatus.RUNNING)
        Http.newParamBuilder().apply {
            setUrl(NetEnvironment.getAppBaseUrl() + "appServer/proxy/tiku/homework/queryQuizPaperList")
            putIntParam("studentId", AccountUtils.getUserId(application))
            putValue("teachUnitId", teacherUnitId)
        }.build().execute(object : RawJsonObjectCallback() {
            override fun onResponse(json: JSONObject?, resultCode: Int) {
                var resultMessage: String? = null
                if (json != null) {
                    // Here the papers are nested under resultMessage.quizPapers, unlike the
                    // fallback endpoint. A missing object or array leaves resultMessage null.
                    json.optJSONObject("resultMessage")?.let { message ->
                        message.optJSONArray("quizPapers")?.let {
                            resultMessage = it.toString()
                        }
                    }
                }
                val type = object : TypeToken<List<QuizzesPaperEntity>>() {}
                val data = JsonUtils.jsonToList<QuizzesPaperEntity>(resultMessage, type)
                // An empty result does not count as final. RUNNING stays until the fallback posts
                // its own state.
                if (data.isNullOrEmpty()) {
                    //使用另一个url   尝试请求  queryPaperList
                    fetchPaperList(teacherUnitId, quizzesGroupId)
                } else {
                    runState.postValue(LoadStatus.SUCCESS)
                    paperList.value = data
                    checkUnfinished(paperList.value)
                }
            }

            override fun onError(call: Call, e: Exception, resultCode: Int) {
                // An error on the first request posts FAILED directly and does not try the
                // fallback.
                runState.postValue(LoadStatus.FAILED)
            }
        })
    }
}
