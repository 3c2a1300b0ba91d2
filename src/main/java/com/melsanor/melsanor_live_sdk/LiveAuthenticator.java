/*
 * Posts the access token, its secret, the live id and the isLive and isOffline flags as JSON to
 * the video host's /video/auth, and turns the reply into one callback on OnAuthListener. The HTTP
 * call runs on OkHttp's threads, and both outcomes are posted through a main-looper Handler, so
 * listeners run on the main thread.
 */
package com.melsanor.melsanor_live_sdk;

import android.os.Handler;
import android.os.Looper;

import com.melsanor.melsanor_live_sdk.utils.JsonParser;
import com.melsanor.melsanor_live_sdk.utils.LiveNetEnv;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.Error;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Exchanges an access token and its secret for a class's live id and live secret at the video
 * service; the listener hears on the main thread.
 */
public class LiveAuthenticator {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface OnAuthListener {
        void onAuthFailed(String error, Exception e, int errorCode);

        void onAuthSuccess(String liveId, String liveSecret);
    }

    private static class AuthRes {
        Error err;
        String liveId;
        String liveSecret;
    }

    /**
     * isLive and isOffline say what the class is opened for.
     */
    public void auth(boolean isLive, boolean isOffline, String accessToken, String authSecret, String liveId,
                     final OnAuthListener listener) {
        Map<String, Object> body = new HashMap<>();
        body.put("accessToken", accessToken);
        body.put("authSecret", authSecret);
        body.put("liveId", liveId);
        body.put("isLive", isLive);
        body.put("isOffline", isOffline);
        Request request = new Request.Builder()
                .url(LiveNetEnv.getVideoHttpHost() + "/video/auth")
                .tag(liveId)
                .post(RequestBody.create(JSON, JsonParser.toJson(body)))
                .build();
        // enqueue returns at once, so auth returns before either callback runs.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure reports code -1 and the fixed message, together with the
                // IOException.
                handler.post(() -> listener.onAuthFailed("鉴权失败", e, -1));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                AuthRes res = JsonParser.parseJsonObject(response.body().string(), AuthRes.class);
                // Success needs a parsed body, either no err or an err with code 0, and a
                // liveSecret; for example an err with code 5 reports code 5 and err's message,
                // while a body with no err and no liveSecret reports -1 and the fixed message.
                if (res == null || (res.err != null && res.err.getiCode() != 0) || res.liveSecret == null) {
                    String error = res != null && res.err != null ? res.err.getsError() : "鉴权失败";
                    int code = res != null && res.err != null ? res.err.getiCode() : -1;
                    handler.post(() -> listener.onAuthFailed(error, new Exception(error), code));
                    return;
                }
                // liveId here comes from the reply, not from the argument, and it is passed on
                // even when null.
                handler.post(() -> listener.onAuthSuccess(res.liveId, res.liveSecret));
            }
        });
    }
}
