/*
 * Streams an HTTP response body into the entity's local file, starting at the saved end position,
 * so an interrupted download carries on where it stopped. Each chunk advances the entity's end
 * position, saves it and broadcasts progress. When the read finishes normally, the file is
 * renamed, marked finished and a success broadcast is sent. I/O errors and error responses mark
 * the entity with status 5.
 */
package com.zenvetia.course.service;

import com.zenvetia.core.net.StreamFetcher;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

import okhttp3.ResponseBody;

class DownloadBodyCallback implements StreamFetcher.StreamCallback<ResponseBody> {
    final DownloadTask task;

    DownloadBodyCallback(DownloadTask task){
        this.task = task;
    }

    @Override
    public void onSuccess(ResponseBody body) {
        task.entity.setStatus(3);
        // Only a size of zero is replaced, so a size saved by an earlier run is kept. OkHttp
        // reports -1 when the length is unknown.
        if (task.entity.getSize() == 0) {
            task.entity.setSize(body.contentLength());
        }
        task.service.daoUtil.updateEntity(task.entity);

        try (RandomAccessFile accessFile = new RandomAccessFile(task.entity.getDir(), "rw")) {
            // The write position matches the resume offset requested by DownloadTask. For example,
            // an endPos of 20480 writes the first new byte at offset 20480, while null or 0 writes
            // from the start of the file.
            accessFile.seek(task.entity.getEndPos() == null || task.entity
                    .getEndPos() == 0 ? 0 : task.entity.getEndPos());
            byte[] bytes = new byte[1024 * 10];// 每次写入的数据块

            // 本次读取的字节数放在局部变量中，避免并发下载互相覆盖
            int readSize;
            while ((readSize = body.byteStream().read(bytes, 0, bytes.length)) > 0) {
                task.service.lastReadSize = readSize;
                // The flag is checked after a read but before the write. The chunk just read is
                // therefore dropped, and endPos still counts only bytes already on disk.
                if (task.service.isStopped(task.entity.getFileName())) {
                    break;
                }

                // downloadedBytes is shared by every task on the pool, so the update is done under
                // the service's lock.
                synchronized (task.service) {
                    task.service.downloadedBytes += readSize;
                    System.out.println(task.service.downloadedBytes);
                }
                accessFile.write(bytes, 0, readSize);

                task.entity.setEndPos((task.entity.getEndPos() == null ? 0 : task.entity.getEndPos()) + readSize);
                task.service.daoUtil.updateEntity(task.entity);
                task.service.broadcastProgress();
            }

            // Finishing needs status still at 3 and no stop flag, so a loop that ended through the
            // break never renames or marks the file.
            if (task.entity.getStatus() == 3 && !task.service.isStopped(task.entity.getFileName())) {
                task.service.renameTempFile(task.entity);
                task.entity.setStatus(4);
                task.service.daoUtil.updateEntity(task.entity);
                task.service.broadcastSuccess(task.entity);
            }
        } catch (FileNotFoundException e) {
            task.entity.setStatus(5);
            task.service.daoUtil.updateEntity(task.entity);
            e.printStackTrace();
        } catch (IOException e) {
            task.entity.setStatus(5);
            task.service.daoUtil.updateEntity(task.entity);
            e.printStackTrace();
        } finally {
            body.close();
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
