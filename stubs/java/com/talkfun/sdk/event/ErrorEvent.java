// Stand-in for the Talkfun cloud-class SDK (vendor AAR, not on Maven Central): errors of the SDK.
package com.talkfun.sdk.event;

public class ErrorEvent {
    public interface OnErrorListener {
        void error(int code, String msg);
    }
}
