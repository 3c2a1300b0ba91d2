/*
 * Receives payment-result broadcasts for activities that extend it. One lazily created receiver is
 * registered in onCreate and unregistered in onDestroy, and it forwards each broadcast to
 * onPayResult, which subclasses override.
 */
package com.zenvetia.core.utils.pay

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.ToastHelper

open class BasePayActivity: BaseActivity() {
    /**
     * Must match the action that PayLauncher sends.
     */
    private var resultFilter = IntentFilter("com.zenvetia.app.ACTION_PAY_RESULT")
    private val receiverHolder = lazy { ResultOfPayReceiver() }

    private fun registerResultReceiver() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 the receiver is registered as not exported, and PayLauncher's broadcast
            // still arrives because it is addressed to this app's package.
            registerReceiver(resultReceiver, resultFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(resultReceiver, resultFilter)
        }
    }

    private fun unregisterResultReceiver() {
        unregisterReceiver(resultReceiver)
    }

    private val resultReceiver: ResultOfPayReceiver
        get() = receiverHolder.value

    protected open fun onPayResult(context: Context?, intent: Intent?) {
        //默认报错提示
        if (intent?.getBooleanExtra("bundleData", false) == false) {
            ToastHelper.showToast(this, "支付失败")
        }
    }

    /**
     * 支付结果回调广播
     *
     */
    inner class ResultOfPayReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            onPayResult(context, intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerResultReceiver()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterResultReceiver()
    }
}
