/*
 * Runs permission checks for ZenvetiaWebActivity: contacts reading before a contacts refresh
 * (request code 4), and external storage before a JavaScript-requested action (code 5). Each entry
 * point acts at once when the permission is held; otherwise it shows the activity's rationale or
 * asks the system. The activity must pass its results to onRequestPermissionsResult. A storage
 * request parks its action in the static pendingCallback, where resumeStoragePermission or a later
 * grant picks it up.
 */
package com.zenvetia.app.ui.web;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class WebPermissions {
    private static final String[] contactsPermissions = new String[]{Manifest.permission.READ_CONTACTS};
    private static final String[] storagePermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    /**
     * Only one storage action is remembered: a second runWithStoragePermission before the result
     * arrives replaces the first, whose params are lost. Being static, it outlives the activity;
     * it holds the activity only through a weak reference.
     */
    private static GrantableRequest pendingCallback;

    static void requestContactsPermission(@NonNull ZenvetiaWebActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, contactsPermissions)) {
            activity.refreshContacts();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, contactsPermissions)) {
            activity.showContactsPermissionRationale(new WebPermissionCallback(activity));
        } else {
            ActivityCompat.requestPermissions(activity, contactsPermissions, 4);
        }
    }

    static void runWithStoragePermission(@NonNull ZenvetiaWebActivity activity, JSONObject params, String callbackName) {
        if (PermissionUtils.hasSelfPermissions(activity, storagePermissions)) {
            activity.handleJsAction(params, callbackName);
        } else {
            GrantableRequest callback = new PendingJsCall(activity, params, callbackName);
            pendingCallback = callback;
            if (PermissionUtils.shouldShowRequestPermissionRationale(activity, storagePermissions)) {
                activity.showStoragePermissionRationale(callback);
            } else {
                ActivityCompat.requestPermissions(activity, storagePermissions, 5);
            }
        }
    }

    /**
     * Continue path for the storage rationale: it reissues the code 5 request through the parked
     * call, and does nothing when no call is pending.
     */
    static void resumeStoragePermission() {
        GrantableRequest callback = pendingCallback;
        if (callback != null) {
            callback.proceed();
        }
    }

    /**
     * For code 4, a grant refreshes contacts, and a refusal the system will no longer explain
     * shows the contacts dialog. For code 5, a grant runs the parked JavaScript action.
     */
    static void onRequestPermissionsResult(@NonNull ZenvetiaWebActivity activity, int requestCode, int[] grantResults) {
        if (requestCode == 4) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                activity.refreshContacts();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, contactsPermissions)) {
                activity.showContactsDialog();
            }
            return;
        }
        if (requestCode != 5) {
            return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
            GrantableRequest callback = pendingCallback;
            if (callback != null) {
                callback.grant();
            }
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, storagePermissions)) {
            activity.showStoragePermissionDialog();
            // This return keeps pendingCallback set while the settings dialog is shown; a grant or
            // a plain refusal falls through and clears it.
            return;
        }
        pendingCallback = null;
    }

    /**
     * Carries the JavaScript params and callback name until storage is granted. grant runs them on
     * the activity, proceed asks again, and cancel leaves pendingCallback as it is.
     */
    private static final class PendingJsCall implements GrantableRequest {
        private final WeakReference<ZenvetiaWebActivity> activityRef;
        private final JSONObject params;
        private final String methodName;

        private PendingJsCall(@NonNull ZenvetiaWebActivity activity, JSONObject params, String methodName) {
            this.activityRef = new WeakReference<>(activity);
            this.params = params;
            this.methodName = methodName;
        }

        @Override
        public void proceed() {
            ZenvetiaWebActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, storagePermissions, 5);
        }

        @Override
        public void grant() {
            ZenvetiaWebActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.handleJsAction(params, methodName);
        }

        @Override
        public void cancel() {
        }
    }

    /**
     * Continuation for the contacts rationale: proceed reissues the code 4 request if the activity
     * still exists.
     */
    private static final class WebPermissionCallback implements PermissionRequest {
        private final WeakReference<ZenvetiaWebActivity> activityRef;

        private WebPermissionCallback(@NonNull ZenvetiaWebActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            ZenvetiaWebActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, contactsPermissions, 4);
        }

        @Override
        public void cancel() {
        }
    }
}
