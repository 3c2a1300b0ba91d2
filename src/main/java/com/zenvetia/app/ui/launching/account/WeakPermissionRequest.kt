/*
 * Lets a rationale dialog continue or abandon the camera permission request without holding the
 * activity strongly. If the activity has been collected, both actions do nothing.
 */
package com.zenvetia.app.ui.launching.account

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionRequest
import java.lang.ref.WeakReference

internal class WeakPermissionRequest(target: SubmitAppealActivity) : PermissionRequest {
    private val activityRef: WeakReference<SubmitAppealActivity> = WeakReference(target)

    override fun proceed() {
        val activity = activityRef.get() ?: return
        // Uses request code 3 so the result reaches handlePermissionResult.
        ActivityCompat.requestPermissions(activity, getCameraPermissions(), 3)
    }

    override fun cancel() {
        val activity = activityRef.get() ?: return
        activity.onPermissionDenied()
    }
}
