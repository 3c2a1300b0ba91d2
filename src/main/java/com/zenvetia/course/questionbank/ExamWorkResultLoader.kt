/*
 * Loads the result data for one finished exercise. requestResult maps the source flag to an
 * endpoint path, sends the student id plus either a node id or a record id, and shows the
 * activity's loading dialog until the request ends. Results go back through ResultLoadCallback. A
 * parsed response goes to onResultLoaded only. A failure, or a success with no body, goes to
 * onLoadFinished. The activity may be null, and then the dialog calls are skipped.
 */
package com.zenvetia.course.questionbank

import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.text.log
import com.zenvetia.core.net.request.Http
import com.zenvetia.core.net.request.callback.JsonObjectCallback
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.course.questionbank.examentity.ExamWorkResultEntity

import okhttp3.Call

import org.json.JSONObject

class ExamWorkResultLoader(private var activity: ExamWorkResultActivity?, private var callback: ResultLoadCallback) {

    /**
     * An unknown flag yields an empty path, so the request goes to the bare base URL.
     */
    private fun getResultPath(fromFlag: String): String {
        when (fromFlag) {
            "CHAPTER_EXERCISE" -> return "appServer/proxy/tiku/llChapterExerciseV3/exerciseResult"//章节题
            "STUDY_REPORT" -> return "/studyReport/exerciseResult"
            "QUESTION_CHIP_EXERCISE" -> return "/fragment/exerciseResult"
            "QUESTION_GROUP_HOMEWORK" -> return "appServer/proxy/tiku/groupExercise/queryExerciseResult"//分组作业
            "QUESTION_EXAM_HOMEWORK" -> return "appServer/proxy/tiku/assignments/queryExerciseResult"//线上考试
            else -> return ""
        }
    }

    /**
     * 请求结果页数据
     *
     * @param questionStatus 可以说是fromFlag,用于判断访问的是那个类型的结果页接口
     */
    fun requestResult(lastLevelNodeId: Int, questionStatus: String, recordId: Int) {
        activity?.showLoadingDialog()
        val builder = Http.newParamBuilder()
        builder.setUrl(NetEnvironment.getAppBaseUrl() + getResultPath(questionStatus))
        // The student id is sent for every flag; only the second parameter depends on the flag.
        builder.putInt("studentId", AccountUtils.getUserId(activity))

        // The three exercise and report flags send lastLevelNodeId; the two homework flags send
        // recordId; an unknown flag sends neither.
        when (questionStatus) {
            "CHAPTER_EXERCISE" -> {
                builder.putInt("lastLevelNodeId", lastLevelNodeId)
            }
            "STUDY_REPORT" -> {
                builder.putInt("lastLevelNodeId", lastLevelNodeId)
            }
            "QUESTION_CHIP_EXERCISE" -> {
                builder.putInt("lastLevelNodeId", lastLevelNodeId)
            }
            "QUESTION_GROUP_HOMEWORK" -> {
                builder.putInt("recordId", recordId)
            }
            "QUESTION_EXAM_HOMEWORK" -> {
                builder.putInt("recordId", recordId)
            }
        }

        builder.setDeviceInfo(activity)
        builder.build().execute(object : JsonObjectCallback() {
            override fun onError(call: Call?, e: Exception?, id: Int) {
                super.onError(call, e, id)
                log("请求新题库的结果页接口失败$e", "ExamWorkResultLoader.kt")
                activity?.hideLoadingDialog()
                //失败
                callback.onLoadFinished(false)
            }

            override fun onResponse(json: JSONObject?, id: Int) {
                activity?.hideLoadingDialog()
                log("请求新题库的结果页接口成功$json", "ExamWorkResultLoader.kt")
                //成功
                if (json == null) {
                    callback.onLoadFinished(true)
                    return
                }

                // Parsing can give null, and that null is passed to onResultLoaded unchanged.
                val examWorkResultEntity: ExamWorkResultEntity? = JsonUtils.jsonToObject(json.toString(), ExamWorkResultEntity::class.java)

                callback.onResultLoaded(examWorkResultEntity)
            }
        })
    }

    interface ResultLoadCallback {
        fun onResultLoaded(data: ExamWorkResultEntity?)

        fun onLoadFinished(success: Boolean)
    }
}
