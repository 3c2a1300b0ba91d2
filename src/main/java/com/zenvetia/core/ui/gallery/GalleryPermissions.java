/*
 * Routes a gallery fragment's save action through the storage permission flow with
 * PermissionsDispatcher helpers, always using request code 0. If both permissions are held it
 * saves at once; otherwise it shows a rationale whose proceed asks the system, or it asks
 * directly. The fragment's permission result must be passed to handlePermissionResult, where a
 * full grant saves and a denial without a rationale shows the permission guide.
 */
package com.zenvetia.core.ui.gallery;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

final class GalleryPermissions {

    private static final String[] PERMISSIONS = {
        "android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.READ_EXTERNAL_STORAGE"
    };

    static void handlePermissionResult(@NonNull GalleryFragment fragment, int requestCode, int[] grantResults) {
        if (requestCode == 0) {
            if (permissions.dispatcher.PermissionUtils.verifyPermissions(grantResults)) {
                fragment.saveToFile();
            } else if (!permissions.dispatcher.PermissionUtils.shouldShowRequestPermissionRationale(fragment, PERMISSIONS)) {
                fragment.showPermissionGuide();
            }
        }
    }

    static void requestStoragePermissions(@NonNull GalleryFragment fragment) {
        FragmentActivity requireActivity = fragment.requireActivity();
        String[] strArr = PERMISSIONS;
        if (permissions.dispatcher.PermissionUtils.hasSelfPermissions(requireActivity, strArr)) {
            fragment.saveToFile();
        } else if (permissions.dispatcher.PermissionUtils.shouldShowRequestPermissionRationale(fragment, strArr)) {
            fragment.showPermissionRationale(new PermissionRequestCallback(fragment));
        } else {
            fragment.requestPermissions(strArr, 0);
        }
    }

    private static final class PermissionRequestCallback implements permissions.dispatcher.PermissionRequest {
        /**
         * Held weakly so a pending rationale does not keep the fragment alive; proceed does
         * nothing once it is collected.
         */
        private final WeakReference<GalleryFragment> fragmentRef;

        @Override
        public void cancel() {
        }

        @Override
        public void proceed() {
            Fragment fragment = this.fragmentRef.get();
            if (fragment != null) {
                fragment.requestPermissions(GalleryPermissions.PERMISSIONS, 0);
            }
        }

        private PermissionRequestCallback(@NonNull GalleryFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }
    }
}
