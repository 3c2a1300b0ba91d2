/*
 * Runnable used at the end of the Melsanor audio chain. It downloads the URL returned by the SDK
 * rather than the entity's file path. The saved end position is the start offset, with null or 0
 * giving 0, and the body is streamed into ResumeBodyCallback.
 */
package com.zenvetia.course.service;

import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;
import com.zenvetia.core.net.StreamDownloader;

class ResumeDownloadTask implements Runnable {

    final DownloadCoursewareService service;
    final String url;
    final DownloadCoursewareEntity entity;

    ResumeDownloadTask(DownloadCoursewareService service, String url, DownloadCoursewareEntity entity){
        this.service = service;
        this.url = url;
        this.entity = entity;
    }

    @Override
    public void run() {
        StreamDownloader.getInstance().download(url,
                    entity.getEndPos() == null ||
                    entity.getEndPos() == 0 ? 0 : entity.getEndPos(), new ResumeBodyCallback(this));
    }

}
