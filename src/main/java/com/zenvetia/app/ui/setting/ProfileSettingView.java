/*
 * Actions a profile-settings screen exposes: opening its pickers and reporting avatar-upload
 * results and a camera denial.
 */
package com.zenvetia.app.ui.setting;

public interface ProfileSettingView {
    void showImagePicker();
    void showGenderPicker();
    void showBirthdayPicker();
    void onAvatarUpdated();
    void showUploadError();
    void showCameraDenied();
}
