/*
 * Runs the purchase chain for a private class. It creates a trade order, pays it, waits for a
 * pay-result broadcast, then fetches the class detail and routes to the teacher QR code or the
 * home screen. createOrder posts the order form and hands classId to OrderCallback, which starts
 * PayHandler with the returned order number and amount. A pay failure opens the order's pay page,
 * and a pay response registers a one-shot receiver that either reopens payment or requests the
 * class detail. The context must be an Activity, because the payment step casts it.
 */
package com.zenvetia.core

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.os.Build
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.net.api.ApiRequest
import com.zenvetia.core.net.api.RequestFactory
import com.zenvetia.core.net.request.callback.JsonObjectCallback
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.DateTimeUtils
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.core.utils.pay.PayHandler
import com.zenvetia.core.utils.pay.PayListener
import com.zenvetia.core.utils.pay.PayReqParam
import okhttp3.Call
import org.json.JSONObject

class PrivateClassOrderChain {

   fun createOrder(
        itemTitle: String, itemNo: String,
        itemPrice: String, classId: String,
        context: Context
    ) {
        // Non-Activity contexts return before any request, because OrderCallback later casts the
        // same context to Activity.
        if (context !is Activity) return

        val factory = RequestFactory.createPostFormBuilder()
        factory.setUrlWithPath(NetEnvironment.getZenvetiaApi(), "/tradeApi/trade/createOrder")
        factory.withChannelAppId()
        factory.addValueParam("channelCode", NetEnvironment.getAppKey())
        factory.addValueParam("orderType", "NORMAL")
        factory.addValueParam("stuId", AccountUtils.getUserId(context))
        // itemPrice is sent both as totalAmount and as itemPrice. bizDate is the current time
        // formatted down to minutes.
        factory.addValueParam("totalAmount", itemPrice)
        factory.addValueParam("bizDate", DateTimeUtils.getDateByTimeStampYmdhm(System.currentTimeMillis()))
        factory.addValueParam("itemNo", itemNo)
        // provinceId is whatever the shared default selection holds when the order is built.
        factory.setIntParam("provinceId", CoreObservables.defaultSelection.get())
        factory.addValueParam("itemTitle", itemTitle)
        factory.addValueParam("itemPrice", itemPrice)
        factory.markUnsafe()
        factory.setBodyType(ApiRequest.BodyType.CommonType)
        factory.build().execute(OrderCallback(context, classId))
    }

    /**
     * Holder singleton: the instance is created on the first access through instance or get(), and
     * lazy's default synchronized mode creates it once.
     */
    companion object {
        val instance: PrivateClassOrderChain by lazy { Holder.instance }

        @JvmStatic
        fun get(): PrivateClassOrderChain = instance
    }

    private object Holder {
        val instance = PrivateClassOrderChain()
    }

    private class OrderCallback(
        private val c: Context,
        private val classId: String
    ): RawJsonObjectCallback() {
        override fun onError(call: Call?, e: Exception?, id: Int) {
            ToastHelper.showToast(c, c.getString(StringResources.private_class_order_failed))
        }

        override fun onResponse(response: JSONObject?, id: Int) {
            // A null body, or an isSuccess that is false or absent, shows the failure toast, since
            // optBoolean returns false for a missing key.
            if (response == null || !response.optBoolean("isSuccess")) {
                ToastHelper.showToast(c, c.getString(StringResources.private_class_order_failed))
                return
            }
            // optDouble gives NaN when totalAmount is missing, which becomes "NaN". A value of 99
            // becomes "99.0".
            val totalAmount = response.optDouble("totalAmount")
            val orderNumber = response.optString("orderNumber")
            val req = PayReqParam.createForPayType(c, "FM_WEIXIN")
            req.orderNumber = orderNumber
            req.payAmountInput = totalAmount.toString()
            // The cast holds because createOrder passed only an Activity into this callback.
            PayHandler().pay(c as Activity, req, OrderPayCallback(c, orderNumber, classId))
        }

        private class OrderPayCallback(
            private val c: Context,
            private val orderNumber: String?,
            private val classId: String?
        ): PayListener() {

            /**
             * A failed payment opens the pay page for this order, and a null order number is sent
             * as an empty string.
             */
            override fun onFailure(m: String?) {
                OrderNavigator.openPay(c, orderNumber ?: "")
            }

            /**
             * The final result arrives as the ACTION_PAY_RESULT broadcast, so a receiver is
             * registered here. From TIRAMISU on, RECEIVER_NOT_EXPORTED stops other apps from
             * delivering to it.
             */
            override fun onResponse() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    c.registerReceiver(PrivateClassResultOfPayReceiver(orderNumber, classId), IntentFilter("com.zenvetia.app.ACTION_PAY_RESULT"), Context.RECEIVER_NOT_EXPORTED)
                } else {
                    c.registerReceiver(PrivateClassResultOfPayReceiver(orderNumber, classId), IntentFilter("com.zenvetia.app.ACTION_PAY_RESULT"))
                }
            }

        }
    }

    class PrivateClassResultOfPayReceiver(
        private val orderNumber: String?,
        private val classId: String?
    ): BroadcastReceiver() {

        override fun onReceive(c: Context?, intent: Intent?) {
            if (c == null) return
            // Unregistering on the first delivery makes the receiver one-shot, so a later
            // broadcast for this payment is not handled again.
            c.unregisterReceiver(this)
            // A missing or false bundleData means failure. With a null intent the test is null ==
            // false, which is false, so that case takes the success branch.
            val fail = intent?.getBooleanExtra("bundleData", false) == false
            if (fail) {
                OrderNavigator.openPay(c, orderNumber ?: "")
            } else {
                // On success, the class detail is requested as a multipart form to get the
                // teacher's link.
                val factory = RequestFactory.createPostFormBuilder()
                factory.setUrlWithPath(NetEnvironment.getZenvetiaApi(), "/bit16/ko/privateClassDetail")
                factory.addValueParam("zenvetiaUserId", AccountUtils.getUserId(c))
                factory.addValueParam("privateClassId", classId ?: "")
                factory.setBodyType(ApiRequest.BodyType.MultipartFormType)
                factory.withChannelAppId()
                factory.buildDataRequest().execute(ResultCallback())
            }
        }

        /**
         * An error, or a null response or empty classTeacherWxUrl, opens the home screen with (1,
         * true). A non-empty URL opens the teacher QR code page.
         */
        private class ResultCallback : JsonObjectCallback() {
            override fun onError(call: Call?, e: Exception?, id: Int) {
                super.onError(call, e, id)
                AppRouter.openHomeWithFlags(1, true)
            }

            override fun onResponse(response: JSONObject?, id: Int) {
                val url = response?.optString("classTeacherWxUrl")
                if (url.isNullOrEmpty()) {
                    AppRouter.openHomeWithFlags(1, true)
                } else {
                    AppRouter.openTeacherQRCode(url)
                }
            }

        }
    }

}
