/*
 * Sends user action events to the event log server. report turns an action key and an optional
 * ParamBag into a ReportRequest. upload then adds the user id, network, location, device, app and
 * time fields, serialises the request and posts it with OkHttpUtils. A null context makes both
 * entry points return without sending anything.
 */
package com.zenvetia.core.utils.stat

import android.content.Context
import android.os.Build
import android.text.TextUtils
import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.core.utils.NetworkUtils
import okhttp3.Call
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date

object UserActionStatistics {

    val TAG = UserActionStatistics::class.java.simpleName

    /**
     * Formats the current time as yyyy-MM-dd HH:mm:ss in the device's default time zone, creating
     * a new formatter on each call.
     */
    private fun currentTime(): String {
        val date = Date(System.currentTimeMillis())
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return format.format(date)
    }

    /**
     * Maps WIFI to 1, 4G to 2, 3G to 3 and 2G to 4; any other string gives "-1".
     */
    private fun toNetworkCode(netType: String): String {
        return when (netType) {
            "WIFI" -> "1"
            "4G" -> "2"
            "3G" -> "3"
            "2G" -> "4"
            else -> {
                "-1"
            }
        }
    }

    /**
     * Only "NONE" gives "2"; every other network type, including unrecognised ones, gives "1".
     */
    private fun toUserState(netState: String): String {
        return when (netState) {
            "NONE" -> "2"
            else -> "1"
        }
    }

    @JvmStatic
    fun upload(context: Context?, slogData: ReportRequest) {
        // Without a context nothing is added or sent.
        if (context == null) return

        val debuggable = DisplayUtils.isDebuggable(context)
        // Debuggable builds send a different sid from release builds.
        if (debuggable) {
            slogData.setSid("10175")
        }

        /**
         * @param uid 用户id
         */
        val uid = AccountUtils.getUserIdOrVisitId(context)
        slogData.putUidentity("userid", uid)

        /**
         * @param userState 用户状态
         * @param netty 网络状态
         * @param province 省份
         * @param city 市区
         * @param deviceModel 设备型号
         * @param osVersion 操作系统版本
         * @param appVersion app版本
         * @param appSource app渠道
         * @param actionTime 行为发生时间
         */
        val networkType = NetworkUtils.getNetworkType(context)
        val userState: String = toUserState(networkType)
        val netty: String = toNetworkCode(networkType)
        // A null or empty province name becomes "-1".
        val province: String = if (TextUtils.isEmpty(AccountUtils.getProvinceName(context))) "-1" else AccountUtils.getProvinceName(context)
        // A city gets the same "-1" fallback; otherwise ASCII and full-width commas are removed,
        // so "A,B，C" becomes "ABC".
        val city: String = if (TextUtils.isEmpty(AccountUtils.getCityName(context)))
            "-1" else AccountUtils.getCityName(context).replace(",", "")
            .replace("，", "")
        val deviceModel: String = Build.MANUFACTURER + " " + Build.MODEL
        val osVersion: String = DisplayUtils.getOsVersion()
        val appVersion: String = DisplayUtils.getAppVersion()
        val appSource: String = DisplayUtils.getAppSource(context)
        val actionTime: String = currentTime()
        // putPs overwrites existing keys, so these values replace any same-named fields copied in
        // from a ParamBag earlier.
        slogData.putPs("userState", userState)
            .putPs("netType", netty)
            .putPs("province", province)
            .putPs("city", city)
            .putPs("deviceModel", deviceModel)
            .putPs("osVersion", osVersion)
            .putPs("appVersion", appVersion)
            .putPs("appSource", appSource)
            .putPs("actionTime", actionTime)
        // The JSON is posted as a string body. Because execute takes a callback, upload returns
        // without waiting for the reply.
        com.zhy.http.okhttp.OkHttpUtils.postString()
            .url(NetEnvironment.getEventLogServer())
            .addHeader("Unsafe", "True")
            .content(slogData.toJson().toString())
            .build()
            .execute(object : RawJsonObjectCallback() {
                override fun onResponse(response: JSONObject?, id: Int) {
                    val message = "realTimeUpload: ${response!!}"
                }

                override fun onError(call: Call, e: Exception, id: Int) {

                }
            })
    }


    /**
     * Overload for sending an event with no extra fields; it passes a null bag.
     */
    @JvmStatic
    fun report(context: Context?, actionKey: String) {
        report(context, actionKey, null)
    }


    /**
     * Bag contents are copied first, so the fields upload adds later win over same-named keys.
     */
    @JvmStatic
    fun report(context: Context?, actionKey: String, paramBag: ParamBag? = null) {
        if (context == null) return
        // The action key becomes the request's event id.
        val report = ReportRequest(actionKey)
        if (paramBag != null) {
            for ((key, value) in paramBag.getParams()) {
                report.putPs(key, value)
            }
            for ((key, value) in paramBag.getHeaders()) {
                report.putUidentity(key, value)
            }
        }
        upload(context, report)
    }
}
