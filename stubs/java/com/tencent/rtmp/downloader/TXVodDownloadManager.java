// Stand-in for Tencent's LiteAV player SDK (LiteAVSDK_Player, not on Maven Central): the VOD
// downloader. Tencent's VOD servers are not on this machine, so a download reports
// onDownloadError at once and no download is kept.
package com.tencent.rtmp.downloader;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class TXVodDownloadManager {
    private static final TXVodDownloadManager INSTANCE = new TXVodDownloadManager();
    private ITXVodDownloadListener listener;

    public static TXVodDownloadManager getInstance() {
        return INSTANCE;
    }

    public void setListener(ITXVodDownloadListener listener) {
        this.listener = listener;
    }

    public TXVodDownloadMediaInfo startDownload(TXVodDownloadDataSource source) {
        final TXVodDownloadMediaInfo info = new TXVodDownloadMediaInfo(source);
        final ITXVodDownloadListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    l.onDownloadError(info, -5003, "点播服务无法连接");
                }
            });
        }
        return info;
    }

    public void stopDownload(TXVodDownloadMediaInfo info) {
    }

    public boolean deleteDownloadMediaInfo(TXVodDownloadMediaInfo info) {
        return true;
    }

    public TXVodDownloadMediaInfo getDownloadMediaInfo(int appId, String fileId, int quality) {
        return null;
    }

    public List<TXVodDownloadMediaInfo> getDownloadMediaInfoList() {
        return new ArrayList<>();
    }
}
