/*
 * Fetches the student's question-bank homepage data in two steps and reports the outcome to
 * HomepageView. loadIntelligentLabel sends the student id and device info and reads rs; only on rs
 * 1 does it call loadCurrentTerm. That call fetches the term list, parses it into
 * CurrentTermEntity objects and hands them to showTerms. Both methods show the loading dialog
 * first and hide it on most outcomes. Both return early when the view is null, so a presenter
 * built without a view makes no requests.
 */
package com.zenvetia.course.newquestionlibrary.homepage

import android.content.Context
import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.net.request.Http
import com.zenvetia.core.net.request.JsonPostBuilder
import com.zenvetia.core.net.request.callback.JsonArrayCallback
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.course.entity.CurrentTermEntity
import okhttp3.Call
import org.json.JSONArray
import org.json.JSONObject

/**
 * # 新题库 - 首页
 *
 * # getIntelligentExerciseLabel 返回的 rs
 *
 * ## RS = -1: 学生没有智能刷题标签
 *
 *   zenvetia_empty_pic && 题库没内容~先去学习后再来刷题吧
 *
 * ## RS = 0: 失败
 *
 *   loading 失败 | 网络开小差啦
 *
 * ## RS = 1: 成功
 *
 *   loadCurrentTerm()
 *
 */
class HomepagePresenter(private val context: Context, private val view: HomepageView?) {

    /**
     * Step two, also called alone by the reload button; a failure reports through
     * showLoadState(true, false).
     */
    public fun loadCurrentTerm() {
        if (view == null) {
            return
        }
        view.showLoadingDialog()
        var paramBuilder: JsonPostBuilder = Http.newParamBuilder()
        paramBuilder.setUrl(NetEnvironment.getAppHostUrl() + "/homePage/getCurrentTermSubjectAndExerciseInfo")
        paramBuilder.putInt("studentId", AccountUtils.getUserId(context))
        paramBuilder.setDeviceInfo(context)
        paramBuilder.build().enqueue(object : JsonArrayCallback() {
            public override fun onResponse(response: JSONArray?, id: Int) {
                if ((view == null)) {
                    return
                }
                view.hideLoadingDialog()
                // A null or empty array, and an array that parses to no entities, both end in
                // showEmptyState(true).
                if ((response == null) || (response.length() == 0)) {
                    view.showEmptyState(true)
                    return
                }
                val entities: List<CurrentTermEntity>? =
                    CurrentTermEntity.getCurrentTermSubjectAndExerceise(response)
                if ((entities == null) || (entities.size == 0)) {
                    view.showEmptyState(true)
                    return
                }
                view.showTerms(entities)
            }

            public override fun onError(call: Call, e: Exception, id: Int) {
                "getCurrentTermInfo onError: " + e.message
                if ((view == null)) {
                    return
                }
                view.hideLoadingDialog()
                view.showLoadState(true, false)
            }
        })
    }

    public fun loadIntelligentLabel() {
        if (view == null) {
            return
        }
        view.showLoadingDialog()
        var paramBuilder: JsonPostBuilder = Http.newParamBuilder()
        paramBuilder.setUrl(NetEnvironment.getAppHostUrl() + "/homePage/getIntelligentExerciseLabel")
        paramBuilder.putInt("studentId", AccountUtils.getUserId(context))
        paramBuilder.setDeviceInfo(context)
        paramBuilder.build().enqueue(object : RawJsonObjectCallback() {
            public override fun onResponse(response: JSONObject?, id: Int) {
                // A null body returns without touching the view.
                if (response == null) {
                    return
                } else if ((view == null)) {
                    return
                }
                // optInt reads a missing or non-numeric rs as 0, so such a response takes the same
                // failure branch as rs 0.
                val rs: Int = response.optInt("rs")
                // rs -1 means no label and shows the full empty state; rs 0 shows the failure
                // state; rs 1 leaves the dialog to loadCurrentTerm, which shows and hides it
                // again.
                if (rs != -1) {
                    if (rs == 0) {
                        view.hideLoadingDialog()
                        view.showLoadState(false, false)
                    }
                } else {
                    view.hideLoadingDialog()
                    view.showEmptyState(false)
                }
                if (rs == 1) {
                    this@HomepagePresenter.loadCurrentTerm()
                }
            }

            public override fun onError(call: Call, e: Exception, id: Int) {
                if ((view == null)) {
                    return
                }
                view.hideLoadingDialog()
                // An active view gets the general error screen; otherwise showLoadState(false,
                // true) selects the no-network screen.
                if ((view?.isActive() == true)) {
                    view.showLoadState(false, false)
                } else {
                    view.showLoadState(false, true)
                }
            }
        })
    }
}
