/*
 * Requests the predicted study-analysis result for one record and hands it to the view. It shows
 * loading, then posts the user id, record id and device info to the app host endpoint. On error
 * the view shows its load-error state. On success the JSON object is converted to
 * IntelliPushResultEntity and passed on. All calls on the view use safe calls, so a null view just
 * skips each UI step.
 */
package com.zenvetia.course.newExamlibrary.questionResult

import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.net.request.Http
import com.zenvetia.core.net.request.callback.JsonObjectCallback
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.course.entity.IntelliPushResultEntity
import okhttp3.Call
import org.json.JSONObject

class StudyAnalysisPresenter(private var view: StudyAnalysisView?) {

    fun requestPredictResult(recordId: Int) {
        // showLoadingDialog and hideLoadingDialog come from LoadingCapable. Both the error and the response
        // path hide loading before doing anything else.
        view?.showLoadingDialog()
        val builder = Http.newParamBuilder()
        builder.setUrl(NetEnvironment.getAppHostUrl() + "/studyAnalysisExercise/getStudyAnalysisPredictResult")
        // The student id is looked up through the view's context.
        builder.putInt("studentId", AccountUtils.getUserId(view?.context))
        builder.putInt("recordId", recordId)
        builder.setDeviceInfo(view?.context)
        builder.build().execute(object : JsonObjectCallback() {
            override fun onError(call: Call?, e: Exception?, id: Int) {
                super.onError(call, e, id)
                view?.hideLoadingDialog()
                "请求学情结果页接口getStudyAnalysisResult失败 $e"
                view?.showLoadError()
            }

            override fun onResponse(jsonObject: JSONObject?, id: Int) {
                view?.hideLoadingDialog()
                "请求学情结果页接口getStudyAnalysisResult成功 $jsonObject"
                // The parsed entity is passed on as is, and the view accepts a nullable result.
                val result = JsonUtils.jsonObjectToObject(jsonObject, IntelliPushResultEntity::class.java)
                view?.showPredictResult(result)
            }
        })
    }
}
