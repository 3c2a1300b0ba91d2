// Stand-in for Tencent's LiteAV player SDK (LiteAVSDK_Player, not on Maven Central): one
// download and how far it has got.
package com.tencent.rtmp.downloader;

public class TXVodDownloadMediaInfo {
    final TXVodDownloadDataSource source;

    TXVodDownloadMediaInfo(TXVodDownloadDataSource source) {
        this.source = source;
    }

    public long getSize() {
        return 0;
    }

    public int getDuration() {
        return 0;
    }

    /** From 0 to 1. */
    public float getProgress() {
        return 0f;
    }
}
