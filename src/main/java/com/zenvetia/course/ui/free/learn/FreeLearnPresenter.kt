/*
 * Sends the free-learning screen's POST form requests and passes their results to a nullable
 * FreeLearnVideoView. Each public method builds its own request with RequestFactory against
 * NetEnvironment's API server, enqueues it, and answers from the callback. Data goes to
 * showSeriesCourses, showComments or updateLikeCount, and failures go to showMessage with a code
 * per method: 1 for series courses, 4 for comments, 3 for buying and 2 for likes. No state is
 * shared between the calls, so they can be made in any order. Every view call goes through ?. and
 * does nothing while the view is null.
 */
package com.zenvetia.course.ui.free.learn

import com.google.gson.Gson
import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.net.api.RequestFactory
import com.zenvetia.core.net.request.callback.JsonArrayCallback
import com.zenvetia.core.net.request.callback.JsonObjectCallback
import com.zenvetia.core.utils.CollectionUtils
import com.zenvetia.course.entity.FreeLearnCommentEntity
import com.zenvetia.course.entity.SeriesCoursesEntity
import okhttp3.Call
import org.json.JSONArray
import org.json.JSONObject

class FreeLearnPresenter(private var view: FreeLearnVideoView?) : FreeLearnVideoPresenter {

    private val tag = FreeLearnPresenter::class.java.simpleName.toString()

    /**
     * Loads the series courses. An error, an empty or null array, or a list left empty after
     * filtering all end in showMessage(1).
     */
    override fun start() {
        val builder = RequestFactory.createPostFormBuilder()
        builder.setUrl(NetEnvironment.getApiServer() + "/bit16/thor/sunland/app/freeGetSeriesCourses")
        builder.setIntParam("zenvetiaUid", view?.getStatusBarHeight() ?: 0)
        builder.buildDataRequest().enqueue(object : JsonArrayCallback() {
            override fun onError(call: Call?, e: java.lang.Exception?, id: Int) {
                super.onError(call, e, id)
                view?.showMessage(1)
            }

            override fun onResponse(array: JSONArray?, id: Int) {
                // A null array counts as length 0 and takes this branch, so array.toString() below
                // never sees null.
                if ((array?.length() ?: 0) < 1) {
                    view?.showMessage(1)
                    return
                }
                // The token declares a List, but the result is typed MutableList so that removeAll
                // can filter it in place.
                val list = Gson().fromJson<MutableList<SeriesCoursesEntity>>(array.toString(), SeriesCoursesTypeToken().type)
                if (!CollectionUtils.isEmpty(list)) {
                    // drop courses without teachers
                    list?.removeAll {
                        // A course is kept only when both teacherMappings and teachers are
                        // non-empty. For example, a course with teachers but an empty
                        // teacherMappings is removed.
                        CollectionUtils.isEmpty(it.teacherMappings) || CollectionUtils.isEmpty(it.teachers)
                    }
                }
                if (CollectionUtils.isEmpty(list)) {
                    view?.showMessage(1)
                    return
                }
                view?.showSeriesCourses(list)
            }

        })
    }

    /**
     * Fetches the comment entries for one teacher. An error or an empty or null array gives
     * showMessage(4).
     */
    override fun loadTeacher(teacherId: Int) {
        val builder = RequestFactory.createPostFormBuilder()
        builder.setUrl(NetEnvironment.getApiServer() + "/bit16/thor/sunland/app/freeGetTeacherDanmaku")
        builder.setIntParam("zenvetiaUid", view?.getStatusBarHeight() ?: 0)
        builder.setIntParam("teacherId", teacherId)
        builder.buildDataRequest().enqueue(object : JsonArrayCallback() {
            override fun onError(call: Call?, e: java.lang.Exception?, id: Int) {
                super.onError(call, e, id)
                view?.showMessage(4)
            }

            override fun onResponse(array: JSONArray?, id: Int) {
                if ((array?.length() ?: 0) < 1) {
                    view?.showMessage(4)
                    return
                }
                val comments: MutableList<FreeLearnCommentEntity>? = Gson().fromJson(array.toString(), CommentsTypeToken().type)
                // If Gson yields null, the elvis returns without any view call, so neither
                // comments nor a message appears.
                view?.showComments(comments ?: return)
            }
        })
    }

    /**
     * Adds the series course for the user. A failure shows code 3.
     */
    override fun buyCourse(seriesCourseId: Int) {
        val builder = RequestFactory.createPostFormBuilder()
        builder.setUrl(NetEnvironment.getApiServer() + "/bit16/thor/sunland/app/freeUserAddSeriesCourse")
        builder.setIntParam("zenvetiaUid", view?.getStatusBarHeight() ?: 0)
        builder.setIntParam("seriesCourseId", seriesCourseId)
        builder.buildDataRequest().enqueue(object : JsonObjectCallback() {
            override fun onError(call: Call?, e: java.lang.Exception?, id: Int) {
                super.onError(call, e, id)
                view?.showMessage(3)
            }

            override fun onResponse(response: JSONObject?, id: Int) {
                // Any successful response, even a null or empty object, closes the page. The body
                // is never read.
                view?.exitPage()
            }
        })
    }

    override fun likeVideo(videoId: Int) {
        val builder = RequestFactory.createPostFormBuilder()
        builder.setUrl(NetEnvironment.getApiServer() + "/bit16/thor/sunland/app/freeLikeSeriesCourseVideo")
        builder.setIntParam("zenvetiaUid", view?.getStatusBarHeight() ?: 0)
        builder.setIntParam("videoId", videoId)
        builder.buildDataRequest().enqueue(object : JsonObjectCallback() {
            override fun onError(call: Call?, e: Exception?, id: Int) {
                super.onError(call, e, id)
                view?.showMessage(2)
            }

            override fun onResponse(response: JSONObject?, id: Int) {
                // A null object or one with no keys is treated as a failure with code 2.
                if ((response?.length() ?: 0) < 1) {
                    view?.showMessage(2)
                    return
                }
                // optInt yields 0 when likeCount is absent or not convertible, so a body like
                // {"x":1} sets the count to 0.
                val likeCount = response?.optInt("likeCount") ?: 0
                view?.updateLikeCount(likeCount)
            }

        })
    }
}
