/*
 * Builds a statistics entity from the current account, network and device details. Without an
 * application, only the device, version, channel and OS fields are filled.
 */
package com.zenvetia.core.utils

import android.os.Build
import android.text.TextUtils

object StatisticsEntityFactory {
    fun buildEntity(): StatisticsEntity {
        val appContext = AppContextHolder.getInstance().getApplication()
        val entity = StatisticsEntity()
        if (appContext != null) {
            entity.userId = AccountUtils.getUserId(appContext).toString()
            entity.userState = NetworkUtils.getUserState(appContext)
            entity.netType = NetworkUtils.getNetType(appContext)
            // An empty province or city falls back to "-1".
            entity.province =
                if (TextUtils.isEmpty(AccountUtils.getProvinceName(appContext))) "-1" else AccountUtils.getProvinceName(
                    appContext
                )
            entity.city =
                if (!TextUtils.isEmpty(AccountUtils.getCityName(appContext))) AccountUtils.getCityName(
                    appContext
                ) else "-1"
            // Both ASCII and full-width commas are removed, so "Xi,an" becomes "Xian".
            entity.city = entity.city?.replace(",", "")
            entity.city = entity.city?.replace("，", "")
            entity.appSource = DensityUtils.getAppSource(appContext)
        }
        entity.deviceModel = Build.MANUFACTURER + " " + Build.MODEL
        entity.osVersion = DensityUtils.getOsVersion()
        entity.appVersion = DensityUtils.getAppVersion()
        entity.channelCode = "shangxue_app_android"
        entity.deviceOS = "Android"
        return entity
    }
}
