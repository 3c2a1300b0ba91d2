// Stand-in for the Talkfun cloud-class SDK (vendor AAR, not on Maven Central): a listener the app registers.
package com.talkfun.sdk.event;

public interface OnVideoChangeListener {
    void onVideoStart(int index);
    void onVideoStop(int index);
    void onVideoModeChanging(int mode, int cameraCount);
    void onVideoModeChanged();
    void onCameraShow();
    void onCameraHide();
}
