package com.zenvetia.testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zenvetia.core.net.NetEnvironment;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.stub.backend.StandInBackend;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/**
 * What the tests that run against the stand-in backend share: the app pointed at the one server
 * of the test run, the seed learner logged in, and the wait for what the network threads post to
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
                .put("id", "1000001").put("nickname", "Lin Learner").put("mobile", MOBILE)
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

    /** Waits for the next activity that the app starts and returns its intent. */
    public static Intent nextStartedActivity() throws InterruptedException {
        Intent[] next = new Intent[1];
        assertTrue("an activity is started", waitFor(() ->
                next[0] != null || (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        return next[0];
    }
}
