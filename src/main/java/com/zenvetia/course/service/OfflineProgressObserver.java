/*
 * Copies OfflineManager progress for one download into the record held by the chain's
 * OfflineInitCallback. Each event stores the total size, then, for a matching id, applies
 * updateEntityFromOffline to the stored row, or re-saves the callback's record when the row is
 * gone but the manager still has the task.
 */
package com.zenvetia.course.service;

import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity;
import com.melsanor.melsanor_live_sdk.offline.DownloadInfoMode;
import com.melsanor.melsanor_live_sdk.offline.OfflineManager;
import com.melsanor.melsanor_live_sdk.offline.listener.DownLoadObserver;

class OfflineProgressObserver implements DownLoadObserver {
    final OfflineStartListener startListener;

    OfflineProgressObserver(OfflineStartListener startListener) {
        this.startListener = startListener;
    }

    @Override
    public void onDownLoadInfoChange(@androidx.annotation.NonNull DownloadInfoMode downLoadInfoMode) {
        // The throttle uses the service-wide lastProgressTime: with the last write at 10000 and
        // now at 10400, 400 is below 1000, so the event is dropped unless its state is 32.
        long now = System.currentTimeMillis();
        //限定刷新频率，每秒最多一次，下载完成时除外
        if ((now - startListener.initCallback.service.lastProgressTime) < 1000
                && downLoadInfoMode.getState() !=
                32) return;
        startListener.initCallback.entity.setVideoSizes(downLoadInfoMode.getTotalSize());
        startListener.initCallback.service.downloadDao.updateRecord(startListener.initCallback.entity);
        if (downLoadInfoMode.liveId.equals(startListener.initCallback.entity.getDownLoadId())) {
            VodDownLoadMyEntity entity = startListener.initCallback.service.downloadDao.findByDownloadId(startListener.initCallback.entity.getDownLoadId());
            if (entity == null) {
                DownloadInfoMode mInfoMode = OfflineManager.getInstance().getDownLoadInfo(startListener.initCallback.entity.getDownLoadId());
                if (mInfoMode == null) return;
                startListener.initCallback.service.updateEntityFromOffline(downLoadInfoMode, startListener.initCallback.entity);
                startListener.initCallback.service.downloadDao.saveRecord(startListener.initCallback.entity);
                return;
            } else {
                startListener.initCallback.service.updateEntityFromOffline(downLoadInfoMode, entity);
            }
        }
        // The re-save path returns before this line and leaves the throttle timestamp unchanged.
        startListener.initCallback.service.lastProgressTime = System.currentTimeMillis();
    }
}
