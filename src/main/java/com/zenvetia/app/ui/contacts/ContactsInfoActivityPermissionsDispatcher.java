package com.zenvetia.app.ui.contacts;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class ContactsInfoActivityPermissionsDispatcher {
    private static final int REQUEST_UPLOADCONTACTS = 0;

    private static final String[] PERMISSION_UPLOADCONTACTS = new String[]{Manifest.permission.READ_CONTACTS};

    private ContactsInfoActivityPermissionsDispatcher() {
    }

    static void uploadContactsWithPermissionCheck(@NonNull ContactsInfoActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_UPLOADCONTACTS)) {
            activity.uploadContacts();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, PERMISSION_UPLOADCONTACTS)) {
            activity.showPermissionRationale(new UploadContactsPermissionRequest(activity));
        } else {
            ActivityCompat.requestPermissions(activity, PERMISSION_UPLOADCONTACTS, REQUEST_UPLOADCONTACTS);
        }
    }

    static void onRequestPermissionsResult(@NonNull ContactsInfoActivity activity, int requestCode, int[] grantResults) {
        if (requestCode != REQUEST_UPLOADCONTACTS) {
            return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
            activity.uploadContacts();
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, PERMISSION_UPLOADCONTACTS)) {
            activity.showPermissionDialog();
        }
    }

    private static final class UploadContactsPermissionRequest implements PermissionRequest {
        private final WeakReference<ContactsInfoActivity> weakTarget;

        private UploadContactsPermissionRequest(@NonNull ContactsInfoActivity target) {
            weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            ContactsInfoActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, PERMISSION_UPLOADCONTACTS, REQUEST_UPLOADCONTACTS);
        }

        @Override
        public void cancel() {
        }
    }
}
