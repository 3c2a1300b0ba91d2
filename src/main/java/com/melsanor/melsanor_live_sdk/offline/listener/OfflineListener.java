package com.melsanor.melsanor_live_sdk.offline.listener;

/**
 * Whether a class's download could start; called on the main thread.
 */
public interface OfflineListener {
    void fail(String error, Exception exception);

    void success();
}
