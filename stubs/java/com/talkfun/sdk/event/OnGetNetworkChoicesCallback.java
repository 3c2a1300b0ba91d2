// Stand-in for the Talkfun cloud-class SDK (vendor AAR, not on Maven Central): a listener the app registers.
package com.talkfun.sdk.event;

public interface OnGetNetworkChoicesCallback {
    void onGetChoicesSuccess(com.talkfun.sdk.module.NetWorkEntity netWorkEntity);
    void onGetChoicesError(String msg);
}
