// Stand-in for JiGuang JVerification (one-click carrier login, not on Maven Central): init and
// pre-login succeed on this machine, and loginAuth opens a plain auth page (AuthPageActivity) whose
// login button, once the privacy box is ticked, hands back a one-click token for the backend to
// exchange for this phone's account.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class JVerificationInterface {
    static final String TOKEN = "stand-in-one-click-token";
    static final String OPERATOR = "CM";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static boolean initSuccess;
    static JVerifyUIConfig uiConfig = new JVerifyUIConfig.Builder().build();
    static VerifyListener verifyListener;
    static AuthPageEventListener eventListener;
    static AuthPageActivity authPage;

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context, final RequestCallback<String> callback) {
        initSuccess = true;
        if (callback != null) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    callback.onResult(8000, "init success");
                }
            });
        }
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static boolean checkVerifyEnable(Context context) {
        return true;
    }

    public static void preLogin(Context context, int timeout, final PreLoginListener listener) {
        if (listener != null) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    listener.onResult(7000, "preLogin success");
                }
            });
        }
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        uiConfig = config == null ? new JVerifyUIConfig.Builder().build() : config;
    }

    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener, AuthPageEventListener pageListener) {
        verifyListener = listener;
        eventListener = pageListener;
        Intent intent = new Intent(context, AuthPageActivity.class);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(AuthPageActivity.EXTRA_AUTO_FINISH, autoFinish);
        context.startActivity(intent);
    }

    public static void dismissLoginAuthActivity() {
        if (authPage != null) {
            authPage.finish();
        }
    }
}
