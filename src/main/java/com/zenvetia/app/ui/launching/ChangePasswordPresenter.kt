/*
 * Sends a change-password request to the login endpoint and turns the JSON reply or the network
 * error into calls on a ChangePasswordCallback. The phone's region, read through AccountUtils,
 * decides which mobileType and nationCode go out with the SMS token.
 */
package com.zenvetia.app.ui.launching

import android.content.Context
import android.text.TextUtils
import com.zenvetia.core.net.request.Http
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback
import com.zenvetia.core.utils.AccountUtils
import okhttp3.Call
import org.json.JSONObject
import java.net.SocketTimeoutException

/**
 * 改变密码的类
 */
class ChangePasswordPresenter(private var mContext: Context,
        private var callback: ChangePasswordCallback?) : LoginPresenter(callback) {

    /**
     * 2 when AccountUtils marks the phone as abroad, otherwise 0. It is re-read on every access.
     */
    private val mobileType get() = if (AccountUtils.isAbroadPhone(mContext)) 2 else 0

    /**
     * Takes element 1 after splitting the default country code on commas, so "A,B" gives "B"; the
     * stored value must contain a comma. Domestic phones send an empty string.
     */
    private val nationCode get() = if (AccountUtils.isAbroadPhone(mContext)) AccountUtils.getDefaultCountryCode(mContext).split(",")[1] else ""

    /**
     * 修改密码
     */
    fun changePassword(account: String?, pwd: String) {
        // An empty account or password returns at once, with no request and no callback.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(pwd)) return
        Http.newParamBuilder().apply {
            setUrl("appServer/login/userLoginNew")
            putValue("loginAccount", account)
            putValue("loginPsw", pwd)
            putValue("loginMethod", "changePass")
            putValue("loginSMSToken", AccountUtils.getSmsToken(mContext))
            putValue("channel", "shangxue_app_android")
            putIntParam("mobileType", mobileType)
            putValue("nationCode", nationCode)
        }.build().execute(object : RawJsonObjectCallback() {
                    override fun onError(call: Call?, e: Exception?, id: Int) {
                        onRequestFailed(e)
                    }

                    override fun onResponse(json: JSONObject?, id: Int) {
                        // Only rs equal to 1 counts as success. A null body or any other rs shows
                        // errMsg, falling back to a fixed failure text.
                        if (json?.optInt("rs") == 1) {
                            callback?.onPasswordChanged()
                        } else {
                            callback?.showMessage(json?.optString("errMsg", "设置失败") ?: "设置失败")
                        }
                    }
                })
    }

    private fun onRequestFailed(e: Exception?) {
        // The timeout check comes first, so a timeout wins even for an active view. Otherwise an
        // active view gets the generic failure text and an inactive one gets the not-connected
        // text.
        val message = when {
            e is SocketTimeoutException -> "网络超时"
            callback!!.isActive -> "设置失败"
            else -> "网络未连接"
        }
        callback?.showMessage(message)
    }

    interface ChangePasswordCallback : LoginView {
        /**
         * 密码更改成功
         */
        fun onPasswordChanged()
    }
}
