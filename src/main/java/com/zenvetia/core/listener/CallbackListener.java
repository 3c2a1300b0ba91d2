/*
 * Listener told of readiness, integer progress and errors given as text.
 */
package com.zenvetia.core.listener;

public interface CallbackListener {

    void onReady();

    void onProgress(int progress);

    void onError(String e);

}
