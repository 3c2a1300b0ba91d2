/*
 * Opens mall screens through ARouter paths. One method opens order confirmation with item, price,
 * region, renewal and channel extras. Two open the payment page keyed by orderId. openPayAndFinish
 * also adds FLAG_ACTIVITY_CLEAR_TOP and an isFromVideoPage extra, then finishes the caller when
 * the caller is an Activity.
 */
package com.zenvetia.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Navigation helper for order-related activities.
 */
class OrderNavigator {

    companion object {
        /**
         * Open the order confirm activity.
         */
        @JvmStatic
        fun openOrderConfirm(context: Context, itemNo: String, itemName: String, itemPrice: Double,
                             regionId: Int, regionName: String, masterRenewalSerialNo: String,
                             channelCode: String) {
            ARouter.getInstance().build("/mall/OrderConfirmActivity")
                .withString("itemNo", itemNo)
                .withString("itemName", itemName)
                .withDouble("itemPrice", itemPrice)
                .withInt("regionId", regionId)
                .withString("regionName", regionName)
                .withString("masterRenewalSerialNo", masterRenewalSerialNo)
                .withString("channelCode", channelCode)
                .navigation(context)
        }

        /**
         * Open the payment page for the given order.
         */
        fun openPay(context: Context, orderId: String) {
            // Unlike the other two methods, this one lacks @JvmStatic, so Java callers must reach
            // it through OrderNavigator.Companion.
            ARouter.getInstance()
                .build("/mall/AppPayActivity")
                .withString("orderId", orderId)
                .navigation(context)
        }

        /**
         * Open the payment page and finish the current activity.
         */
        @JvmStatic
        fun openPayAndFinish(context: Context, orderId: String, isVideoPage: Boolean) {
            ARouter.getInstance()
                .build("/mall/AppPayActivity")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .withString("orderId", orderId)
                .withBoolean("isFromVideoPage", isVideoPage)
                .navigation(context)
            // The caller is finished straight after navigation is requested. A non-Activity
            // context is left untouched.
            if (context is Activity) {
                context.finish()
            }
        }
    }
}
