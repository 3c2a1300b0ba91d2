/*
 * Sets up the JVerification SDK and then runs a pre-login check, recording through AccountUtils
 * whether fast login is available. init starts this only once the user has confirmed privacy.
 * preLogin lets callers chain an Action that runs after the SDK callbacks finish, or at once when
 * setup is already done.
 */
package com.zenvetia.core.utils;

import android.content.Context;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.zenvetia.core.functional.Action;

public class JVerifyHelper {
    private static final JVerifyHelper instance = new JVerifyHelper();
    private boolean initialized = false;

    private JVerifyHelper() {
    }

    public static JVerifyHelper getInstance() {
        return instance;
    }

    public void init(final Context context) {
        if (AccountUtils.isConfirmUserPrivacy(context)) {
            preLogin(context, null);
            // initialized is set as soon as the asynchronous calls start, not when they complete,
            // so a later preLogin runs its action immediately even while the SDK callback is still
            // pending.
            initialized = true;
        }
    }

    public void preLogin(final Context context, Action action) {
        // Only init sets initialized, so every preLogin call made before init repeats the SDK
        // setup.
        if (!initialized) {
            JVerificationInterface.setDebugMode(false);
            JVerificationInterface.init(context, (code, s1) -> {
                String log = "JVerificationUtil code:" + code + " msg:" + s1 + " can:"
                        + JVerificationInterface.checkVerifyEnable(context);
                // Pre-login is attempted only for init code 8000 with verification enabled; any
                // other outcome runs the action straight away.
                boolean isVerifyEnable = code == 8000 && JVerificationInterface.checkVerifyEnable(context);
                if (isVerifyEnable) {
                    JVerificationInterface.preLogin(context, 5000, (code1, s11) -> {
                        String log1 = "preLogin  i:" + code1 + " s:" + s11;
                        // Fast login is recorded as available only for result code 7000.
                        AccountUtils.setCanLoginFast(context, code1 == 7000);
                        if (action != null) {
                            action.call();
                        }
                    });
                } else {
                    if (action != null) {
                        action.call();
                    }
                }
            });
        } else {
            if (action != null) {
                action.call();
            }
        }
    }
}
