/*
 * Handles OfflineManager accepting or rejecting an offline download. On acceptance it resets the
 * record to status 1 with zero percent, copies the service's current accessToken, saves it and
 * registers an OfflineProgressObserver for its id. On rejection it shows a toast and deletes the
 * record.
 */
package com.zenvetia.course.service;

import com.zenvetia.core.utils.ToastHelper;
import com.melsanor.melsanor_live_sdk.offline.OfflineManager;
import com.melsanor.melsanor_live_sdk.offline.listener.OfflineListener;

class OfflineStartListener implements OfflineListener {
    final OfflineInitCallback initCallback;

    OfflineStartListener(OfflineInitCallback initCallback) {
        this.initCallback = initCallback;
    }

    @Override
    public void fail(@androidx.annotation.NonNull String downloadId, @androidx.annotation.NonNull Exception exception) {
        ToastHelper.showToast(initCallback.service.getApplicationContext(), "下载失败");
        // With the row deleted, the next intent for this id finds no stored record and starts a
        // new download.
        initCallback.service.downloadDao.deleteRecord(initCallback.entity);
    }

    @Override
    public void success() {
        initCallback.entity.setNStatus(1);
        initCallback.entity.setToken(initCallback.service.accessToken);
        initCallback.entity.setDownLoadId(initCallback.entity.getDownLoadId());
        initCallback.entity.setNPercent(0);
        initCallback.entity.setIsOpen(false);
        initCallback.service.downloadDao.saveRecord(initCallback.entity);
        if (initCallback.entity.getNStatus() != 4) {
            OfflineManager.getInstance().addDownLoadObserver(initCallback.entity.getDownLoadId(),
                    new OfflineProgressObserver(this));
        }
    }
}
