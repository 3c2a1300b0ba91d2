/*
 * Reports a Umeng event after turning the parameter object into a string map with
 * ObjectMapUtils.objectToMap.
 */
package com.zenvetia.core.utils

import android.content.Context
import com.umeng.analytics.MobclickAgent

/**
 * 友盟上报
 *
 */
object UMengEventReporter {
    private fun <T> T.toStringMap(): Map<String, String> = ObjectMapUtils.objectToMap(this)

    fun sendMobEvent(context: Context, type: String, param: UMengMobPointParam?) {
        MobclickAgent.onEvent(context, type, param.toStringMap())
    }
}
