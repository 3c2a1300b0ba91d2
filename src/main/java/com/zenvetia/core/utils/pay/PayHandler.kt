/*
 * Starts a payment for one order: pay checks that the chosen method's app is installed and that
 * the amount is positive, posts the request to the server's paySingle endpoint, and hands the
 * returned payment parameters to the matching launcher. Only the codes FM_WEIXIN and FM_ALIPAY get
 * an install check and a launch. Any other code still sends the request, but nothing is launched
 * afterwards. The optional PayListener hears of a network or server failure through onFailure and
 * of every successful reply through onResponse, which fires before the launch step. extData is
 * passed unchanged to whichever launcher runs.
 */
package com.zenvetia.core.utils.pay

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.net.api.ApiRequest
import com.zenvetia.core.net.api.JsonObjectCallback
import com.zenvetia.core.net.api.RequestFactory
import com.zenvetia.core.utils.AppUtils
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.core.utils.WeChatUtils
import okhttp3.Call
import java.io.IOException

class PayHandler {

    /**
     * 判断支付方式是否满足条件
     *
     * 如果所选支付方式是微信，则判断手机是否安装了微信。
     * 如果所选支付方式是支付宝，则判断手机是否安装了支付宝
     *
     * @return true 满足支付条件，false 不满足支付条件
     */
    private fun isPayMethodAvailable(context: Context, payMethodCode: String?): Boolean {
        // Any code other than the two checked here counts as available, so an unknown or null code
        // goes straight on to the amount check.
        if (payMethodCode == "FM_WEIXIN") {
            return WeChatUtils.isWeChatInstalled(context)
        }

        if (payMethodCode == "FM_ALIPAY") {
            return AppUtils.isPackageInstalled(context, "com.eg.android.AlipayGphone")
        }

        return true
    }

    fun pay(mActivity: Activity, reqParam: PayReqParam, listener: PayListener? = null, extData: String? = null) {
        if (!isPayMethodAvailable(mActivity, reqParam.payMethodCode)) {
            // isPayMethodAvailable returns false only for the two codes below, so one of these
            // branches always matches and returns after telling the user which app is missing.
            when (reqParam.payMethodCode) {
                "FM_WEIXIN" -> {
                    ToastHelper.showToast(mActivity, "微信未安装，请安装后重试。")
                    return
                }

                "FM_ALIPAY" -> {
                    ToastHelper.showToast(mActivity, "支付宝未安装，请安装后重试。")
                    return
                }
            }
        }

        // A null or empty amount is rejected before any request is sent, as is one that parses to
        // zero or less, such as "0.00" or "-5".
        if (TextUtils.isEmpty(reqParam.payAmountInput) || reqParam.payAmountInput!!.toDouble() <= 0) {
            ToastHelper.showToast(mActivity, "支付金额不能为0")
            return
        }

        val builder = RequestFactory.createPostFormBuilder()
        builder.setUrl("${NetEnvironment.apiServer}/tradeApi/trade/paySingle")
                .withChannelAppId()
                .markUnsafe()
                .addParamsFromObject(reqParam)
                .setBodyType(ApiRequest.BodyType.CommonType)
                .build()
                .enqueue(object: JsonObjectCallback<PayResponse>() {
                    override fun onError(call: Call, e: Exception, id: Int) {
                        super.onError(call, e, id)

                        // An IOException gets a fixed network message, while any other exception
                        // passes on its own message, which may be null.
                        listener?.onFailure(
                                if (e is IOException) {
                                    "当前网络已断开，请稍后重试"
                                } else {
                                    e.message
                                }
                        )
                    }

                    override fun isSuccessCode(code: String?): Boolean {
                        // This callback treats only a server code of exactly "1" as success.
                        return code == "1"
                    }

                    override fun onResponse(response: PayResponse?, id: Int) {
                        // The listener is told first, so callers hear of a reply even when the
                        // reply has no payment parameters and nothing is launched below.
                        listener?.onResponse()

                        if (response == null) {
                            return
                        }

                        val payParam = response.payParam ?: return
                        when (reqParam.payMethodCode) {
                            "FM_WEIXIN" -> {
                                // For WeChat the parameters must be a JSON object, and six of its
                                // fields are read as strings and passed to the launcher; any other
                                // JSON shape is ignored.
                                if (payParam.isJsonObject) {
                                    payParam.asJsonObject.also {
                                        WxPayLauncher.launch(mActivity, it.get("partnerid").asString, it.get("prepayid").asString, it.get("package").asString, it.get("noncestr").asString, it.get("timestamp").asString, it.get("sign").asString, extData)
                                    }
                                }
                            }

                            "FM_ALIPAY" -> {
                                // For Alipay the parameters are read as one string and handed on
                                // as they are.
                                PayLauncher.pay(mActivity, payParam.asString, extData = extData)
                            }
                        }
                    }
                })
    }
}
