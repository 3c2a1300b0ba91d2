package com.zenvetia.core.utils;

import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts a JSON text through the app's shared HTTP client, whose interceptors encrypt request bodies
 * (unless the request opts out); the answer is handed back as text.
 */
public class HttpPoster {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final HttpPoster INSTANCE = new HttpPoster();

    public interface ResultCallback {
        /** The response body of a successful (2xx) answer. */
        void onSuccess(String content);

        /** The request failed or the server answered with an error status. */
        void onError();
    }

    public static HttpPoster getInstance() {
        return INSTANCE;
    }

    public void postEncrypted(String url, String json, final ResultCallback callback) {
        Request request = new Request.Builder().url(url).post(RequestBody.create(JSON, json)).build();
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onError();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        String content;
                        try {
                            content = response.body().string();
                        } catch (IOException e) {
                            callback.onError();
                            return;
                        }
                        callback.onSuccess(content);
                    } else {
                        callback.onError();
                    }
                } finally {
                    response.close();
                }
            }
        });
    }
}
