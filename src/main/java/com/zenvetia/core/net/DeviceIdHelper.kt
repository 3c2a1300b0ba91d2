/*
 * Reads device identifiers: Android ID, telephony device id, SIM serial, a stored OAID and the
 * model string. The telephony reads run only below Android Q, and only when READ_PHONE_STATE is
 * granted. From Q on, resolveDeviceId returns the default it was given. getImeiOrOaid fills that
 * default with the OAID saved in shared preferences.
 */
package com.zenvetia.core.net

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import com.zenvetia.core.utils.AppUtils
import com.zenvetia.core.utils.SharedPrefsManager

object DeviceIdHelper {

    /*
        TelephonyManager -> getDeviceId 需要<users-permission android:name="android.permission.READ_PHONE_STATE"/>
        如果缺少权限会抛出SecurityException
     */

    /**
     * 判断手机是否有指定权限
     * @param permission 权限名
     * @return true表示有指定权限, 否则表示无指定权限
     */
    fun hasPermission(context: Context?, permission: String): Boolean {
        //没有传入参数
        context ?: return false
        val packageManager = context.packageManager
        // checkPermission is asked about this app's own package, so the result says whether this
        // app holds the permission.
        val result = packageManager.checkPermission(permission, context.packageName)
        return result == PackageManager.PERMISSION_GRANTED
    }

    fun getAndroidId(context: Context?): String {
        return try {
            context ?: return ""
            // A null from getString and any thrown exception both end up as an empty string.
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    private fun hasPhonePermission(context: Context?): Boolean {
        return hasPermission(context, "android.permission.READ_PHONE_STATE")
    }

    /**
     * 获取 设备 识别符
     * @param context 上下文
     */
    fun resolveDeviceId(context: Context?, defaultId: String? = null): String? {
        context ?: return defaultId
        if (!AppUtils.isApiLevelAtLeast(Build.VERSION_CODES.Q)) {
            //非安卓Q正常获取
            try {
                if (hasPhonePermission(context)) {
                    //有获取手机状态权限
                    val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    return tm.deviceId
                }
            } catch (e: Exception) {
            }
            // Below Q, a missing permission or a caught exception gives null, not defaultId.
            // defaultId comes back only when context is null or on Q and later.
            return null
        }
        return defaultId
    }

    /**
     * 获取 设备型号
     */
    fun getDeviceModel() = "${Build.MANUFACTURER} ${Build.MODEL}"

    fun getOaid(context: Context?): String? {
        return if (context == null) {
            null
        } else SharedPrefsManager.getInstance(context).getString("devices_ids_oaid", null)
    }

    /**
     * 获取设备 识别符
     * 安卓Q以下取imei, 否则取oaid
     * @param context 上下文
     */
    fun getImeiOrOaid(context: Context?): String? {
        // On Q and later the result is the stored devices_ids_oaid value, or null if none is
        // saved. Below Q it is the telephony id, and the OAID read here is not used.
        return resolveDeviceId(context, getOaid(context))
    }

    @SuppressLint("HardwareIds")
    fun getSimSerialNumber(context: Context?): String? {
        if (context != null && !AppUtils.isApiLevelAtLeast(Build.VERSION_CODES.Q)) { //非安卓Q正常获取
            if (hasPhonePermission(context)) {
                try {
                    val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    return tm.simSerialNumber
                } catch (e: Exception) {
                }
            }
            return null
        }
        // A null context, or Android Q and later, returns the literal text "null". Below Q the
        // failure value is a real null.
        return "null"
    }

    /**
     * Same as resolveDeviceId with no default, so a null context or Android Q and later gives
     * null.
     */
    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context?) = resolveDeviceId(context)
}
