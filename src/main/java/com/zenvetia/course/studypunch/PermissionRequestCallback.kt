/*
 * Bridges the storage rationale dialog to the system prompt: proceed asks for STORAGE_PERMISSIONS
 * under REQUEST_PERMISSIONS, so the answer reaches onRequestPermissionsResult, and cancel does
 * nothing.
 */
package com.zenvetia.course.studypunch

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionRequest
import java.lang.ref.WeakReference

internal class PermissionRequestCallback(target: PunchShareActivity) : PermissionRequest {
    /**
     * Held weakly so a dialog keeping this callback does not keep the activity alive; if the
     * activity is gone, proceed returns without asking.
     */
    private val activityRef: WeakReference<PunchShareActivity> = WeakReference(target)

    override fun proceed() {
        val activity = activityRef.get()?:return
        //可以请求权限
        ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS, REQUEST_PERMISSIONS)
    }

    override fun cancel() {
        //取消请求权限
    }
}
