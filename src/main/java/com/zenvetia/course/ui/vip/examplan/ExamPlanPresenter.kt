/*
 * Loads a student's exam arrangement, changes its exam province, and checks for and loads a course
 * introduction, reporting each outcome to the nullable ExamPlanView. The plan and province
 * requests parse the resultMessage of an rs, resultMessage and rsdesp envelope into ExamPlanEntity
 * with Gson. The two introduction requests read fields of the body directly, and if either one
 * fails it falls back to loadStuExamArrDetail, so the plan is still requested. Only
 * updateExamProvince and checkNeedIntroduction show the loading dialog, and each hides it at the
 * start of both callbacks.
 */
package com.zenvetia.course.ui.vip.examplan

import com.google.gson.Gson
import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.net.request.Http
import com.zenvetia.core.net.request.callback.JsonObjectCallback
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.course.entity.ExamPlanEntity
import com.zenvetia.course.ui.vip.examplan.introducedialog.CourseIntroduceEntity
import okhttp3.Call
import org.json.JSONObject

class ExamPlanPresenter(private val view: ExamPlanView?) : ExamPlanInteractor {

    /**
     * Shows no loading dialog. A network failure goes to showLoadError, while a server-side
     * failure goes to showErrorMessage.
     */
    override fun loadStuExamArrDetail(ordDetailId: Long) {
        val builder = Http.newParamBuilder()
        builder.setUrl(NetEnvironment.getCourseSiteUrl() + "/stuExamPlan/getStuExamArrDetailV2")
        builder.putLong("ordDetailId", ordDetailId)
        builder.build().execute(object : RawJsonObjectCallback() {
            override fun onError(call: Call?, e: Exception?, id: Int) {
                "getStuExamArrDetail onError:${e?.message}"
                view?.showLoadError()
            }

            override fun onResponse(response: JSONObject?, id: Int) {
                "getStuExamArrDetail onResponse: $response"
                // A null response reaches the elvis branch as showErrorMessage(null). The return
                // inside run leaves onResponse, so an empty result does not reach that branch.
                response?.run {
                    val status = response.optInt("rs")
                    if (status == 1) {
                        val resultMessage = response.optJSONObject("resultMessage")
                        // A success with no resultMessage or an empty one means there is no plan
                        // yet, so the empty page is shown instead of an error.
                        if (resultMessage == null || resultMessage.length() == 0) {
                            view?.showEmptyExamPlan()
                            return
                        }
                        val examPlanEntity = Gson().fromJson(
                            resultMessage.toString(), ExamPlanEntity::class.java
                        )
                        view?.showExamPlan(examPlanEntity)
                    } else {
                        // Any rs other than 1, including a missing one read as 0, shows the
                        // server's rsdesp text.
                        val reason = optString("rsdesp")
                        view?.showErrorMessage(reason)
                    }
                } ?: view?.showErrorMessage(null)
            }
        })
    }

    override fun updateExamProvince(ordDetailId: Long, provinceId: Int?) {
        view?.showLoadingDialog()
        val builder = Http.newParamBuilder()
        builder.setUrl(NetEnvironment.getCourseSiteUrl() + "/stuExamPlan/updateExamProvince")
        builder.putLong("ordDetailId", ordDetailId)
        builder.putValue("provinceId", provinceId)
        builder.build().execute(object : RawJsonObjectCallback() {
            override fun onError(call: Call?, e: Exception?, id: Int) {
                "updateExamProvince onError:${e?.message}"
                view?.hideLoadingDialog()
                // A network failure is reported with a null message, the same as an empty success
                // body.
                view?.onProvinceUpdateFailed(null)
            }

            override fun onResponse(response: JSONObject?, id: Int) {
                "updateExamProvince onResponse:$response"
                view?.hideLoadingDialog()
                response?.run {
                    val status = response.optInt("rs")
                    if (status == 1) {
                        val resultMessage = response.optJSONObject("resultMessage")
                        if (resultMessage == null || resultMessage.length() == 0) {
                            view?.onProvinceUpdateFailed(null)
                            return
                        }
                        // Success is signalled before the returned plan is drawn, and that plan
                        // replaces the shown one without a separate loadStuExamArrDetail call.
                        view?.onProvinceUpdated()
                        val examPlanEntity =
                            Gson().fromJson(resultMessage.toString(), ExamPlanEntity::class.java)
                        view?.showExamPlan(examPlanEntity)
                    } else {
                        val reason = optString("rsdesp")
                        view?.onProvinceUpdateFailed(reason)
                    }
                } ?: view?.onProvinceUpdateFailed(null)
            }
        })
    }

    override fun checkNeedIntroduction(orderDetailId: Long) {
        view?.showLoadingDialog()
        val builder = Http.newParamBuilder()
        builder.setUrl(NetEnvironment.getCourseSiteUrl() + "/stuExamPlan/checkNeedExamCourseIntroduction")
        // This request and loadCourseIntroduction send the id as orderDetailId, while the plan
        // requests send ordDetailId.
        builder.putLong("orderDetailId", orderDetailId)
        builder.build().execute(object : JsonObjectCallback() {
            override fun onError(call: Call?, e: Exception?, id: Int) {
                super.onError(call, e, id)
                view?.hideLoadingDialog()
                // If the check fails, the dialog is hidden and the plan is loaded straight away.
                loadStuExamArrDetail(orderDetailId)
            }

            override fun onResponse(response: JSONObject?, id: Int) {
                "获取是否弹出考试科目的接口成功$response"
                view?.hideLoadingDialog()
                // Missing fields or a null response give 0, so a null body yields
                // onIntroductionStatus(0, 0).
                val hasIntroduction = response?.optInt("hasIntroduction") ?: 0
                val needIntroduction = response?.optInt("needIntroduction") ?: 0
                view?.onIntroductionStatus(hasIntroduction, needIntroduction)
            }
        })
    }

    override fun loadCourseIntroduction(orderDetailId: Long) {
        val builder = Http.newParamBuilder()
        builder.setUrl(NetEnvironment.getCourseSiteUrl() + "/stuExamPlan/getExamCourseIntroduction")
        builder.putLong("orderDetailId", orderDetailId)
        // Only this request attaches device info, taken from the view's context.
        builder.setDeviceInfo(view?.getContext())
        builder.build().execute(object : JsonObjectCallback() {
            override fun onError(call: Call?, e: Exception?, id: Int) {
                super.onError(call, e, id)
                // No dialog was shown for this request, so a failure only falls back to loading
                // the plan.
                loadStuExamArrDetail(orderDetailId)
            }

            override fun onResponse(response: JSONObject?, id: Int) {
                "请求考试课程介绍接口成功$response"
                val introduceEntity = JsonUtils.jsonToObject(
                    response?.toString(),
                    CourseIntroduceEntity::class.java
                )
                view?.showCourseIntroduce(introduceEntity)
            }
        })
    }
}
