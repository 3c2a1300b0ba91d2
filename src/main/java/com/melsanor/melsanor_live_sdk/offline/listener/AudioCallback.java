package com.melsanor.melsanor_live_sdk.offline.listener;

import com.melsanor.melsanor_live_sdk.offline.entity.AudioInfo;

/**
 * The audio file of a class, or why it could not be had; called on the main thread.
 */
public interface AudioCallback {
    void onAudioCallback(AudioInfo audioInfo);

    void onAudioCallbackFailed(String error);
}
