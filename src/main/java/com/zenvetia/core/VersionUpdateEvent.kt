/*
 * Holds the server's upgrade answer and drives the check-and-prompt flow. getVersionCodeForNet
 * posts user id, app id, client type and current version name to the upgrade endpoint.
 * VersionCheckCallback parses resultMessage into a new VersionUpdateEvent and calls success only
 * when upgradeFlag is true; every other outcome calls error. doUpdate then shows
 * VersionUpdateDialog for that event, which needs the context to be a FragmentActivity.
 */
package com.zenvetia.core

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.net.request.Http
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback
import com.zenvetia.core.ui.VersionUpdateDialog
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.core.utils.JsonUtils
import okhttp3.Call
import org.json.JSONObject

class VersionUpdateEvent : IKeepEntity {
    var tipsMessage: String? = null

    var installFileLink: String? = null

    var appStoreLink: String? = null

    var upgradeFlag = false

    var upgradeType: String? = null
    /**
     * Only an exact upper-case "FORCE" counts; null or "force" returns false.
     */
    fun isForceUpdate(): Boolean {
        return "FORCE" == upgradeType
    }

    companion object {
        @JvmStatic
        fun getVersionCodeForNet(context: Context?, success: (VersionUpdateEvent) -> Unit, error: () -> Unit) {
            requestVersion(context, success, error)
        }

        private fun requestVersion(context: Context?, success: (VersionUpdateEvent) -> Unit, error: () -> Unit) {
            val httpParamBuilder = Http.newParamBuilder()
            val host: String? = NetEnvironment.getAppBaseUrl()
            // The path is appended with no separator, so the base URL is expected to end in a
            // slash.
            val url = host + "appServer/proxy/as/upgrade/version"
            httpParamBuilder.setUrl(url)
            // Integer.valueOf throws NumberFormatException for a non-numeric user id before any
            // request is sent.
            httpParamBuilder.putInt("stuId", Integer.valueOf(AccountUtils.getUserId(context)))
            httpParamBuilder.putInt("appNameId", 1)
            httpParamBuilder.putValue("clientType", "Android")
            httpParamBuilder.putValue("curVersionNumber", DisplayUtils.getVersionName())
            httpParamBuilder.build().execute(VersionCheckCallback(error, success))
        }

        @JvmStatic
        fun doUpdate(context: Context?, event: VersionUpdateEvent, cancelCallback: () -> Unit) {
            showUpdateDialog(context, event, cancelCallback)
        }

        private fun showUpdateDialog(context: Context?, event: VersionUpdateEvent, cancelCallback: () -> Unit) {
            // A null context skips the dialog without calling cancelCallback.
            context ?: return
            // The cast throws ClassCastException if the context is not a FragmentActivity.
            VersionUpdateDialog(context, event, cancelCallback).show((context as FragmentActivity).supportFragmentManager, "version")
        }

        private class VersionCheckCallback(
                val onError: () -> Unit,
                val onSuccess: (VersionUpdateEvent) -> Unit
        ) : RawJsonObjectCallback() {
            /**
             * A network failure reports through the same error callback as a "no upgrade" answer,
             * so callers cannot tell them apart.
             */
            override fun onError(call: Call?, e: Exception?, id: Int) {
                if (e != null) {
                    e.printStackTrace()
                }
                onError()
            }

            override fun onResponse(response: JSONObject?, id: Int) {
                // A null or empty response is reported through the error callback.
                if (response == null || response.length() == 0) {
                    onError()
                    return
                }
                // rs must equal 1. resultMessage is itself a JSON string, so
                // {"rs":1,"resultMessage":"{\"upgradeFlag\":true}"} reaches onSuccess.
                if (1 == response.optInt("rs")) {
                    val event = JsonUtils.jsonToObject(response.optString("resultMessage"), VersionUpdateEvent::class.java)
                    if (event.isUpgradeFlagSet) onSuccess(event) else onError()
                } else {
                    onError()
                }
            }

        }

        /**
         * Null-tolerant read of upgradeFlag: a null event counts as false, so it routes to
         * onError.
         */
        private val VersionUpdateEvent?.isUpgradeFlagSet get() =  this?.upgradeFlag ?: false

    }
}
