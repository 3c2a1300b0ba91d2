/*
 * Runnable run on the service's pool. It requests the entity's file path, passing the saved end
 * position as the start offset (null or 0 gives 0), and hands the response to
 * DownloadBodyCallback, which reaches the service and entity through this task.
 */
package com.zenvetia.course.service;

import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;
import com.zenvetia.core.net.StreamDownloader;

class DownloadTask implements Runnable {

    final DownloadCoursewareService service;
    final DownloadCoursewareEntity entity;

    DownloadTask(DownloadCoursewareService service, DownloadCoursewareEntity entity){
        this.service = service;
        this.entity = entity;
    }

    @Override
    public void run() {
       StreamDownloader.getInstance().download(entity.getFilePath(),
                entity.getEndPos() == null || entity
                        .getEndPos() == 0 ? 0 : entity.getEndPos(), new DownloadBodyCallback(this));
    }

}
