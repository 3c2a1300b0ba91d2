package com.zenvetia.core.net;

/**
 * Receivers of a streamed download.
 */
public class StreamFetcher {

    public interface StreamCallback<T> {
        /** The open body; the callee reads it (on the calling thread). */
        void onSuccess(T data);

        /** The HTTP status of a failed answer, or -1 when no answer came. */
        void onError(int error);
    }
}
