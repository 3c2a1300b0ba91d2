/*
 * Builds a WeChat PayReq from the payment parameters issued by the server and sends it through the
 * WeChat Open SDK, using the app id from WxConfig. Nothing is sent if any of the six payment
 * fields is null. extData is attached only when it is non-empty.
 */
package com.zenvetia.core.utils.pay

import android.content.Context
import com.zenvetia.core.WxConfig
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WxPayLauncher {

    companion object {

        fun launch(context: Context, partnerId: String?, prepayId: String?, packageValue: String?, nonceStr: String?, timeStamp: String?, sign: String?, extData: String?) {
            if (partnerId == null || prepayId == null || packageValue == null || nonceStr == null || timeStamp == null || sign == null) {
                return
            }

            val iwxapi = WXAPIFactory.createWXAPI(context, null)
            val appId = WxConfig.APP_ID
            // The app is registered before sendReq, and the request carries the same app id that
            // was registered.
            iwxapi.registerApp(appId)

            val req = PayReq()
            req.appId = appId
            req.partnerId = partnerId
            req.prepayId = prepayId
            req.packageValue = packageValue
            req.nonceStr = nonceStr
            req.timeStamp = timeStamp
            req.sign = sign
            if (!extData.isNullOrEmpty()) {
                req.extData = extData
            }
            iwxapi.sendReq(req)
        }
    }
}
