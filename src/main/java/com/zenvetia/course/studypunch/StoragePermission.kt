/*
 * Runs the storage permission flow for PunchShareActivity. requestStoragePermission saves at once
 * when both permissions are held, otherwise shows a dialog or asks the system.
 * onRequestPermissionsResult handles the system's answer and saves on grant. REQUEST_PERMISSIONS
 * ties each request to its result, and the activity's own result callback has to call the
 * extension here for it to run.
 */
package com.zenvetia.course.studypunch

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

internal const val REQUEST_PERMISSIONS = 1

internal val STORAGE_PERMISSIONS = arrayOf(
    Manifest.permission.WRITE_EXTERNAL_STORAGE,
    Manifest.permission.READ_EXTERNAL_STORAGE
)

internal fun PunchShareActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    if (requestCode == REQUEST_PERMISSIONS) {
        // On denial the rationale is shown only when the system will no longer ask; an ordinary
        // denial ends the flow silently.
        if (PermissionUtils.verifyPermissions(*grantResults)) {
            // All required permissions have been granted.
            saveToAlbum()
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *STORAGE_PERMISSIONS)) {
            //二次判断，当用户勾选了“以后不要再提示”
            showStoragePermissionRationale()
        }
    }
}

internal  fun PunchShareActivity.requestStoragePermission() {
    // Both read and write permissions must already be held to skip the prompt.
    if (PermissionUtils.hasSelfPermissions(this, *STORAGE_PERMISSIONS)) {
        saveToAlbum()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *STORAGE_PERMISSIONS)) {
        val permissionCallback = PermissionRequestCallback(this)
        showStoragePermissionDialog(permissionCallback)
    } else {
        // Covers the first request and the "don't ask again" case; in the latter the system denies
        // at once and onRequestPermissionsResult shows the rationale.
        ActivityCompat.requestPermissions(this, STORAGE_PERMISSIONS, REQUEST_PERMISSIONS)
    }
}
