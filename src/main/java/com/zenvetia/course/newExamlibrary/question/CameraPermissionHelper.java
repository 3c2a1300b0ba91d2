/*
 * Decides how to get camera access before a question fragment starts capturing. If the permission
 * is already held, capture starts at once. Otherwise the fragment either shows an explanation
 * dialog first or asks the system directly. The system's answer comes back through
 * handlePermissionResult, which starts capture, shows a settings dialog or clears the fragment's
 * state. Both request paths use the same request code, and that code is how the result is matched
 * back to this helper.
 */
package com.zenvetia.course.newExamlibrary.question;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionUtils;

final class CameraPermissionHelper {

    private static final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA};
    private static final int REQUEST_PERMISSION = 0;

    static void requestCameraPermission(@NonNull NewDiscussQuestionFragment fragment) {
        FragmentActivity activity = fragment.requireActivity();
        if (PermissionUtils.hasSelfPermissions(activity, CAMERA_PERMISSIONS)) {
            fragment.startCapture();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(fragment, CAMERA_PERMISSIONS)) {
                // 第一次请求权限时，用户拒绝了，这时候需要提供提示拍摄功能的对话框
                fragment.showCameraPermissionDialog(new CameraPermissionCallback(fragment));
            } else {
                // 不需要提示的，可以直接请求权限
                fragment.requestPermissions(CAMERA_PERMISSIONS, REQUEST_PERMISSION);
            }
        }
    }

    static void handlePermissionResult(@NonNull NewDiscussQuestionFragment fragment, int requestCode,
                                       int[] grantResults) {
        // Results for any other request code belong to other callers and are ignored here.
        if (requestCode != REQUEST_PERMISSION) {
            return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
            fragment.startCapture();
        } else {
            // After a denial, no rationale being due means further requests won't be shown, so
            // only the settings dialog is left. Otherwise the user just declined this time, and
            // the fragment state is reset.
            if (!PermissionUtils.shouldShowRequestPermissionRationale(fragment, CAMERA_PERMISSIONS)) {
                fragment.showCameraSettingsDialog();
            } else {
                fragment.clearState();
            }
        }
    }

    /**
     * Passed to the rationale dialog: proceed asks for the permission and cancel resets the
     * fragment. The weak reference lets the fragment be collected while the dialog is pending, and
     * in that case both actions do nothing.
     */
    private static final class CameraPermissionCallback implements permissions.dispatcher.PermissionRequest {

        private final WeakReference<NewDiscussQuestionFragment> fragmentRef;

        private CameraPermissionCallback(@NonNull NewDiscussQuestionFragment fragment) {

            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void proceed() {
            NewDiscussQuestionFragment question = fragmentRef.get();
            if (question == null) {
                return;
            }
            question.requestPermissions(CAMERA_PERMISSIONS, REQUEST_PERMISSION);
        }

        @Override
        public void cancel() {
            NewDiscussQuestionFragment question = fragmentRef.get();

            if (question == null) {
                return;
            }

            question.clearState();
        }
    }
}
