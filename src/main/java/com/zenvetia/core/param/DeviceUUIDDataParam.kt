/*
 * Gathers device and account identifiers into one mutable object when it is constructed, reading
 * them from the application context through helper utilities.
 */
package com.zenvetia.core.param

import com.zenvetia.core.IKeepEntity
import com.zenvetia.core.net.DeviceIdHelper
import com.zenvetia.core.utils.AppContextHolder
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.NetworkUtils

class DeviceUUIDDataParam : IKeepEntity {
    var androidId: String? = null
    var imei: String? = null
    var macAddress: String? = null
    var deviceId: String? = null
    var os: String? = null

    /**
     * iosUuid and idfa are never assigned here and stay null.
     */
    var iosUuid: String? = null
    var idfa: String? = null

    var deviceModel: String? = null
    var serialNumber: String? = null
    var firstBoot: String? = null
    var regId: String? = null

    var province: String? = null
    var city: String? = null
    var latitude: String? = null
    var longitude: String? = null
    var oaid: String? = null

    /**
     * Every lookup runs synchronously in the constructor, so building an instance needs the
     * context holder to already return the application.
     */
    init {
        val context = AppContextHolder.getInstance().getApplication()
        val deviceIdHelper = DeviceIdHelper

        androidId = deviceIdHelper.getAndroidId(context)
        city = AccountUtils.getCityName(context)
        deviceModel = deviceIdHelper.getDeviceModel()
        imei = deviceIdHelper.getDeviceId(context)
        macAddress = NetworkUtils.getMacAddress()
        oaid = deviceIdHelper.getOaid(context)
        // os is fixed, while deviceId, firstBoot, latitude and longitude are left unassigned and
        // remain null.
        os = "android"
        province = AccountUtils.getProvinceName(context)
        regId = AccountUtils.getXiaomiPushRegId(context)

        serialNumber = deviceIdHelper.getSimSerialNumber(context)
    }

}
