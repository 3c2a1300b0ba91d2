/*
 * Runs an Alipay payment on a new thread and reports the SDK result twice: first to the optional
 * callback, then as a broadcast to this app's own package that BasePayActivity listens for.
 */
package com.zenvetia.core.utils.pay

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alipay.sdk.app.PayTask
import kotlin.concurrent.thread

/**
 * 调用支付SDK，发起支付，sdk返回后发出一个支付结果的广播
 */
class PayLauncher {
    companion object {
        /**
         * @param request 为sdk文档要求的支付参数转换得到的字符串
         */
        fun pay(mActivity: Activity, request: String, callBack: ResponseCallback<Map<String, String>>? = null, extData: String? = null) {
            // The callback and the broadcast both run on this worker thread, not the main thread.
            thread(start = true) {
                val alipay = PayTask(mActivity)
                val result = alipay.payV2(request.trim(), true)
                callBack?.onResult(result)

                //把支付结果广播出去
                val dataBundle = Bundle()
                // True only when resultStatus is exactly "9000"; a missing key gives false.
                dataBundle.putBoolean("bundleData", "9000" == result["resultStatus"])
                dataBundle.putString("bundleDataExt", result["memo"])
                if (!extData.isNullOrBlank()) {
                    dataBundle.putString("bundleDataExt1", extData)
                }
                val resultIntent = Intent("com.zenvetia.app.ACTION_PAY_RESULT")
                resultIntent.setPackage(mActivity.packageName)
                resultIntent.putExtras(dataBundle)
                mActivity.sendBroadcast(resultIntent)
            }
        }
    }
}
