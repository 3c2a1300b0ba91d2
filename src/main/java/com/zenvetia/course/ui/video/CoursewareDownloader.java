/*
 * Downloads courseware PDFs into the shared courseware directory and keeps a database record of
 * each download. download and downloadMakeUp skip any file whose stored record already has a
 * directory. Otherwise they add a new DownloadCoursewareEntity, make it the current entity and
 * call startDownload. The task listener records the total size while the file loads, then marks
 * the record status 4 with its path on completion or status 5 on error, and only a finished
 * download reaches the DownloadCallback. currentEntity must be set before startDownload runs,
 * because that is the record the task updates.
 */
package com.zenvetia.course.ui.video;

import android.content.Context;
import android.text.TextUtils;

import com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil;
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;
import com.zenvetia.core.greendao.entity.CoursewareEntity;
import com.zenvetia.core.greendao.entity.CoursewareMakeUpEntity;
import com.zenvetia.core.utils.DisplayUtils;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.DownloadTask;
import com.liulishuo.filedownloader.FileDownloadLargeFileListener;

import java.io.File;
import java.io.IOException;

public class CoursewareDownloader
{

    private com.liulishuo.filedownloader.FileDownloader downloadManager;
    private DownloadCoursewareDaoUtil daoUtil;
    private DownloadCallback callback;
    /**
     * Each call to download or downloadMakeUp replaces this entity. The listener methods below
     * update the entity that was current when their download was started.
     */
    private DownloadCoursewareEntity currentEntity;


    /**
     * FileDownloader.setup must run with the context before getImpl returns the shared downloader.
     * At most six network threads run downloads at once.
     */
    public CoursewareDownloader(Context context, DownloadCallback callback)
    {
        this.callback = callback;
        daoUtil = new DownloadCoursewareDaoUtil(context);
        com.liulishuo.filedownloader.FileDownloader.setup(context);
        downloadManager = com.liulishuo.filedownloader.FileDownloader.getImpl();
        downloadManager.setMaxNetworkThreadCount(6);
    }

    private void startDownload(String videoUrl, final String fileName, File dir)
    {
        // The path is built by plain joining, so a name such as "../x.pdf" would point outside
        // dir; the isInsideDir check below stops such names.
        final File file = new File(dir.getPath() + "/" + fileName);
        // Copied into a final local so this task's listener keeps updating its own record even
        // after a later call replaces currentEntity.
        final DownloadCoursewareEntity entity = currentEntity;
        // A name that resolves outside the courseware directory ends the call with no task and no
        // status change, and the record the caller added is left as it is.
        if (!isInsideDir(dir, file))
        {
            return;
        }
        // An old file at the path is removed first. If that removal fails, the existing file is
        // recorded as the download, marked status 4 and reported finished without starting a task.
        if (file.exists() && !file.delete())
        {
            currentEntity.setDir(file.toString());
            currentEntity.setStatus(4);// 修改为已下载状态
            daoUtil.updateEntity(currentEntity);
            if (callback != null)
                this.callback.onDownloadFinished(currentEntity);
            return;
        }
        DownloadTask task = (DownloadTask) downloadManager.create(videoUrl);
        task.setPath(file.getPath());
        // Limits progress callbacks to 400 per task. setForceReDownload makes the library fetch
        // the file again even if it already counts it as complete.
        task.setCallbackProgressTimes(400);
        task.setForceReDownload(true);

        task.setListener(new FileDownloadLargeFileListener()
        {
            @Override
            protected void warn(BaseDownloadTask task)
            {
            }

            // Runs once the whole file is written. The record gets the file path and status 4, is
            // saved, and is passed to the callback.
            @Override
            protected void completed(BaseDownloadTask task)
            {
                entity.setDir(file.toString());
                entity.setStatus(4);// 修改为已下载状态
                daoUtil.updateEntity(entity);
                if (callback != null)
                    callback.onDownloadFinished(entity);
            }

            // A failed download is saved with status 5 and the callback is not called.
            @Override
            protected void error(BaseDownloadTask task, Throwable e)
            {
                String test = "error : " + e.toString();
                // 修改为下载失败状态
                entity.setStatus(5);
                daoUtil.updateEntity(entity);
            }

            @Override
            protected void pending(BaseDownloadTask task, long sofar, long total)
            {
            }

            @Override
            protected void paused(BaseDownloadTask task, long soFarBytes,
                             long totalBytes)
            {

            }

            // Only the total size is set, on the in-memory record. It reaches the database when
            // completed or error saves that record.
            @Override
            protected void progress(BaseDownloadTask task, long sofar, long total)
            {

                String test = "progess1:" + sofar * 100 / total;
                entity.setSize(total);
            }
        });
        task.start();
    }

    /**
     * Resolves both paths with getCanonicalPath, which removes ".." parts, and checks that the
     * file lies under dir. A separator is appended to the base first, so with dir /data/cw the
     * file /data/cw2/a.pdf fails while /data/cw/a.pdf passes. Any IOException while resolving
     * counts as outside.
     */
    private static boolean isInsideDir(File dir, File file)
    {
        try
        {
            String base = dir.getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return file.getCanonicalPath().startsWith(prefix);
        } catch (IOException e)
        {
            return false;
        }
    }

    /**
     * Downloads the PDF described by a CoursewareMakeUpEntity, keyed by its prefix plus path.
     */
    public void downloadMakeUp(CoursewareMakeUpEntity courseware)
    {

        if (courseware == null)
        {
            return;
        }
        // Both the path and its prefix are needed to build the URL, so if either is null the call
        // ends.
        if (courseware.getPdfUrlForMakeUp() == null || courseware.getPdfUrlForMakeUpPrefix() == null)
        {
            return;
        }
        // Only spaces are encoded, so "a b.pdf" becomes "a%20b.pdf". The encoded form is used for
        // the download URL; the lookup uses the unencoded path as stored.
        String pdfNameForMakeUp = courseware.getPdfUrlForMakeUp().replaceAll(" ", "%20");
        String url = "";
        url = courseware.getPdfUrlForMakeUpPrefix() + courseware.getPdfUrlForMakeUp();

        // The record is looked up by prefix plus the unencoded path. A record that already has a
        // directory means the file was downloaded, so nothing more is done.
        DownloadCoursewareEntity entity = daoUtil.getEntity(url);
        if (entity != null && entity.getDir() != null)
        {
            return;
        }
        String pdfName = "";
        if (!TextUtils.isEmpty(courseware.getPdfNameForMakeUp()))
        {
            // The extension is dropped only when the first dot is past index 1. "lesson.pdf" gives
            // "lesson【精华版】", while "a.pdf" (dot at index 1) or a name with no dot keeps the whole
            // name before the suffix. An empty name leaves pdfName empty.
            int index = courseware.getPdfNameForMakeUp().indexOf(".");
            if (index > 1)
            {
                pdfName = courseware.getPdfNameForMakeUp().substring(0, index) + "【精华版】";
            } else
            {
                pdfName = courseware.getPdfNameForMakeUp() + "【精华版】";
            }
        }

        currentEntity = new DownloadCoursewareEntity();
        currentEntity.setFileName(courseware.getPdfNameForMakeUp());
        currentEntity.setFilePath((TextUtils.isEmpty(courseware.getPdfUrlForMakeUpPrefix()) ? "" : courseware.getPdfUrlForMakeUpPrefix()) + (TextUtils.isEmpty(courseware.getPdfUrlForMakeUp()) ? "" : courseware.getPdfUrlForMakeUp()));
        // An empty id gives bundle id 0. A non-numeric id makes Integer.parseInt throw
        // NumberFormatException before anything is saved.
        currentEntity.setBundleId(TextUtils.isEmpty(courseware.getPdfIdForMakeUp()) ? 0 : Integer.parseInt(courseware.getPdfIdForMakeUp()));
        currentEntity.setBundleName(pdfName);
        currentEntity.setCourseType("courseware");
        daoUtil.addEntity(currentEntity);

        File file = new File(DisplayUtils.getCoursewareDir());
        if (!file.exists())
        {
            // mkdir creates only the last directory level, so the parent of the courseware
            // directory must already exist for this to succeed.
            file.mkdir();
        }
        // The URL uses the space-encoded path, while the file on disk is named after the
        // courseware's unencoded file name.
        startDownload(((TextUtils.isEmpty(courseware.getPdfUrlForMakeUpPrefix()) ? "" : courseware.getPdfUrlForMakeUpPrefix())) + pdfNameForMakeUp, courseware.getPdfNameForMakeUp(), file);
    }

    /**
     * Downloads a regular courseware PDF, using its file path both as the download URL and as the
     * database key.
     */
    public void download(CoursewareEntity courseware)
    {
        if (courseware == null)
        {
            return;
        }
        // 判断当前文件是否已经下载
        DownloadCoursewareEntity entity = daoUtil.getEntity(courseware.getFilePath());
        if (entity != null && entity.getDir() != null)
        {
            return;
        }

        currentEntity = new DownloadCoursewareEntity();
        // Saved files are named after the course with ".pdf" added, so course "Unit 1" is saved as
        // "Unit 1.pdf".
        currentEntity.setFileName(courseware.getCourseName() + ".pdf");
        currentEntity.setFilePath(courseware.getFilePath());
        currentEntity.setBundleId(courseware.getBundleId());
        currentEntity.setCourseType(courseware.getType());
        currentEntity.setBundleName(courseware.getBundleName());
        currentEntity.setSubjectId(courseware.getSubjectId());
        currentEntity.setSubjectName(courseware.getSubjectName());
        // This later call replaces the type copied from the courseware, so the stored course type
        // is "courseware".
        currentEntity.setCourseType("courseware");
        daoUtil.addEntity(currentEntity);

        File file = new File(DisplayUtils.getCoursewareDir());
        if (!file.exists())
        {
            file.mkdir();
        }
        // Unlike downloadMakeUp, this passes the file path as the URL with no encoding of spaces.
        startDownload(currentEntity.getFilePath(), currentEntity.getFileName(),
                file);
    }
}
