// Stand-in for the Talkfun cloud-class SDK (vendor AAR, not on Maven Central): the playback downloader. The vendor's
// download service is not on this machine, so no task can be queued: appendDownloadTask answers
// fail, and there is never a task to start, pause, observe or delete.
package com.talkfun.sdk.offline;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.talkfun.sdk.offline.http.DownLoadManager;
import com.talkfun.sdk.offline.http.PreDownLoad;
import com.talkfun.sdk.offline.mode.DownloadInfoMode;

public class PlaybackDownloader {
    private static final PlaybackDownloader INSTANCE = new PlaybackDownloader();
    private boolean inited;

    public static PlaybackDownloader getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        inited = true;
    }

    public boolean isInited() {
        return inited;
    }

    public void setDownLoadThreadSize(int size) {
    }

    public void seConnectTimeOut(int seconds) {
    }

    public void appendDownloadTask(String token, String id, String title, String thumb, final PreDownLoad.OnappendDownloadListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.fail(0, "回放下载服务无法连接");
                }
            });
        }
    }

    public void startDownload(String id) {
    }

    public void pauseDownload(String id) {
    }

    public void deleteDownload(String id) {
    }

    public DownloadInfoMode getDownLoadInfo(String id) {
        return null;
    }

    public void addDownLoadObserver(String id, DownLoadManager.DownLoadObserver observer) {
    }

    public void removeObserver(String id) {
    }

    public void removeAllObserver() {
    }
}
