/*
 * Runs per-class video downloads on a fixed thread pool and keeps each class's progress, file
 * list, Future, observer and worker thread in maps keyed by liveId. Each task fetches every file
 * into a .part file and renames it when complete, moving the state from waiting to downloading to
 * finished or failed. pauseDownload and delete cancel the Future, and resumeDownload resubmits.
 * setRootPath must come before any download, since every path is built from it.
 */
package com.melsanor.melsanor_live_sdk.offline;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.melsanor.melsanor_live_sdk.offline.entity.OfflineVideo;
import com.melsanor.melsanor_live_sdk.offline.listener.DownLoadObserver;
import com.melsanor.melsanor_live_sdk.utils.LogUtil;
import com.melsanor.melsanor_live_sdk.utils.ZenvetiaLiveUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the video files of classes, at most maxRunning classes at once, one file after another
 * into rootPath/&lt;liveId&gt;/video. Observers hear of progress and state on the main thread.
 */
class VideoDownloadManager {
    private static VideoDownloadManager instance;

    private final ExecutorService executor;
    private final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, DownloadInfoMode> infos = new ConcurrentHashMap<>();
    private final Map<String, List<OfflineVideo>> videos = new ConcurrentHashMap<>();
    private final Map<String, Future<?>> tasks = new ConcurrentHashMap<>();
    private final Map<String, DownLoadObserver> observers = new ConcurrentHashMap<>();
    /**
     * The thread now downloading each class, so a task ending in an IOException can tell whether a
     * newer task for that class has taken over.
     */
    private final Map<String, Thread> workers = new ConcurrentHashMap<>();
    private String rootPath;

    private VideoDownloadManager(int maxRunning) {
        // A maxRunning of zero or less still gives one thread.
        executor = Executors.newFixedThreadPool(Math.max(1, maxRunning));
    }

    /**
     * Only the first call builds the pool; later calls get that instance whatever maxRunning they
     * pass, and context is not used.
     */
    static synchronized VideoDownloadManager getInstance(Context context, int maxRunning) {
        if (instance == null) {
            instance = new VideoDownloadManager(maxRunning);
        }
        return instance;
    }

    void setRootPath(String rootPath) {
        this.rootPath = rootPath;
    }

    String getVideoDir(String liveId) {
        return rootPath + "/" + liveId + "/video";
    }

    void downloadMultiple(String liveId, List<OfflineVideo> videoList) {
        List<String> urls = new ArrayList<>();
        long total = 0;
        for (OfflineVideo video : videoList) {
            urls.add(video.getUrl());
            total += video.getSize();
        }
        // Sizes are summed as given, so sizes 100 and 0 give a total of 100, which download raises
        // if more bytes arrive. An entry already held for this liveId is replaced.
        infos.put(liveId, new DownloadInfoMode(liveId, urls, total));
        videos.put(liveId, videoList);
        submit(liveId);
    }

    /**
     * liveId must already be in infos or info is null here; downloadMultiple and resumeDownload's
     * check ensure it.
     */
    private void submit(String liveId) {
        DownloadInfoMode info = infos.get(liveId);
        info.setState(DownloadInfoMode.STATE_WAITING);
        notifyObserver(info);
        tasks.put(liveId, executor.submit(() -> download(info, videos.get(liveId))));
    }

    private void download(DownloadInfoMode info, List<OfflineVideo> videoList) {
        workers.put(info.liveId, Thread.currentThread());
        info.setState(DownloadInfoMode.STATE_DOWNLOADING);
        notifyObserver(info);
        long done = 0;
        try {
            File dir = new File(getVideoDir(info.liveId));
            dir.mkdirs();
            for (OfflineVideo video : videoList) {
                File target = new File(dir, ZenvetiaLiveUtil.getVideoFileNameByUrl(video.getUrl()));
                // A file only gets its final name by the rename below, so one that exists is
                // complete: it is counted by its length and skipped, and a resumed download
                // reports its earlier progress.
                if (target.exists()) {
                    done += target.length();
                    continue;
                }
                File part = new File(dir, target.getName() + ".part");
                try (Response response = client.newCall(new Request.Builder().url(video.getUrl()).build()).execute()) {
                    if (!response.isSuccessful() || response.body() == null) {
                        throw new IOException("HTTP " + response.code() + " " + video.getUrl());
                    }
                    // FileOutputStream truncates part, so an interrupted file starts over from its
                    // first byte.
                    try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(part)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            // Pause and delete interrupt through cancel(true); returning here
                            // leaves state and notification to them.
                            if (Thread.currentThread().isInterrupted()) {
                                return;
                            }
                            out.write(buffer, 0, n);
                            done += n;
                            info.setFinish(done);
                            notifyObserver(info);
                        }
                    }
                }
                if (!part.renameTo(target)) {
                    throw new IOException("cannot keep " + target);
                }
            }
            info.setFinish(done);
            // A file listed with size 0 can push done past the total: a total of 100 with 150
            // bytes read becomes 150, so finish never exceeds it.
            if (info.getTotalSize() < done) {
                info.setTotalSize(done);
            }
            info.setState(DownloadInfoMode.STATE_FINISHED);
        } catch (IOException e) {
            // An IOException after a pause (state no longer downloading) or in a task a resume has
            // replaced (workers holds the newer thread) comes from the cancellation, so it is
            // dropped rather than reported as a failure.
            if (info.getState() != DownloadInfoMode.STATE_DOWNLOADING
                    || workers.get(info.liveId) != Thread.currentThread()) {
                return;
            }
            LogUtil.e(e);
            info.setState(DownloadInfoMode.STATE_FAILED);
        }
        tasks.remove(info.liveId);
        notifyObserver(info);
    }

    private void notifyObserver(final DownloadInfoMode info) {
        // The observer is looked up when the post runs and reads the shared info at that moment,
        // so it sees the latest state, not the one at posting time.
        handler.post(() -> {
            DownLoadObserver observer = observers.get(info.liveId);
            if (observer != null) {
                observer.onDownLoadInfoChange(info);
            }
        });
    }

    void pauseDownload(String liveId) {
        DownloadInfoMode info = infos.get(liveId);
        if (info == null) {
            return;
        }
        // State is set before cancelling so the interrupted worker's catch finds it no longer
        // downloading and does not mark the class failed.
        info.setState(DownloadInfoMode.STATE_PAUSED);
        Future<?> task = tasks.remove(liveId);
        if (task != null) {
            // A queued task never starts; a running one is interrupted.
            task.cancel(true);
        }
        notifyObserver(info);
    }

    void resumeDownload(String liveId) {
        // Resubmits the whole list; renamed files are skipped and a partial one is fetched again.
        if (infos.containsKey(liveId)) {
            submit(liveId);
        }
    }

    boolean containsLiveId(String liveId) {
        return infos.containsKey(liveId);
    }

    /** 0 for a class this manager does not hold. */
    int getDownloadState(String liveId) {
        DownloadInfoMode info = infos.get(liveId);
        return info == null ? 0 : info.getState();
    }

    DownloadInfoMode getDownLoadInfo(String liveId) {
        return infos.get(liveId);
    }

    void addDownLoadObserver(String liveId, DownLoadObserver observer) {
        observers.put(liveId, observer);
    }

    void removeObserver(String liveId) {
        observers.remove(liveId);
    }

    void removeAllObserver() {
        observers.clear();
    }

    /**
     * Stops the class's download and deletes its video files.
     */
    boolean delete(String liveId) {
        Future<?> task = tasks.remove(liveId);
        if (task != null) {
            task.cancel(true);
        }
        infos.remove(liveId);
        videos.remove(liveId);
        observers.remove(liveId);
        File dir = new File(getVideoDir(liveId));
        // Only files directly in the video folder are deleted; a missing folder gives null and
        // counts as deleted.
        File[] files = dir.listFiles();
        boolean deleted = true;
        if (files != null) {
            for (File file : files) {
                deleted &= file.delete();
            }
        }
        // true only when every file and then the folder went, or the folder was never there.
        return deleted && (!dir.exists() || dir.delete());
    }

    void onDestroy() {
        // infos is kept, so getDownLoadInfo still answers afterwards.
        for (Future<?> task : tasks.values()) {
            task.cancel(true);
        }
        tasks.clear();
        observers.clear();
    }
}
