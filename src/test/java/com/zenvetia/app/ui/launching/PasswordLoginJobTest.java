package com.zenvetia.app.ui.launching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.zenvetia.app.ui.main.HomeActivity;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.shangxue.youtu.R;
import com.zenvetia.testing.StandInSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 3, log in with a password, against the stand-in backend: the account is checked, the password
 * accepted, the learner stored, and the home screen is opened next.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordLoginJobTest {

    @Test
    public void seedLearnerLogsInAndIsSentHome() throws Exception {
        StandInSession.pointAtStandIn();
        Application app = RuntimeEnvironment.getApplication();
        PasswordLoginActivity login = Robolectric.setupActivity(PasswordLoginActivity.class);

        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_password)).setText("Passw0rd!");
        ((CheckBox) login.findViewById(R.id.check_switch_agreement)).setChecked(true);
        login.findViewById(R.id.btn_start_learn).performClick();

        Intent next = StandInSession.nextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(AccountUtils.isLoggedIn(app));
        assertEquals(1000001, AccountUtils.getUserId(app));
    }
}
