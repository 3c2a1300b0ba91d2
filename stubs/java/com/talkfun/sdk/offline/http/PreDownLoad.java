// Stand-in for the Talkfun cloud-class SDK (vendor AAR, not on Maven Central): queueing of a playback download.
package com.talkfun.sdk.offline.http;

public class PreDownLoad {
    public interface OnappendDownloadListener {
        void success();

        void fail(int authStatus, String error);
    }
}
