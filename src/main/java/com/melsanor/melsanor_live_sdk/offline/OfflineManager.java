/*
 * An eagerly created, process-wide facade for the app that passes each download call unchanged to
 * the single OfflineDownloadCenter instance it takes when this class loads; getAudioInfo goes to
 * fetchAudioInfo. setEnvironment is the exception: it only changes LiveNetEnv's static
 * environment.
 */
package com.melsanor.melsanor_live_sdk.offline;

import android.content.Context;

import com.melsanor.melsanor_live_sdk.offline.listener.AudioCallback;
import com.melsanor.melsanor_live_sdk.offline.listener.DownLoadObserver;
import com.melsanor.melsanor_live_sdk.offline.listener.OfflineListener;
import com.melsanor.melsanor_live_sdk.utils.LiveNetEnv;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.PlatformInitParam;

/**
 * The SDK's offline downloads as the app uses them; the work is OfflineDownloadCenter's.
 */
public class OfflineManager {
    private static final OfflineManager INSTANCE = new OfflineManager();

    private final OfflineDownloadCenter center = OfflineDownloadCenter.getInstance();

    public static OfflineManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, int maxRunning) {
        center.init(context, maxRunning);
    }

    /**
     * The environment is static and shared, so this switches the IM and video hosts for the whole
     * SDK, not just offline work; QA selects the QA hosts unless NetEnvironment supplies a base.
     */
    public void setEnvironment(LiveNetEnv.Env env) {
        LiveNetEnv.setEnv(env);
    }

    public void startDownload(PlatformInitParam params, OfflineListener listener) {
        center.startDownload(params, listener);
    }

    public void getAudioInfo(PlatformInitParam params, AudioCallback callback) {
        center.fetchAudioInfo(params, callback);
    }

    public void pauseDownload(String liveId) {
        center.pauseDownload(liveId);
    }

    public DownloadInfoMode getDownLoadInfo(String liveId) {
        return center.getDownLoadInfo(liveId);
    }

    public void addDownLoadObserver(String liveId, DownLoadObserver observer) {
        center.addDownLoadObserver(liveId, observer);
    }

    public void removeObserver(String liveId) {
        center.removeObserver(liveId);
    }

    public boolean deleteDownload(String liveId) {
        return center.deleteDownload(liveId);
    }
}
