/*
 * Builds a device registration request whose defaults are computed at construction: app version, a
 * fixed channel code, the stored device UUID, an SDK-based OS version, user auth and encrypted
 * device data.
 */
package com.zenvetia.core.param

import android.os.Build
import com.zenvetia.core.IKeepEntity
import com.zenvetia.core.net.security.CryptoUtils
import com.zenvetia.core.utils.AppContextHolder
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.JsonUtils

data class DeviceUUIDParam(
    var appVersion: String? = DensityUtils.getAppVersion(AppContextHolder.getInstance().getApplication()),
    var channelCode: String? = "shangxue_app_android",
    var data: String? = CryptoUtils.encrypt(
        JsonUtils.toJson(DeviceUUIDDataParam()),
        "".toByteArray()
    ),
    var deviceUUID: Long? = AccountUtils.getDeviceUuid(AppContextHolder.getInstance().getApplication()),
    var osVersion: String? = "Android-" + Build.VERSION.SDK_INT,
    var userAuth: String? = AccountUtils.getUserAuth(AppContextHolder.getInstance().getApplication())
) : IKeepEntity
