package com.zenvetia.testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.zenvetia.app.ui.launching.PasswordLoginActivity;
import com.zenvetia.core.net.NetEnvironment;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.shangxue.youtu.R;
import com.zenvetia.stub.backend.StandInBackend;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/**
 * What the tests that run against the stand-in backend share: the app pointed at the one server
 * of the test run, the seed learner logged in, and the waits for what the network threads post to
 * the main looper.
 */
public final class StandInSession {
    /** The seed learner's phone number (stubs/backend/seed/learner.json). */
    public static final String MOBILE = "13800000001";

    private StandInSession() {
    }

    /** Points every host of NetEnvironment at the shared stand-in backend and returns it. */
    public static StandInBackend pointAtStandIn() {
        StandInBackend server = StandInBackend.shared();
        NetEnvironment.setStandInBackend(server.baseUrl());
        return server;
    }

    /** Points the app at the stand-in and stores the seed learner as a login answer stores him. */
    public static StandInBackend logIn() throws JSONException {
        StandInBackend server = pointAtStandIn();
        AccountUtils.saveUserFromJson(RuntimeEnvironment.getApplication(), new JSONObject()
                .put("id", "1000001").put("nickname", "林同学").put("mobile", MOBILE)
                .put("userAuth", "auth-1000001"), MOBILE);
        return server;
    }

    /** Lets the main looper deliver what the network thread posts, until the condition holds. */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return condition.getAsBoolean();
    }

    /** Waits until the stand-in has had no request for 300 ms and the main looper is idle. */
    public static void settle() throws InterruptedException {
        StandInBackend server = StandInBackend.shared();
        int quiet = 0;
        for (int i = 0; i < 500 && quiet < 15; i++) {
            int before = server.store().requests().size();
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            quiet = server.store().requests().size() == before ? quiet + 1 : 0;
        }
    }

    /**
     * Logs the seed learner in through the password login screen, as he does it, and returns the
     * intent of the screen that the login opens.
     */
    public static Intent logInWithPassword() throws InterruptedException {
        return logInWithPassword(MOBILE);
    }

    /** The same for another seed account (they share the seed learner's password). */
    public static Intent logInWithPassword(String mobile) throws InterruptedException {
        pointAtStandIn();
        PasswordLoginActivity login = Robolectric.setupActivity(PasswordLoginActivity.class);
        ((EditText) login.findViewById(R.id.et_phone)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_password)).setText("Passw0rd!");
        ((CheckBox) login.findViewById(R.id.check_switch_agreement)).setChecked(true);
        login.findViewById(R.id.btn_start_learn).performClick();
        return nextStartedActivity();
    }

    /** Waits for the next activity that the app starts and returns its intent. */
    public static Intent nextStartedActivity() throws InterruptedException {
        Intent[] next = new Intent[1];
        assertTrue("an activity is started", waitFor(() ->
                next[0] != null || (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        return next[0];
    }
}
