/*
 * Sends the two course-site requests behind changing an exam plan and hands each result to the
 * nullable ExamPlanChangeView, skipping view calls when it is null. fetchOptionalExamCourses
 * parses the resultMessage of an rs, resultMessage and rsdesp envelope into ExamPlanChangeEntity.
 * fetchExamArrRoundDetail converts the whole body into ExamArrayTimeEntity and returns its own
 * chooseExamArrId and lessonTimeMode with it. Each method shows the loading dialog before the
 * request and hides it first in both callbacks.
 */
package com.zenvetia.course.ui.vip.examplan

import com.google.gson.Gson
import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.net.request.Http
import com.zenvetia.core.net.request.callback.JsonObjectCallback
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.course.entity.ExamPlanChangeEntity
import okhttp3.Call
import org.json.JSONObject

class ExamPlanChangePresenter(private val view: ExamPlanChangeView?) : ExamPlanChangeInteractor {

    override fun fetchOptionalExamCourses(ordDetailId: Long?, examTime: String?, period: String?) {
        view?.showLoadingDialog()
        val builder = Http.newParamBuilder()
        builder.setUrl(NetEnvironment.getCourseSiteUrl() + "/stuExamPlan/getOptionalExamCoursesWithLabels")
        builder.putValue("ordDetailId", ordDetailId)
        builder.putValue("examTime", examTime)
        builder.putValue("period", period)
        builder.build().execute(object : RawJsonObjectCallback() {

            override fun onError(call: Call, e: Exception?, id: Int) {
                "getOptionalExamSubjects onError:${e?.message}"
                view?.hideLoadingDialog()
                view?.showLoadError()
            }

            override fun onResponse(response: JSONObject?, id: Int) {
                "getOptionalExamSubjects onResponse:$response"
                view?.hideLoadingDialog()
                // A null response skips the block and reaches the elvis branch as an error with no
                // text. The return below is a non-local return from onResponse, so an empty result
                // never reaches that branch.
                response?.run {
                    val status = response.optInt("rs")
                    // Only rs equal to 1 is success. A missing rs reads as 0 through optInt, so
                    // {"rsdesp":"busy"} shows busy through showErrorMessage.
                    if (status == 1) {
                        val resultMessage = response.optJSONObject("resultMessage")
                        // A present but empty object {} is handled like a missing one: it is an
                        // error with no text, not a loaded plan.
                        if (resultMessage == null || resultMessage.length() == 0) {
                            view?.showErrorMessage(null)
                            return
                        }
                        val planChangeEntity =
                            Gson().fromJson(resultMessage.toString(), ExamPlanChangeEntity::class.java)
                        view?.onExamPlanChangeLoaded(planChangeEntity)
                    } else {
                        val reason = optString("rsdesp")
                        view?.showErrorMessage(reason)
                    }
                } ?: view?.showErrorMessage(null)
            }
        })
    }

    override fun fetchExamArrRoundDetail(
        ordDetailId: Long?,
        examTime: String?,
        period: String?,
        replaceExamArrId: Long?,
        chooseExamArrId: Long?,
        lessonTimeMode: Boolean
    ) {
        view?.showLoadingDialog()
        val builder = Http.newParamBuilder()
        builder.setUrl(NetEnvironment.getCourseSiteUrl() + "/stuExamPlan/getExamArrRoundDetail")
        builder.putValue("ordDetailId", ordDetailId)
        builder.putValue("examTime", examTime)
        builder.putValue("period", period)
        builder.putValue("replaceExamArrId", replaceExamArrId)
        builder.putValue("chooseExamArrId", chooseExamArrId)
        // No rs or resultMessage check is made here, and the body handed to onResponse is
        // converted whole.
        builder.build().execute(object : JsonObjectCallback() {
            override fun onError(call: Call, e: Exception?, id: Int) {
                super.onError(call, e, id)
                "获取科目上课时间接口请求失败$e"
                view?.hideLoadingDialog()
                // Failure is reported as a toast built on the view's context rather than through
                // showLoadError.
                ToastHelper.showToast(view?.getContext(), "该科目暂无可选的上课时间，请更换其它科目")
            }

            override fun onResponse(response: JSONObject?, id: Int) {
                "获取科目上课时间接口请求成功$response"
                view?.hideLoadingDialog()
                val entity = JsonUtils.jsonToObject(
                    response?.toString(),
                    ExamArrayTimeEntity::class.java
                )
                // chooseExamArrId and lessonTimeMode come from this call's arguments, not from the
                // response, so the view receives them unchanged alongside the entity.
                view?.onExamArrayTimeLoaded(chooseExamArrId, entity, lessonTimeMode)
            }
        })
    }
}
