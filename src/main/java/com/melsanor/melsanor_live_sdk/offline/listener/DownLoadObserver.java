package com.melsanor.melsanor_live_sdk.offline.listener;

import com.melsanor.melsanor_live_sdk.offline.DownloadInfoMode;

/**
 * Progress and state of one class's download.
 */
public interface DownLoadObserver {
    void onDownLoadInfoChange(DownloadInfoMode downloadInfoMode);
}
