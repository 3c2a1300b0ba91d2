/*
 * Guards SignCardActivity's gallery save behind the external-storage read and write permissions,
 * using PermissionsDispatcher helpers. requestStoragePermission saves at once if both are held;
 * otherwise it shows the activity's rationale or asks the system under request code 2. The
 * activity must forward its permission results to onRequestPermissionsResult, which saves on a
 * grant, and the rationale's retry callback reissues the same request.
 */
package com.zenvetia.app.ui.signin;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class SignPermissions {
    private static final String[] storagePermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    static void requestStoragePermission(@NonNull SignCardActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, storagePermissions)) {
            activity.saveImageToGallery();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, storagePermissions)) {
            activity.showPermissionRationale(new PermissionRetryCallback(activity));
        } else {
            ActivityCompat.requestPermissions(activity, storagePermissions, 2);
        }
    }

    /**
     * Results for any code other than 2 are ignored. A refusal the system will no longer explain,
     * as after "don't ask again", opens the activity's storage dialog; a plain refusal does
     * nothing.
     */
    static void onRequestPermissionsResult(@NonNull SignCardActivity activity, int requestCode, int[] grantResults) {
        if (requestCode != 2) {
            return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
            activity.saveImageToGallery();
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, storagePermissions)) {
            activity.showStoragePermissionDialog();
        }
    }

    private static final class PermissionRetryCallback implements PermissionRequest {
        /**
         * Held weakly so a pending rationale does not keep a destroyed activity alive; proceed
         * becomes a no-op once it is collected.
         */
        private final WeakReference<SignCardActivity> activityRef;

        private PermissionRetryCallback(@NonNull SignCardActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            SignCardActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, storagePermissions, 2);
        }

        @Override
        public void cancel() {
        }
    }
}
