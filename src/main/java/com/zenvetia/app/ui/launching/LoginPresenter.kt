/*
 * Sends the app's login-related HTTP requests for a LoginView and turns each JSON reply into a
 * callback on that view. Each request starts from Http.newParamBuilder, adds fields derived from
 * the view's context such as mobileType and nationCode, and runs with an anonymous callback. A
 * reply that is null or empty, or that carries an rs other than 1, ends in a message on the view.
 * Successful logins all pass through processLoginData, which either asks the view for more
 * verification or saves the user and returns home. checkSms stores the SMS token that the code,
 * password and wx logins later send, and a failure reply with rs 1101 triggers registerDevice.
 */
package com.zenvetia.app.ui.launching

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.zenvetia.app.helper.HomeNavigator
import com.zenvetia.core.net.DeviceIdHelper
import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.net.request.Http
import com.zenvetia.core.net.request.callback.JsonObjectCallback
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.AppEnvironment
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.core.utils.NetworkUtils
import com.zenvetia.core.utils.SharedPrefsManager
import com.zenvetia.core.utils.ToastHelper
import com.tencent.bugly.crashreport.CrashReport
import okhttp3.Call
import org.json.JSONObject
import java.net.SocketTimeoutException

/**
 * Holds a nullable view; the context-based properties below dereference it, so it must be non-null
 * whenever a request is built or a reply is handled, while the view?. callbacks are simply skipped
 * when it is null.
 */
open class LoginPresenter(private var view: LoginView?) {

    /**
     * Reads the view's context on every access instead of caching it, and throws if the view is
     * null.
     */
    private val requireContext: Context
        get() = view!!.context

    /**
     * 2 for a phone that AccountUtils marks as abroad, 0 otherwise; sent as mobileType with each
     * login request.
     */
    private val mobileType: Int
        get() = if (AccountUtils.isAbroadPhone(requireContext)) 2 else 0

    /**
     * Empty for domestic phones; for abroad phones it is the second comma-separated field of the
     * default country code, so a stored value "x,44" gives "44".
     */
    private val nationCode: String
        get() {
            var code = ""
            if (AccountUtils.isAbroadPhone(requireContext)) {
                val countryCodeString = AccountUtils.getDefaultCountryCode(requireContext)
                // The stored value must contain at least one comma, or indexing [1] throws.
                code = countryCodeString.split(",")[1]
            }
            return code
        }

    /**
     * Requests an SMS code; for abroad phones the type sent is forced to 2 whatever the caller
     * passes, otherwise the caller's type is used.
     */
    fun smsSend(mobile: String, type: Int) {
        Http.newParamBuilder()
            .setUrl(NetEnvironment.getAppBaseUrl() + "appServer/login/sendSMS")
            .putValue("mobile", mobile)
            .putIntParam("type", if (AccountUtils.isAbroadPhone(requireContext)) 2 else type)
            .putValue("nationCode", nationCode)
            .build()
            .execute(object : RawJsonObjectCallback() {
                override fun onError(call: Call?, e: java.lang.Exception?, tag: Int) {
                    showLoginError(e, "发送失败")
                }

                override fun onResponse(jsonObject: JSONObject?, tag: Int) {
                    // A null or empty reply is dropped without any message to the view, unlike the
                    // login methods below.
                    if ((jsonObject?.length() ?: 0) < 1) return

                    // optInt yields 0 when rs is missing, so such a reply takes the failure
                    // branch; rsCode cannot be null here because jsonObject passed the length
                    // check.
                    val rsCode = jsonObject?.optInt("rs")
                    if (rsCode == 1) {
                        view?.onSmsSendSuccess()
                    } else {
                        val message = jsonObject?.optString("errMsg", "发送失败")
                        view?.showMessage(message)
                        // registerDevice acts only on 1101, so other failure codes pass through it
                        // without effect.
                        if (rsCode != null) {
                             registerDevice(rsCode)
                        }
                    }
                }
            })
    }

    /**
     * Logs in with account and password; the SMS token stored by an earlier checkSms is attached
     * only when isCheck is true, and on success the caller's mobile goes to processLoginData.
     */
    fun passwordLogin(mobile: String, password: String, isCheck: Boolean) {
        Http.newParamBuilder()
            .setUrl("appServer/login/userLoginNew")
            .putValue("loginAccount", mobile)
            .putValue("loginPsw", password)
            .putValue("loginMethod", "pwd")
            .putValue("channel", "shangxue_app_android")
            .putIntParam("mobileType", mobileType)
            .putValue("nationCode", nationCode)
            .setDeviceInfo(requireContext)
            .setLocation(requireContext)
            .apply {
                if (isCheck) {
                    putValue("loginSMSToken", AccountUtils.getSmsToken(requireContext))
                }
            }
            .build()
            .execute(object : RawJsonObjectCallback() {
                override fun onError(call: Call?, e: java.lang.Exception?, tag: Int) {
                    showLoginError(e, "登录失败")
                }

                override fun onResponse(jsonObject: JSONObject?, tag: Int) {
                    // A null or empty reply shows the default failure text and stops.
                    if ((jsonObject?.length() ?: 0) < 1) {
                        view?.showMessage("登录失败")
                        return
                    }

                    val rsCode = jsonObject?.optInt("rs")
                    if (rsCode == 1) {
                        // An rs of 1 without a resultMessage object ends here silently, with no
                        // message and no navigation.
                        val resultMsg = jsonObject?.optJSONObject("resultMessage") ?: return
                        processLoginData(resultMsg, mobile)
                    } else {
                        val errMsg = jsonObject?.optString("errMsg", "登录失败")
                        view?.showMessage(errMsg)
                        if (rsCode != null) {
                            registerDevice(rsCode)
                        }
                    }
                }
            })
    }

    /**
     * Logs in with an SMS code plus the token stored by checkSms; when hasPassword is true the
     * password is also sent together with buildAccount=true. Failure text is read from rsdesp
     * rather than errMsg.
     */
    fun codeLogin(mobile: String, password: String, hasPassword: Boolean, code: String? = null) {
        Http.newParamBuilder()
            .setUrl(NetEnvironment.getAppBaseUrl() + "appServer/login/userLoginNew")
            .putValue("loginAccount", mobile)
            .putValue("loginMethod", "code")
            .putValue("loginSMSToken", AccountUtils.getSmsToken(requireContext))
            .putValue("channel", "shangxue_app_android")
            .putIntParam("mobileType", mobileType)
            .putValue("nationCode", nationCode)
            .putValue("loginSMS", code)
            .setDeviceInfo(requireContext)
            .setLocation(requireContext)
            .apply {
                if (hasPassword) {
                    putValue("loginPsw", password)
                    putBoolean("buildAccount", true)
                }
            }
            .build()
            .execute(object : RawJsonObjectCallback() {
                override fun onError(call: Call?, e: java.lang.Exception?, tag: Int) {
                    showLoginError(e, "登录失败")
                }

                override fun onResponse(jsonObject: JSONObject?, tag: Int) {
                    if ((jsonObject?.length() ?: 0) < 1) {
                        // When jsonObject is null this yields null, so the view receives
                        // showMessage(null); an empty object yields the default text instead.
                        val errMsg = jsonObject?.optString("rsdesp", "登录失败")
                        view?.showMessage(errMsg)
                        return
                    }

                    val rsCode = jsonObject?.optInt("rs")
                    if (rsCode == 1) {
                        val resultMsg = jsonObject?.optJSONObject("resultMessage") ?: return
                        processLoginData(resultMsg, mobile)
                    } else {
                        val errMsg = jsonObject?.optString("rsdesp", "登录失败")
                        view?.showMessage(errMsg)
                        if (rsCode != null) {
                            registerDevice(rsCode)
                        }
                    }
                }
            })
    }

    /**
     * Verifies an SMS code; type is 2 for abroad phones and 0 otherwise, with no caller override
     * as in smsSend.
     */
    fun checkSms(mobile: String, code: String) {
        Http.newParamBuilder()
            .setUrl("login/util/checkSMS.action")
            .putValue("mobile", mobile)
            .putValue("code", code)
            .putIntParam("type", if (AccountUtils.isAbroadPhone(requireContext)) 2 else 0)
            .putValue("nationCode", nationCode)
            .build()
            .execute(object : JsonObjectCallback() {
                override fun onError(call: Call?, e: java.lang.Exception?, tag: Int) {
                    // Runs JsonObjectCallback's own error handling before the message is chosen.
                    super.onError(call, e, tag)
                    showLoginError(e, "验证码输入错误")
                }

                override fun onResponse(jsonObject: JSONObject?, tag: Int) {
                    if ((jsonObject?.length() ?: 0) < 1) {
                        view?.showMessage("验证码输入错误")
                        return
                    }
                    val smsToken = jsonObject?.optString("smsToken")
                    // A missing or empty smsToken counts as a wrong code; a non-empty one is
                    // stored for the later login calls and only then does onAuthSuccess fire.
                    if (!TextUtils.isEmpty(smsToken)) {
                        AccountUtils.setSmsToken(requireContext, smsToken)
                        view?.onAuthSuccess()
                    } else {
                        view?.showMessage("验证码输入错误")
                    }
                }
            })
    }

    /**
     * Logs in with a one-key token, also sending the site id and the value stored under aUpdata,
     * which is empty when absent.
     */
    fun oneKeyLogin(token: String) {
        Http.newParamBuilder()
            .setUrl(NetEnvironment.getAppBaseUrl() + "appServer/login/userLoginNew")
            .putValue("loginMethod", "oneKeyLogin")
            .putValue("oneKeyToken", token)
            .putValue("appSiteId", DisplayUtils.getAppSiteId(requireContext))
            .putValue("channel", "shangxue_app_android")
            .putValue("updata", SharedPrefsManager.getInstance(requireContext).getString("aUpdata", ""))
            .putIntParam("mobileType", mobileType)
            .putValue("nationCode", nationCode)
            .setDeviceInfo(requireContext)
            .setLocation(requireContext)
            .build()
            .execute(object : RawJsonObjectCallback() {
                override fun onError(call: Call?, e: java.lang.Exception?, tag: Int) {
                    showLoginError(e, "登录失败")
                }

                override fun onResponse(jsonObject: JSONObject?, tag: Int) {
                    if ((jsonObject?.length() ?: 0) < 1) {
                        view?.showMessage("登录失败")
                        return
                    }

                    val rsCode = jsonObject?.optInt("rs")
                    if (rsCode == 1) {
                        val resultMsg = jsonObject?.optJSONObject("resultMessage") ?: return
                        // The caller supplies no mobile here, so the one in the reply is used for
                        // saving the user.
                        val mobile = resultMsg.optString("mobile")
                        processLoginData(resultMsg, mobile)
                    } else {
                        val errMsg = jsonObject?.optString("rsdesp", "登录失败")
                        view?.showMessage(errMsg)
                        if (rsCode != null) {
                            registerDevice(rsCode)
                        }
                    }
                }
            })
    }

    /**
     * Logs in with a wx code bound to the given mobile: bindWxAccount is always true and the
     * stored SMS token is always sent, while isBind also adds the password and buildAccount=true.
     */
    fun wxLogin(code: String, mobile: String, password: String, isBind: Boolean) {
        Http.newParamBuilder()
            .setUrl("appServer/login/userLoginNew")
            .putValue("wechatCode", code)
            .putValue("loginAccount", mobile)
            .putValue("loginSMSToken", AccountUtils.getSmsToken(requireContext))
            .putBoolean("bindWxAccount", true)
            .putValue("loginMethod", "wechat")
            .putValue("channel", "shangxue_app_android")
            .putIntParam("mobileType", mobileType)
            .putValue("nationCode", nationCode)
            .setDeviceInfo(requireContext)
            .setLocation(requireContext)
            .apply {
                if (isBind) {
                    putValue("loginPsw", password)
                    putBoolean("buildAccount", true)
                }
            }
            .build()
            .execute(object : RawJsonObjectCallback() {
                override fun onError(call: Call?, e: java.lang.Exception?, tag: Int) {
                    showLoginError(e, "微信登录失败")
                }

                override fun onResponse(jsonObject: JSONObject?, tag: Int) {
                    if ((jsonObject?.length() ?: 0) < 1) {
                        view?.showMessage("微信登录失败")
                        return
                    }

                    val rsCode = jsonObject?.optInt("rs")
                    if (rsCode == 1) {
                        val resultMsg = jsonObject?.optJSONObject("resultMessage") ?: return
                        processLoginData(resultMsg, mobile)
                    } else {
                        val errMsg = jsonObject?.optString("errMsg", "微信登录失败")
                        view?.showMessage(errMsg)
                        if (rsCode != null) {
                            registerDevice(rsCode)
                        }
                    }
                }
            })
    }

    /**
     * Asks whether the mobile already has an account, without device info or location, and reports
     * the answer through onUserIdLoaded.
     */
    fun codeCheck(mobile: String) {
        Http.newParamBuilder()
            .setUrl("appServer/login/userLoginNew")
            .putValue("loginAccount", mobile)
            .putValue("loginMethod", "check")
            .putValue("channel", "shangxue_app_android")
            .putIntParam("mobileType", mobileType)
            .putValue("nationCode", nationCode)
            .build()
            .execute(object : RawJsonObjectCallback() {
                override fun onError(call: Call?, e: java.lang.Exception?, tag: Int) {
                    showLoginError(e, "校验手机号失败")
                }

                override fun onResponse(jsonObject: JSONObject?, tag: Int) {
                    if ((jsonObject?.length() ?: 0) < 1) {
                        view?.showMessage("校验手机号失败")
                        return
                    }

                    val rsCode = jsonObject?.optInt("rs")
                    if (rsCode == 1) {
                        val resultMsg = jsonObject?.optJSONObject("resultMessage")
                        // A missing resultMessage and a missing userId both fall back to "-1", so
                        // onUserIdLoaded receives true only in that case; a userId of "1234" gives
                        // false.
                        val userId = resultMsg?.optString("userId", "-1") ?: "-1"
                        view?.onUserIdLoaded(userId == "-1")
                    } else {
                        // With no default, a missing errMsg shows an empty string.
                        val errMsg = jsonObject?.optString("errMsg")
                        view?.showMessage(errMsg)
                        if (rsCode != null) {
                            registerDevice(rsCode)
                        }
                    }
                }
            })
    }

    /**
     * Tries a wx login with the code alone; the reply decides whether the account still needs
     * binding or can log in directly.
     */
    fun wxCheck(code: String) {
        Http.newParamBuilder()
            .setUrl("appServer/login/userLoginNew")
            .putValue("wechatCode", code)
            .putValue("loginMethod", "wechat")
            .putValue("channel", "shangxue_app_android")
            .putIntParam("mobileType", mobileType)
            .putValue("nationCode", nationCode)
            .setDeviceInfo(requireContext)
            .setLocation(requireContext)
            .build()
            .execute(object : RawJsonObjectCallback() {
                override fun onError(call: Call?, e: java.lang.Exception?, tag: Int) {
                    showLoginError(e, "微信登录失败")
                }

                override fun onResponse(jsonObject: JSONObject?, tag: Int) {
                    if ((jsonObject?.length() ?: 0) < 1) {
                        view?.showMessage("微信登录失败")
                        return
                    }

                    val rsCode = jsonObject?.optInt("rs")
                    if (rsCode == 1) {
                        val resultMsg = jsonObject?.optJSONObject("resultMessage") ?: return
                        val userId = resultMsg.optString("userId", "-1")

                        // "-1", which also stands in for a missing userId, means no linked
                        // account, so the view is asked to bind; otherwise login continues with
                        // the mobile taken from the reply.
                        if (userId == "-1") {
                            view?.onWxBindRequired()
                        } else {
                            val mobile = resultMsg.optString("mobile")
                            processLoginData(resultMsg, mobile)
                        }
                    } else {
                        val errMsg = jsonObject?.optString("errMsg")
                        view?.showMessage(errMsg)
                        if (rsCode != null) {
                            registerDevice(rsCode)
                        }
                    }
                }
            })
    }

    /**
     * Calls success only when the server reports code 200 and a count of at least 1 in data; other
     * replies end in a toast, and network errors only print the stack trace.
     */
    fun merchantCheck(mobile: String?, success: () -> Unit) {
        Http.newParamBuilder()
            .setUrl("${NetEnvironment.getCourseSiteUrl()}lexuesv/app/countMerchantByStuId")
            .putValue("mobile", mobile)
            .build()
            .execute(object : RawJsonObjectCallback() {
                override fun onError(call: Call, e: java.lang.Exception?, tag: Int) {
                    e?.printStackTrace()
                }

                override fun onResponse(jsonObject: JSONObject?, tag: Int) {
                   // This endpoint answers with code, msg and data fields rather than rs and
                   // errMsg.
                   val code = jsonObject?.optInt("code")
                   if (code == 200) {
                       val countStr = jsonObject?.optString("data")
                       // data arrives as a string and is parsed as an integer, so "0" shows the
                       // not-registered toast while "3" calls success.
                       if (Integer.parseInt(countStr) < 1) {
                           ToastHelper.showToast(requireContext, "您的手机号尚未注册/未有订单~")
                       } else {
                           success.invoke()
                       }
                   } else {
                       val msg = jsonObject?.optString("msg")
                       ToastHelper.showToast(requireContext, msg)
                   }
                }
            })
    }

    /**
     * Settles a successful login in a fixed order: face authentication first, then safety
     * verification, and only when neither is required is the user saved and the app sent home.
     * Because of the early returns, no account data is stored while verification is pending.
     */
    private fun processLoginData(resultMsg: JSONObject, mobile: String) {
        val isNeedFaceAuth = resultMsg.optBoolean("needFaceAuth")
        if (isNeedFaceAuth) {
            val authUserName = resultMsg.optString("authUserName")
            val authIdCardNo = resultMsg.optString("authIdCard")
            val authMobile = resultMsg.optString("authMobile")
            val authToken = resultMsg.optString("authToken")
            // optLong gives 0 when id is absent; the number is passed on to the view as a string.
            val userId = resultMsg.optLong("id")
            
            view?.onFaceAuthRequired(authUserName, authIdCardNo, authMobile, mobile, userId.toString(), authToken)
            return
        }

        if (resultMsg.optBoolean("needSafety")) {
            view?.onSafetyVerifyRequired(mobile)
            return
        }

        val isNew = resultMsg.optBoolean("isNewUser")
        val userId = resultMsg.optLong("id")
        
        // The user is saved before HomeNavigator runs, and the crash reporter is tagged with the
        // same id as a string.
        AccountUtils.saveUserFromJson(requireContext, resultMsg, mobile)
        CrashReport.setUserId(userId.toString())
        
        // Navigation uses the application from AppEnvironment, not the view's context.
        val application = AppEnvironment.getInstance().application
        HomeNavigator.returnToHome(application)
    }

    /**
     * Picks the message in priority order: a socket timeout wins, then an inactive view, then the
     * caller's default; a timeout while the view is inactive still shows the timeout text.
     */
    private fun showLoginError(e: java.lang.Exception?, defaultMsg: String) {
        var msg = defaultMsg
        if (e is SocketTimeoutException) {
            msg = "网络超时"
        } else if (!view!!.isActive()) {
            msg = "网络未连接"
        }
        view?.showMessage(msg)
    }

    // Registers the device when the server answers with rs 1101
    fun registerDevice(rsCode: Int?) {
         // Any other code, null included, does nothing; on 1101 the request sends the device
         // identifiers from DeviceIdHelper, NetworkUtils and AccountUtils along with site id,
         // device info and location.
         if (rsCode == 1101) {
             Http.newParamBuilder()
                .setUrl("appServer/login/registeredDevice")
                .putValue("imei", DeviceIdHelper.resolveDeviceId(requireContext))
                .putValue("oaid", DeviceIdHelper.getOaid(requireContext))
                .putValue("androidId", DeviceIdHelper.getAndroidId(requireContext))
                .putValue("macAddress", NetworkUtils.getMacAddress())
                .putValue("serialNumber", DeviceIdHelper.getSimSerialNumber(requireContext))
                .putValue("deviceModel", DeviceIdHelper.getDeviceModel())
                .putValue("os", "android")
                .putValue("regId", AccountUtils.getXiaomiPushRegId(requireContext))
                .putValue("appSiteId", DisplayUtils.getAppSiteId(requireContext))
                .setDeviceInfo(requireContext)
                .setLocation(requireContext)
                .build()
                .execute(object : JsonObjectCallback() {
                    override fun onError(call: Call, e: java.lang.Exception?, tag: Int) {
                        Log.e("LoginBasePresenter", "{registerDeviceUUID} onError: ${e?.message}")
                    }
                    override fun onResponse(jsonObject: JSONObject?, tag: Int) {
                        // Without a data object nothing is stored; a data object that lacks uuid
                        // stores -1.
                        val data = jsonObject?.optJSONObject("data") ?: return
                        val deviceUuid = data.optLong("uuid", -1)
                        AccountUtils.setDeviceUuid(requireContext, deviceUuid)
                    }
                })
         }
    }
}
