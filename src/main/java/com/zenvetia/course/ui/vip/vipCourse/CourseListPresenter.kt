/*
 * Loads a user's course packages and the subjects of one package from the course site, then hands
 * the parsed result or a failure flag to a CourseListView. Each load runs the same way. It shows
 * the view's loading dialog, builds a form request from the account's userId and userAuth plus any
 * ids passed in, and executes it with a raw JSON callback. The view is called back only when it
 * was non-null at the call, and the callback keeps that reference until the response arrives.
 */
package com.zenvetia.course.ui.vip.vipCourse

import com.google.gson.Gson
import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.net.request.Http
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.CollectionUtils
import com.zenvetia.course.entity.CourseListEntity
import com.zenvetia.course.entity.CoursePackageEntity
import com.zenvetia.course.entity.TermSubjectEntity
import okhttp3.Call
import org.json.JSONObject

/**
 * The view is nullable so that the presenter can be built without one; in that case both loads
 * return before any request is made.
 */
class CourseListPresenter(private val view: CourseListView?) {

    /**
     * Asks getSubjectsByOrdDetailId for the subjects of one order line within a package. A good
     * reply ends in showCourseList; an error, a null body or a non-success code ends in
     * showSubjectsResult(false).
     */
    fun loadSubjects(orderDetailId: Long, packageId: Int) {
        if (view == null) return

        val context = view.context ?: return
        // Both callback paths below hide this dialog before doing anything else, so any new branch
        // must keep that first call or the dialog stays up.
        view.showLoadingDialog()
        val builder = Http.newParamBuilder()
        builder.setUrl(NetEnvironment.getCourseSiteUrl() + "/lessonUpgrade/getSubjectsByOrdDetailId")
        builder.putIntParam("userId", AccountUtils.getUserId(context))
        builder.putLong("orderDetailId", orderDetailId)
        builder.putIntParam("packageId", packageId)
        builder.putValue("userAuth", AccountUtils.getUserAuth(context))
        builder.build().execute(object : RawJsonObjectCallback() {
            override fun onError(call: Call?, e: Exception?, id: Int) {
                "getSubjectList onError:" + e?.message
                view.hideLoadingDialog()
                view.showSubjectsResult(false)
            }

            override fun onResponse(response: JSONObject?, id: Int) {
                "getSubjectList onResponse: " + response
                view.hideLoadingDialog()
                response?.let {
                    // Only rs == 1 counts as success; optInt reads a missing rs as 0, so that
                    // reply goes to the failure branch.
                    if (it.optInt("rs") == 1) {
                        val courseListJson = it.optJSONObject("resultMessage")
                        val courseList = Gson().fromJson(courseListJson?.toString(), CourseListEntity::class.java)
                        // When the package has an exam plan and the top-level subjectList is
                        // non-empty, one extra term is appended after the terms the server sent.
                        // For example, two server terms become three, and the last one holds
                        // subjectList.
                        if (courseList.packageHasExamPlan == 1 && !CollectionUtils.isEmpty(courseList.subjectList)) {
                            // The extra term is built from the fixed name and the NoExamPlan
                            // counters, with zeros in the first and third arguments. It reuses the
                            // same studySchedule and subjectList objects.
                            val entity = TermSubjectEntity(0, "非考试科目", 0, courseList.totalLessonCountNoExamPlan, courseList.startedLessonCountNoExamPlan, courseList.attendLessonCountNoExamPlan, courseList.studySchedule, courseList.subjectList)
                            courseList.termSubject.add(entity)
                        }
                        view.showCourseList(courseList)
                    } else {
                        view.showSubjectsResult(false)
                    }
                } ?: kotlin.run {
                    // A null response calls showSubjectsResult(false).
                    view.showSubjectsResult(false)
                }
            }
        })
    }

    /**
     * Asks getUserPackages for every package of the current account, sending only userId and
     * userAuth.
     */
    fun loadUserPackages() {
        if (view == null) return
        val context = view.context ?: return
        view.showLoadingDialog()
        val builder = Http.newParamBuilder()
        builder.setUrl(NetEnvironment.getCourseSiteUrl() + "/lessonUpgrade/getUserPackages")
        builder.putIntParam("userId", AccountUtils.getUserId(context))
        builder.putValue("userAuth", AccountUtils.getUserAuth(context))
        builder.build().execute(object : RawJsonObjectCallback() {
            override fun onError(call: Call?, e: Exception?, id: Int) {
                "getUserPackages onError:" + e?.message
                view.hideLoadingDialog()
                view.showPackagesResult(false)

            }

            override fun onResponse(response: JSONObject?, id: Int) {
                "getUserPackages onResponse: " + response
                view.hideLoadingDialog()
                response?.let {
                    if (it.optInt("rs") == 1) {
                        val packageJson = it.optJSONObject("resultMessage")
                        val packageEntity = Gson().fromJson(packageJson?.toString(), CoursePackageEntity::class.java)
                        // If either the entity or its packageList is null, showPackageList
                        // receives null, so the view must handle a null list as well as an empty
                        // one.
                        view.showPackageList(packageEntity?.packageList)
                    } else {
                        view.showPackagesResult(false)
                    }
                } ?: kotlin.run {
                    // A null response calls showPackagesResult(false), matching loadSubjects.
                    view.showPackagesResult(false)
                }
            }
        })
    }
}
