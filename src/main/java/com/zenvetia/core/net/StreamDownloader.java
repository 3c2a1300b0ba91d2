package com.zenvetia.core.net;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file from a byte position on, for resumable downloads. It blocks, so callers run it
 * on a worker thread; the callback reads the body on that thread.
 */
public class StreamDownloader {

    private static final StreamDownloader INSTANCE = new StreamDownloader();
    private final OkHttpClient client = new OkHttpClient();

    public static StreamDownloader getInstance() {
        return INSTANCE;
    }

    public void download(String url, long startPos, StreamFetcher.StreamCallback<ResponseBody> callback) {
        Request.Builder request = new Request.Builder().url(url);
        if (startPos > 0) {
            request.header("Range", "bytes=" + startPos + "-");
        }
        try (Response response = client.newCall(request.build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                callback.onError(response.code());
                return;
            }
            callback.onSuccess(response.body());
        } catch (IOException | IllegalArgumentException e) {
            callback.onError(-1);
        }
    }
}
