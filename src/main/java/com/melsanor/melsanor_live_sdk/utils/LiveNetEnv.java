package com.melsanor.melsanor_live_sdk.utils;

import com.zenvetia.core.net.NetEnvironment;

/**
 * The SDK's HTTP hosts for the environment the app selects. While NetEnvironment's stand-in
 * backend is set, each host is that server's /h/&lt;hostKey&gt;.
 */
public class LiveNetEnv {
    public enum Env {
        QA,
        RELEASE
    }

    private static Env env = Env.RELEASE;

    public static void setEnv(Env environment) {
        env = environment;
    }

    public static String getImHttpHost() {
        return host("imHttpHost", env == Env.QA ? "https://qa-im-live.example" : "https://im-live.example");
    }

    public static String getVideoHttpHost() {
        return host("videoHttpHost", env == Env.QA ? "https://qa-video-live.example" : "https://video-live.example");
    }

    private static String host(String hostKey, String realHost) {
        String base = NetEnvironment.getStandInBackend();
        return base != null ? base + "/h/" + hostKey : realHost;
    }
}
