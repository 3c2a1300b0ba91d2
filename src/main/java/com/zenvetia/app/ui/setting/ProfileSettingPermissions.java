/*
 * Runs the camera-permission flow for ProfileSettingActivity using the PermissionsDispatcher
 * helpers, with request code 1 shared between the request and the result handler.
 * requestCameraPermission starts the camera when permission is already held. Otherwise it shows a
 * rationale or asks the system directly. The activity passes its permission result to
 * handlePermissionResult, which starts the camera, calls reserved, or starts the flow again.
 */
package com.zenvetia.app.ui.setting;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class ProfileSettingPermissions {
    private static final String[] permissions = new String[]{"android.permission.CAMERA"};

    static void handlePermissionResult(@NonNull ProfileSettingActivity activity,
                                       int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 1:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.startCamera();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, permissions)) {
                    activity.reserved();
                } else {
                    activity.requestCameraPermission();
                }
                break;
            // Other request codes are ignored, so the activity can pass every permission result
            // through here.
            default:
                break;
        }
    }

    static void requestCameraPermission(@NonNull ProfileSettingActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, permissions)) {
            activity.startCamera();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, permissions)) {
            activity.showPermissionRationale(new PermissionCallback(activity));
        } else {
            ActivityCompat.requestPermissions(activity, permissions, 1);
        }
    }

    /**
     * Handed to the rationale UI. The weak reference lets a closed activity be collected, and in
     * that case both actions do nothing.
     */
    private static final class PermissionCallback implements PermissionRequest {
        private final WeakReference<ProfileSettingActivity> activityRef;

        private PermissionCallback(@NonNull ProfileSettingActivity activity) {
            this.activityRef = new WeakReference<ProfileSettingActivity>(activity);
        }

        @Override
        public void proceed() {
            ProfileSettingActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, ProfileSettingPermissions.permissions, 1);
        }

        @Override
        public void cancel() {
            final ProfileSettingActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            // Declining the rationale re-runs requestCameraPermission, which repeats its checks
            // from the start.
            activity.requestCameraPermission();
        }
    }
}
