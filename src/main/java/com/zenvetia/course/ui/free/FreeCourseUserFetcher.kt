/*
 * Posts the signed-in user's id to a free-user endpoint and reports back through
 * UserFetchCallback: a parsed FreeCourseInfoEntity, onEmpty for a null body, or onError. Only a
 * FreeCourseListActivity callback enables fetching, because that activity supplies the Context for
 * the user-id lookup and hosts the loading dialog. With any other callback, fetchFreeUser returns
 * before sending anything.
 */
package com.zenvetia.course.ui.free

import com.zenvetia.core.net.api.RequestFactory
import com.zenvetia.core.net.request.callback.JsonObjectCallback
import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.course.entity.FreeCourseInfoEntity
import okhttp3.Call
import org.json.JSONObject

class FreeCourseUserFetcher(val callback: UserFetchCallback?) {

    /**
     * Set only in init, and only when the callback is also a FreeCourseListActivity; it is never
     * reassigned afterwards.
     */
    private var activity: FreeCourseListActivity? = null

    interface UserFetchCallback {
        fun onInfoLoaded(info: FreeCourseInfoEntity?)
        fun onEmpty()
        fun onError()
    }

    init {
        if (callback is FreeCourseListActivity) {
            activity = callback
        }
    }

    fun fetchFreeUser() {
        val activity = this.activity ?: return
        // Loading stays visible until hideLoadingDialog runs in either onError or onResponse.
        activity.showLoadingDialog()
        val builder = RequestFactory.createPostFormBuilder()
        // The endpoint path is appended directly to whatever base the current network environment
        // returns.
        builder.setUrl(NetEnvironment.getApiServer() + "/bit16/thor/examplecorp/app/freeFetchUser")
        builder.addIntParam("zenvetiaUid", AccountUtils.getUserId(activity))
        builder.buildDataRequest().execute(object : JsonObjectCallback() {
            override fun onError(call: Call?, e: Exception?, id: Int) {
                super.onError(call, e, id)
                if (callback == null) return
                if (this@FreeCourseUserFetcher.activity == null) return

                // On error the callback runs before the loading dialog is hidden, which is the
                // reverse of the order in onResponse.
                callback.onError()
                this@FreeCourseUserFetcher.activity?.hideLoadingDialog()
            }

            override fun onResponse(response: JSONObject?, id: Int) {
                if (callback == null) return
                if (this@FreeCourseUserFetcher.activity == null) return

                val act = this@FreeCourseUserFetcher.activity
                act?.hideLoadingDialog()
                // An empty response means there is no free course info for this user
                if (response == null) {
                    callback.onEmpty()
                    return
                }
                // onInfoLoaded takes a nullable entity, so receivers should not assume the parsed
                // object is populated.
                val info = JsonUtils.jsonToObject(response.toString(), FreeCourseInfoEntity::class.java)
                callback.onInfoLoaded(info)
            }
        })
    }

}
