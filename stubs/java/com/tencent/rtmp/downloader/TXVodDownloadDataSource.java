// Stand-in for Tencent's LiteAV player SDK (LiteAVSDK_Player, not on Maven Central): what to
// download: a file of an app, in a quality.
package com.tencent.rtmp.downloader;

public class TXVodDownloadDataSource {
    final int appId;
    final String fileId;
    final int quality;

    public TXVodDownloadDataSource(int appId, String fileId, int quality, String pSign, String userName) {
        this.appId = appId;
        this.fileId = fileId;
        this.quality = quality;
    }
}
