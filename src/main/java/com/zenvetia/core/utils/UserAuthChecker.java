package com.zenvetia.core.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.zenvetia.core.functional.Action;

/**
 * Checks, as a screen starts, that a stored login still holds the user auth that every login answer
 * stores with it ({@code saveUserFromJson}). A login flag without it is no login: the flag is
 * cleared, so the screen goes on as for a guest.
 */
public class UserAuthChecker {

    private final Activity activity;
    /** true: clear the login quietly; false: log out and open the login screen. */
    private final boolean silent;
    /** Runs after a login without user auth was cleared; may be null. */
    private final Action onInvalid;

    public UserAuthChecker(Activity activity, boolean silent, Action onInvalid) {
        this.activity = activity;
        this.silent = silent;
        this.onInvalid = onInvalid;
    }

    public void checkAuth() {
        if (!AccountUtils.isLoggedIn(activity) || !TextUtils.isEmpty(AccountUtils.getUserAuth(activity))) {
            return;
        }
        if (silent) {
            AccountUtils.clearLoginFlag(activity);
        } else {
            AccountUtils.logoutWithRedirect(activity);
        }
        if (onInvalid != null) {
            onInvalid.call();
        }
    }
}
