package com.zenvetia.app.ui.launching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.zenvetia.app.ui.main.HomeActivity;
import com.zenvetia.core.net.NetEnvironment;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.shangxue.youtu.R;
import com.zenvetia.stub.backend.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/**
 * Job 3, log in with a password, against the stand-in backend: the account is checked, the password
 * accepted, the learner stored, and the home screen is opened next.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordLoginJobTest {

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void seedLearnerLogsInAndIsSentHome() throws Exception {
        NetEnvironment.setStandInBackend(StandInBackend.shared().baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        PasswordLoginActivity login = Robolectric.setupActivity(PasswordLoginActivity.class);

        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_password)).setText("Passw0rd!");
        ((CheckBox) login.findViewById(R.id.check_switch_agreement)).setChecked(true);
        login.findViewById(R.id.btn_start_learn).performClick();

        Intent[] next = new Intent[1];
        await(() -> next[0] != null || (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(AccountUtils.isLoggedIn(app));
        assertEquals(1000001, AccountUtils.getUserId(app));
    }
}
