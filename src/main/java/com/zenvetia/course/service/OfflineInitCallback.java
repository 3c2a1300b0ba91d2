/*
 * Passes the platform init parameters returned for an offline download to
 * OfflineManager.startDownload. The service and record kept here are what OfflineStartListener and
 * OfflineProgressObserver later reach through their back references.
 */
package com.zenvetia.course.service;

import androidx.annotation.NonNull;

import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity;
import com.zenvetia.core.net.RequestCallback;
import com.melsanor.melsanor_live_sdk.offline.OfflineManager;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.PlatformInitParam;

class OfflineInitCallback implements RequestCallback<PlatformInitParam> {
    final VideoDownloadService service;
    final VodDownLoadMyEntity entity;

    OfflineInitCallback(VideoDownloadService service, VodDownLoadMyEntity entity) {
        this.service = service;
        this.entity = entity;
    }

    @Override
    public void onSuccess(@NonNull PlatformInitParam result) {
        // The listener is given this callback so it can update entity and save it through service.
        OfflineManager.getInstance().startDownload(result, new OfflineStartListener(this));
    }

    @Override
    public void onFailure(@NonNull Exception exception) {
    }
}
