/*
 * Receives the result of the Melsanor offline SDK's audio lookup. When the SDK returns a non-empty
 * URL, it reaches back through the PlatformInitCallback and LiveRoomCallback it was built from and
 * submits a resumable download of that URL for the same entity. A failed lookup marks the entity
 * failed instead.
 */
package com.zenvetia.course.service;

import com.melsanor.melsanor_live_sdk.offline.entity.AudioInfo;
import com.melsanor.melsanor_live_sdk.offline.listener.AudioCallback;

/**
 * Last step of the Melsanor audio chain.
 */
class AudioUrlCallback implements AudioCallback {

    final PlatformInitCallback platformInitCallback;

    AudioUrlCallback(PlatformInitCallback platformInitCallback){
        this.platformInitCallback = platformInitCallback;
    }
    @Override
    public void onAudioCallback(AudioInfo audioInfo) {
        // A null or empty URL submits nothing and leaves the stored status as it was.
        String url = audioInfo.getUrl();
        if (null != url && !url.equals("")) {
            LiveRoomCallback liveRoomCallback = platformInitCallback.liveRoomCallback;
            liveRoomCallback.service.submitResumeDownload(liveRoomCallback.entity, url);
        }
    }

    @Override
    public void onAudioCallbackFailed(String s) {
    String text = "onAudioCallback: 自建直播sunlands sdk获取音频地址失败"+ s;
        // Marked failed (status 5), as the download's other failures are.
        LiveRoomCallback liveRoomCallback = platformInitCallback.liveRoomCallback;
        liveRoomCallback.entity.setStatus(5);
        liveRoomCallback.service.daoUtil.updateEntity(liveRoomCallback.entity);
    }
}
