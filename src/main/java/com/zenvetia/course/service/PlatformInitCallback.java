/*
 * Third step of the Melsanor audio chain. Once the live SDK returns its platform parameters, it
 * asks OfflineManager for the audio info. The result goes to AudioUrlCallback, which reaches the
 * service and entity through the LiveRoomCallback kept here.
 */
package com.zenvetia.course.service;

import androidx.annotation.NonNull;

import com.zenvetia.core.net.RequestCallback;
import com.melsanor.melsanor_live_sdk.offline.OfflineManager;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.PlatformInitParam;

class PlatformInitCallback implements RequestCallback<PlatformInitParam> {

    final LiveRoomCallback liveRoomCallback;

    PlatformInitCallback(LiveRoomCallback liveRoomCallback){
        this.liveRoomCallback = liveRoomCallback;
    }

    @Override
    public void onSuccess(@NonNull PlatformInitParam platformInitParam) {
        OfflineManager.getInstance().getAudioInfo(platformInitParam, new AudioUrlCallback(this));
    }
    @Override
    public void onFailure(@NonNull Exception e) {

    }
}
