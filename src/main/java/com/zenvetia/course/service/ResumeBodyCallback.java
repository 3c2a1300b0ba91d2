/*
 * Writes the response for an SDK-supplied audio URL into the entity's local file, continuing from
 * the saved end position. It uses the same chunk loop, stop check and status steps as
 * DownloadBodyCallback. The body is closed by try-with-resources. On a full read it renames the
 * file and sets status 4, without sending the success broadcast.
 */
package com.zenvetia.course.service;

import com.zenvetia.core.net.StreamFetcher;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

import okhttp3.ResponseBody;

class ResumeBodyCallback implements StreamFetcher.StreamCallback<ResponseBody> {

    final ResumeDownloadTask task;

    ResumeBodyCallback(ResumeDownloadTask task){
        this.task = task;
    }

    @Override
    public void onSuccess(ResponseBody body) {
        task.entity.setStatus(3);
        // Only a size of zero is replaced, keeping any size saved earlier. OkHttp reports -1 for
        // an unknown length.
        if (task.entity.getSize() == 0) {
            task.entity.setSize(body.contentLength());
        }
        task.service.daoUtil.updateEntity(task.entity);

        try (ResponseBody responseBody = body;
             RandomAccessFile accessFile = new RandomAccessFile(task.entity.getDir(), "rw")) {
            // Matches the offset ResumeDownloadTask requested. For example, an endPos of 20480
            // writes from offset 20480, while null or 0 writes from the start.
            accessFile.seek(task.entity.getEndPos() == null || task.entity
                    .getEndPos() == 0 ? 0 : task.entity.getEndPos());
            byte[] bytes = new byte[1024 * 10];// 每次写入的数据块

            // 本次读取的字节数放在局部变量中，避免并发下载互相覆盖
            int readSize;
            while ((readSize = body.byteStream().read(bytes, 0, bytes.length)) > 0) {
                task.service.lastReadSize = readSize;
                // Checked after a read but before the write, so a stopped download drops that
                // chunk and endPos counts only bytes on disk.
                if (task.service.isStopped(task.entity.getFileName())) {
                    break;
                }

                // The counter is shared by every pool task, so the update happens under the
                // service's lock.
                synchronized (task.service) {
                    task.service.downloadedBytes += readSize;
                    System.out.println(task.service.downloadedBytes);
                }
                accessFile.write(bytes, 0, readSize);

                task.entity.setEndPos((task.entity.getEndPos() == null ? 0 : task.entity.getEndPos()) + readSize);
                task.service.daoUtil.updateEntity(task.entity);
                task.service.broadcastProgress();
            }

            // Only a loop that reached end of stream, with status still 3, renames the file and
            // marks it finished.
            if (task.entity.getStatus() == 3 && !task.service.isStopped(task.entity.getFileName())) {
                task.service.renameTempFile(task.entity);
                task.entity.setStatus(4);
                task.service.daoUtil.updateEntity(task.entity);
            }
        } catch (FileNotFoundException e) {
            task.entity.setStatus(5);
            task.service.daoUtil.updateEntity(task.entity);
            e.printStackTrace();
        } catch (IOException e) {
            task.entity.setStatus(5);
            task.service.daoUtil.updateEntity(task.entity);
            e.printStackTrace();
        }
    }

    @Override
    public void onError(int error) {
        if (error == 404) {
            task.service.showAudioError();
            task.service.showDownloadFailNotification(task.entity.getCourseType(),task.entity.getBundleId(), task.entity.getFileName(), task.entity.getFilePath());
        }
        task.entity.setStatus(5);
        task.service.daoUtil.updateEntity(task.entity);
    }
}
