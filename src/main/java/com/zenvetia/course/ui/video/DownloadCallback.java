/*
 * Callback receiving the record of a courseware file whose download finished.
 */
package com.zenvetia.course.ui.video;

import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;

public interface DownloadCallback {
    /**
     * 任务完成
     */
    void onDownloadFinished(DownloadCoursewareEntity entity);
}
