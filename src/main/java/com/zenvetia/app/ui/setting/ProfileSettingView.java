package com.zenvetia.app.ui.setting;

/**
 * Screen callbacks for avatar picking, upload progress and camera denial.
 */
public interface ProfileSettingView {
    void showImagePicker();
    void showLoading2();
    void hideLoading3();
    void onAvatarUpdated();
    void showUploadError();
    void showCameraDenied();
}
