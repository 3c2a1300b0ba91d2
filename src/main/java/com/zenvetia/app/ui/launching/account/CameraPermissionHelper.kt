/*
 * Handles the camera permission flow for SubmitAppealActivity with request code 3. That code must
 * match between requestPermissions here, WeakPermissionRequest.proceed and handlePermissionResult.
 */
package com.zenvetia.app.ui.launching.account

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

private val CAMERA_PERMISSIONS: Array<String> = arrayOf(Manifest.permission.CAMERA)

internal fun SubmitAppealActivity.handlePermissionResult(requestCode: Int, grantResults: IntArray) {
    // Results for any other request code are ignored.
    if (requestCode == 3) {
        if (PermissionUtils.verifyPermissions(*grantResults)) {
            startCameraCapture()
        } else {
            // After a denial, no rationale usually means the user chose not to be asked again, so
            // the settings dialog is shown instead.
            if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *CAMERA_PERMISSIONS)) {
                showPermissionDeniedDialog()
            } else {
                onPermissionDenied()
            }
        }
    }
}

internal fun SubmitAppealActivity.requestCameraPermission() {
    // The camera starts directly when granted; a pending rationale shows a dialog first, and the
    // system prompt is used otherwise.
    if (PermissionUtils.hasSelfPermissions(this, *CAMERA_PERMISSIONS)) {
        startCameraCapture()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *CAMERA_PERMISSIONS)) {
        showPermissionRationale(WeakPermissionRequest(this))
    } else {
        ActivityCompat.requestPermissions(this, CAMERA_PERMISSIONS, 3)
    }
}

/**
 * Exposes the private array so WeakPermissionRequest can request the same permission set.
 */
internal fun getCameraPermissions(): Array<String> = CAMERA_PERMISSIONS
