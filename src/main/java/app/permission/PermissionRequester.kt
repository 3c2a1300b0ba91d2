/*
 * Splits the requested permissions into a normal set and a special set and builds a PermissionX
 * PermissionBuilder from them. Background location moves to the normal set on the versions where
 * it is asked for through the ordinary runtime request.
 */
package app.permission

import android.Manifest
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.dialog.allSpecialPermissions
import com.permissionx.guolindev.request.PermissionBuilder

class PermissionRequester {
    private var fragment: Fragment? = null
    private var activity: FragmentActivity? = null;

    constructor(activity: FragmentActivity) {
        this.activity = activity
    }

    fun createRequest(permissions: List<String>): PermissionBuilder {
        //普通权限
        val normalPermissions = mutableSetOf<String>()
        //特殊权限
        val specialPermissions = mutableSetOf<String>()
        val sdkInt = Build.VERSION.SDK_INT
        // The target SDK comes from the app's application info and only matters for the Android 11
        // check below.
        val targetSdk = activity?.applicationInfo?.targetSdkVersion
            ?: fragment!!.requireContext().applicationInfo.targetSdkVersion
        // The sets drop duplicates, so a permission listed twice is requested once, and
        // mutableSetOf keeps the order the permissions were given in.
        permissions.forEach {
            // Any permission not in allSpecialPermissions is requested as a normal permission.
            if (allSpecialPermissions.contains(it)) {
                specialPermissions.add(it)
            } else {
                normalPermissions.add(it)
            }
        }
        //Android 10，或 Android 11 且 targetSdk 低于 30 时，后台定位权限放入普通权限
        if (specialPermissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            && (sdkInt == Build.VERSION_CODES.Q || (sdkInt == Build.VERSION_CODES.R && targetSdk < Build.VERSION_CODES.R))
        ) {
            // For example, on Android 11 with targetSdk 29, ACCESS_BACKGROUND_LOCATION leaves the
            // special set and joins the normal one. With targetSdk 30 it stays special.
            specialPermissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            normalPermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        }
        return PermissionBuilder(activity, fragment, normalPermissions, specialPermissions)
    }

    /**
     * Vararg form of createRequest.
     */
    fun requestPermissions(vararg permissions: String): PermissionBuilder {
        return createRequest(permissions.toList())
    }


}
