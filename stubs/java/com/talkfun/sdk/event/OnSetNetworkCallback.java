// Stand-in for the Talkfun cloud-class SDK (vendor AAR, not on Maven Central): a listener the app registers.
package com.talkfun.sdk.event;

public interface OnSetNetworkCallback {
    void onSwitchSuccess();
    void onSwitchError(String msg);
}
