// Stand-in for the Talkfun cloud-class SDK (vendor AAR, not on Maven Central): watchers of a playback download.
package com.talkfun.sdk.offline.http;

import com.talkfun.sdk.offline.mode.DownloadInfoMode;

public class DownLoadManager {
    public interface DownLoadObserver {
        void onDownLoadInfoChange(DownloadInfoMode downloadInfoMode);
    }
}
