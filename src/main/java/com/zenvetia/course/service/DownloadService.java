/*
 * Downloads course files in the background, with resume support, and keeps their database records
 * and listeners up to date. onHandleIntent runs on the IntentService worker thread and either
 * records a stop request or starts a download. To start one, it loads the stored index record by
 * file path, marks it started, gives it a target path and submits a DownloadTask to a three-thread
 * pool. Each task asks StreamDownloader for the file from the saved end position. Its callback
 * appends the body to the target file chunk by chunk, saving the new end position and broadcasting
 * progress after every chunk. The static stop-flag map, keyed by file name, is the only link
 * between a stop request and a running task, which checks it before each write.
 */
package com.zenvetia.course.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil;
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;
import com.zenvetia.core.greendao.dao.DownloadIndexDaoUtil;
import com.zenvetia.core.greendao.dao.DownloadIndexEntity;
import com.zenvetia.core.net.StreamDownloader;
import com.zenvetia.core.net.StreamFetcher;
import com.zenvetia.core.service.courseService.CourseDownloadService;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.OptionsConstants;
import com.zenvetia.core.utils.ProblemFeedbackSubmitter;
import com.zenvetia.core.utils.ToastHelper;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.ResponseBody;

@Route(path = "/course/downloadservice")
public class DownloadService extends IntentService implements CourseDownloadService {

    /**
     * totalBytes is shared by every download task and adds up bytes from all transfers since this
     * service instance was created.
     */
    int totalBytes = 0;
    int chunkBytes = 0;

    /**
     * Up to three downloads run at once and further submissions wait in the pool's queue, so
     * onHandleIntent returns without waiting for a transfer.
     */
    private ExecutorService executor = Executors.newFixedThreadPool(3);

    DownloadIndexDaoUtil indexDao = new DownloadIndexDaoUtil(this);

    DownloadCoursewareDaoUtil coursewareDao = new DownloadCoursewareDaoUtil(this);

    /**
     * The platform uses the no-argument constructor; the name is handed to IntentService for its
     * worker thread.
     */
    public DownloadService() {
        this("DownloadService");
    }

    public DownloadService(String name) {
        super(name);
    }

    /**
     * Runs on a pool thread and holds the service so the callback can reach its DAOs, stop flags
     * and broadcast helpers.
     */
    class DownloadTask implements Runnable {
        final DownloadService service;
        final DownloadIndexEntity entity;

        DownloadTask(DownloadService service, DownloadIndexEntity entity) {
            this.service = service;
            this.entity = entity;
        }

        @Override
        public void run() {
            long startPos = 0L;

            // A null or zero end position means nothing was written yet, so the transfer starts at
            // byte 0; a saved end position of 40960 instead passes 40960 as the start offset.
            if (entity.getEndPos() != null && entity.getEndPos() != 0L) {
                startPos = entity.getEndPos();
            }

            StreamDownloader.getInstance()
                    .download(
                            entity.getFilePath(),
                            startPos,
                            new DownloadBodyCallback(this));
        }

        class DownloadBodyCallback implements StreamFetcher.StreamCallback<ResponseBody> {

            final DownloadTask task;

            DownloadBodyCallback(DownloadTask task) {
                this.task = task;
            }

            @Override
            public void onSuccess(ResponseBody data) {
                // Status 3 is saved and broadcast before any byte is written, and the completion
                // check after the loop needs it still to be 3.
                task.entity.setStatus(3);

                // The size is filled only while it is still 0, from the content length of the
                // response that arrives then.
                if (task.entity.getSize() == 0L) {
                    task.entity.setSize(data.contentLength());
                }

                task.service.indexDao.updateEntity(task.entity);
                task.service.broadcastStatusChange(task.entity.getBundleId());

                RandomAccessFile raf = null;
                try {
                    // Mode rw creates the file when it is missing, and seeking to the saved end
                    // position puts resumed bytes right after those already on disk.
                    raf = new RandomAccessFile(task.entity.getDir(), "rw");
                    if (task.entity.getEndPos() != null && task.entity.getEndPos() != 0L) {
                        raf.seek(task.entity.getEndPos());
                    } else {
                        raf.seek(0L);
                    }

                    // 10 KiB read buffer, so each loop pass writes at most 10240 bytes.
                    byte[] buffer = new byte[1024 * 10];

                    int chunkBytes;
                    while ((chunkBytes = data.byteStream().read(buffer, 0, buffer.length)) > 0) {
                        // The flag is checked after a chunk is read but before it is written, so
                        // that chunk is dropped and the saved end position still matches the bytes
                        // on disk.
                        if (task.service.isStopped(task.entity.getFileName())) {
                            break;
                        }
                        // Locks the service because up to three pool threads add to the shared
                        // counter.
                        synchronized (task.service) {
                            task.service.totalBytes += chunkBytes;

                            System.out.println(task.service.totalBytes);
                        }

                        raf.write(buffer, 0, chunkBytes);

                        // The end position grows by the bytes just written; for example, 20480
                        // plus a 10240-byte chunk gives 30720, and a null end position counts as
                        // 0.
                        task.entity.setEndPos(
                                (task.entity.getEndPos() == null ? 0L : task.entity.getEndPos()) +
                                        chunkBytes);


                        // Saving after every chunk means a later start resumes from the last
                        // written byte; the progress broadcast carries no extras.
                        task.service.indexDao.updateEntity(task.entity);
                        task.service.broadcastProgressChange();
                    }

                    //完成下载
                    if (task.entity.getStatus() == 3
                            && !task.service.isStopped(task.entity.getFileName())) {
                        // Reached when the stream ended with status still 3 and no stop flag. The
                        // suffix is stripped first so that both the status-4 record and the
                        // courseware record get the final path.
                        task.service.stripZenvetiaSuffix(task.entity);
                        task.entity.setStatus(4);
                        task.service.indexDao.updateEntity(task.entity);

                        // The courseware record is found by the same file path and takes the
                        // status, create time, size and dir from the index record.
                        DownloadCoursewareEntity courseware = task.service.coursewareDao.getEntity(task.entity.getFilePath());
                        courseware.setStatus(task.entity.getStatus());
                        courseware.setCreateTime(task.entity.getCreateTime());
                        courseware.setSize(task.entity.getSize());
                        courseware.setDir(task.entity.getDir());

                        task.service.coursewareDao.updateEntity(courseware);

                        task.service.broadcastStatusChange(task.entity.getBundleId());

                    } else if (task.service.isStopped(task.entity.getFileName())) {
                        // A stop ends the loop early; status 2 is saved together with the end
                        // position reached, which the next start resumes from.
                        task.entity.setStatus(2);
                        task.service.indexDao.updateEntity(task.entity);
                        task.service.broadcastStatusChange(task.entity.getBundleId());
                    }
                } catch (IOException e) {

                    // A read, seek or write failure leaves the partial file and its end position
                    // in place and marks the record with status 5.
                    task.entity.setStatus(5);
                    task.service.indexDao.updateEntity(task.entity);
                    task.service.broadcastStatusChange(task.entity.getBundleId());

                    e.printStackTrace();
                } finally {
                    // The file and the response body are closed on every path, including after a
                    // stop or an IOException.
                    if (raf != null) {
                        try {
                            raf.close();
                        } catch (IOException ignored) {
                        }
                    }
                    data.close();
                }
            }

            @Override
            public void onError(int code) {

                // Only a 404 shows the user a toast and files a report. Every error code saves
                // status 5, and this path sends no status broadcast.
                if (code == 404) {
                    task.service.showCoursewareError();
                    task.service.notifyDownloadFailed(
                            task.entity.getBundleId(),
                            task.entity.getFileName(),
                            task.entity.getFilePath()
                    );
                }
                task.entity.setStatus(5);
                task.service.indexDao.updateEntity(task.entity);
            }
        }
    }

    /**
     * The path is root dir + zenvetia dir + file name + hidden suffix. mkdir creates only the last
     * directory level.
     */
    private String buildFilePath(DownloadIndexEntity entity) {
        OptionsConstants options = OptionsConstants.INSTANCE;
        File dirFile = new File(DensityUtils.getRootDirPath() + options.getZenvetiaDirPath());

        if (!dirFile.exists()) {
            dirFile.mkdir();
        }

        return DensityUtils.getRootDirPath() + options.getZenvetiaDirPath() + entity.getFileName() + options.getHiddenSuffix();
    }

    // 文件名 -> 是否已请求停止下载
    private static HashMap<String, Boolean> stopFlags = new HashMap<>();

    /**
     * setStopped and isStopped both lock the service instance, so the worker thread and the pool
     * threads use the static map under the same lock.
     */
    private synchronized void setStopped(String fileName, boolean stopped) {
        stopFlags.put(fileName, stopped);
    }

    private void submitDownload(DownloadIndexEntity entity) {
        executor.submit(new DownloadTask(this, entity));
    }

    /**
     * The stored Boolean is unboxed, so the name needs an entry; onHandleIntent puts false for it
     * before submitting the task.
     */
    final synchronized boolean isStopped(String filename) {
        return stopFlags.get(filename);
    }

    /**
     * Drops the hidden ".zenvetia" ending, for example "a.pdf.zenvetia" becomes "a.pdf", and
     * saves the new dir.
     */
    final void stripZenvetiaSuffix(DownloadIndexEntity entity) {
        if (!entity.getDir().endsWith(".zenvetia")) {
            return;
        }

        File file = new File(entity.getDir());

        // When the file is absent, dir keeps the suffix and nothing is saved.
        if (file.exists()) {
            // Cuts the length of the configured hidden suffix off the end of dir, then renames the
            // file to the shortened path.
            entity.setDir(entity.getDir().substring(0, entity.getDir().length() - OptionsConstants.INSTANCE.getHiddenSuffix().length()));
            file.renameTo(new File(entity.getDir()));
            indexDao.updateEntity(entity);
        }
    }

    final void showCoursewareError() {
        // Callbacks run on a pool thread, so the toast is posted to the main looper.
        Handler handler = new Handler(Looper.getMainLooper());

        handler.post(new Runnable() {
            @Override
            public void run() {
                ToastHelper.showToast(DownloadService.this, "此课件有问题，技术人员正在火速排查中！");
            }
        });
    }

    final void broadcastProgressChange() {
        Intent intent = new Intent();

        intent.setAction("com.zenvetia.app.service.downloadservice.intent_progress_change");

        this.sendBroadcast(intent);
    }

    final void broadcastStatusChange(int bundleId) {
        Intent intent = new Intent();

        intent.setAction("com.zenvetia.app.service.downloadservice.intent_status_change");

        // Listeners get the bundle id of the changed record under the key bundleId.
        intent.putExtra("bundleId", bundleId);

        this.sendBroadcast(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        // IntentService stops itself once its intent queue is empty, which can happen while pool
        // tasks are still downloading. shutdown lets submitted tasks finish and refuses new ones.
        executor.shutdown();
        super.onDestroy();
    }

    @Override
    public void init(Context context) {

    }


    @Override
    protected void onHandleIntent(Intent intent) {
        // Only the file name, file path and status of the intent's entity are read here.
        DownloadIndexEntity entity = (DownloadIndexEntity) intent.getSerializableExtra("DownloadIndexEntity");

        if (entity == null) {
            return;
        }

        // A record already at status 4 in the intent is not downloaded again.
        if (entity.getStatus() != null && entity.getStatus() == 4) {
            return;
        }


        // A stop request sets the flag, saves status 2 on the stored record and returns. The
        // running task sees it at its next chunk.
        boolean stop = intent.getBooleanExtra("stop", false);

        if (stop) {
            setStopped(entity.getFileName(), stop);
            //指定任务的状态
            entity.setStatus(2);
            // Only the stored record is saved with status 2, and not when it already holds status
            // 4, so a finished download is never marked stopped.
            DownloadIndexEntity stoppedEntity = indexDao.getEntity(entity.getFilePath());
            if (stoppedEntity != null && !Integer.valueOf(4).equals(stoppedEntity.getStatus())) {
                stoppedEntity.setStatus(2);
                indexDao.updateEntity(stoppedEntity);
            }
            return;
        }

        // Starting works from the stored record, so the record must already be in the index table;
        // otherwise the intent is ignored.
        DownloadIndexEntity targetEntity = indexDao.getEntity(entity.getFilePath());

        if (targetEntity == null) {
            return;
        }

        // Status 1 and hasOpen false are set on every start, while addTime keeps the value from
        // the first start.
        targetEntity.setStatus(1);
        targetEntity.setHasOpen(false);
        if (targetEntity.getAddTime() == null) {
            targetEntity.setAddTime(System.currentTimeMillis());
        }

        // The target path is built only when none is stored, so a resumed download writes to the
        // same file it began.
        if (targetEntity.getDir() == null || targetEntity.getDir().length() < 1) {
            targetEntity.setDir(buildFilePath(targetEntity));
        }

        indexDao.updateEntity(targetEntity);
        // Clearing the flag before submitting stops an earlier stop request from ending the new
        // task at its first chunk. It also gives isStopped an entry to unbox.
        setStopped(targetEntity.getFileName(), false);
        submitDownload(targetEntity);
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 上报日志
     */
    public void notifyDownloadFailed(int bundleId, String fileName, String filePath) {
        // Called from onError only for a 404; passes the user id, bundle id, file name and path to
        // ProblemFeedbackSubmitter.
        ProblemFeedbackSubmitter.submitProblemBack(
                DownloadService.this,
                AccountUtils.getUserId(DownloadService.this),
                3, bundleId,
                "Android下载文件失败",
                "文件下载失败",
                fileName,
                filePath,
                1
        );
    }
}
