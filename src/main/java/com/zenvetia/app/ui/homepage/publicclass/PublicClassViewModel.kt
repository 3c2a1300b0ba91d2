/*
 * Loads the public-class list over HTTP, exposes it through observable fields, and handles clicks
 * on a class. loadList enqueues a request whose response, when flagged successful, fills listBean
 * and classList and then raises loading, which is the signal observers wait for. A click opens the
 * class page for logged-in users or prompts for login, and records the click in the action log and
 * as an analytics event.
 */
package com.zenvetia.app.ui.homepage.publicclass

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zenvetia.core.WebViewBuilder
import com.zenvetia.core.bean.PublicClassBean
import com.zenvetia.core.bean.PublicClassListBean
import com.zenvetia.core.event.TrackEventType
import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.net.request.Http
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback
import com.zenvetia.core.ui.LoginDialogHelper
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.UMengEventReporter
import com.zenvetia.core.utils.UMengMobPointParam
import com.zenvetia.core.utils.UserActionLogger
import okhttp3.Call
import org.json.JSONException
import org.json.JSONObject

/**
 *公开课viewModel
 */
class PublicClassViewModel(private var context: Context) {

    /**
     * 是否正在加载数据
     */
    val loading = ObservableBoolean(false)

    /**
     * Cleared and refilled in place by loadList, so anyone holding this instance sees the new
     * contents.
     */
    val classList = ObservableArrayList<PublicClassBean>()

    val listBean = ObservableField<PublicClassListBean>()

    /**
     * Starts true; nothing in this class changes it.
     */
    val visible = ObservableBoolean(true)

    fun loadList() {

        val callback = object : RawJsonObjectCallback() {
            override fun onResponse(jsonObject: JSONObject?, id: Int) {

                // A null body ends the callback with no state change.
                jsonObject ?: return

                try {

                    // Only a flag of "1" updates listBean and classList; any other flag leaves
                    // the previous values. Setting loading lets the layout show the new list.
                    if (jsonObject.optString("flag") == "1") {
                        val bean = JsonUtils.jsonToObject(
                            jsonObject.optString("data"),
                            PublicClassListBean::class.java
                        )
                        listBean.set(bean)
                        classList.clear()
                        // A null bean or null data leaves the list empty after the clear.
                        bean?.data?.let { classList.addAll(it) }
                        loading.set(true)
                    }

                } catch (exp: JSONException) {
                    // Malformed JSON is only printed; the fields keep whatever the try block had
                    // already set.
                    exp.printStackTrace()
                }

            }

            override fun onError(call: Call?, e: Exception?, id: Int) {

            }

        }
        val builder = Http.newParamBuilder()
        // The endpoint path is appended to the course site base URL from the network environment,
        // and the user id is taken from the context.
        builder.setHttpsUrl(NetEnvironment.getCourseSiteUrl() + "/open/class/list")
        builder.setUserId(context)
        builder.build().enqueue(callback)
    }

    fun onFreeCourseClick(mainTitle: String, itemNo: String, h5Url: String) {
        // The URL is opened first; logging and tracking then run whether or not the user was
        // logged in.
        openUrl(h5Url)
        val evenType = TrackEventType.HOME_FREE_COURSE_CLICK
        UserActionLogger.logAction(context, evenType.getId(), "homepage")
        trackEvent(evenType.getId(), mainTitle, itemNo)
    }

    fun openUrl(targetUrl: String) {
        // Without a login, the target URL is dropped and only the login dialog is shown.
        if (AccountUtils.isLoggedIn(context)) {
            WebViewBuilder().apply {
                setUrl(targetUrl)
                navigate()
            }
        } else {
            LoginDialogHelper.showLoginDialog(context)
        }
    }

    fun trackEvent(eventType: String, mainTitle: String, itemNo: String) {
        val param = UMengMobPointParam()
        param.mainTitle = mainTitle
        param.itemNo = itemNo
        UMengEventReporter.sendMobEvent(context, eventType, param)
    }
}
