package com.zenvetia.app.ui.launching;

import static com.zenvetia.testing.StandInSession.nextStartedActivity;
import static com.zenvetia.testing.StandInSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenvetia.app.ViewIds;
import com.zenvetia.app.ui.main.HomeActivity;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.shangxue.youtu.R;
import com.zenvetia.stub.backend.StandInBackend;
import com.zenvetia.testing.StandInSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * WeChat login with a phone to bind: the code sent to the typed number is checked, and the
 * WeChat account is bound to that number's learner, who is then logged in.
 */
@RunWith(RobolectricTestRunner.class)
public class WechatBindJobTest {

    @Test
    public void smsCodeOfTheTypedPhoneBindsWechatAndLogsIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The returned backend is kept because its store is read twice later: once for the issued
        // SMS code and once for the accounts.
        StandInBackend server = StandInSession.pointAtStandIn();
        // WeChat's answer was stored, and the login opened the phone screen for an unbound WeChat
        AccountUtils.setWxCode(app, "wx-auth-code-1");
        WxPhoneActivity phone = Robolectric.buildActivity(WxPhoneActivity.class).setup().get();
        ((EditText) phone.findViewById(ViewIds.et_phone)).setText(StandInSession.MOBILE);
        phone.findViewById(ViewIds.btn_sms_code).performClick();
        // The tap must start VerificationCodeActivity, and that same intent builds the code
        // screen, so the screen gets whatever extras the phone screen attached.
        Intent next = nextStartedActivity();
        assertEquals(VerificationCodeActivity.class.getName(), next.getComponent().getClassName());
        VerificationCodeActivity codeScreen = Robolectric.buildActivity(VerificationCodeActivity.class, next).setup().get();

        // The code is issued asynchronously, so the store is polled until a code exists for the
        // number before it is read at the loop below.
        assertTrue(waitFor(() -> server.store().smsCode(StandInSession.MOBILE) != null));
        EditText code = codeScreen.findViewById(R.id.et_code);
        // Each digit goes in with its own setText call, in order. No submit button is clicked, so
        // the code screen has to move on by itself once it has the digits.
        for (char digit : server.store().smsCode(StandInSession.MOBILE).toCharArray()) {
            code.setText(String.valueOf(digit));
        }

        Intent home = nextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(AccountUtils.isLoggedIn(app));
        // bound is OR-ed over every account, so a single record with the typed mobile and a true
        // wechatBound passes. The has() check skips records that lack the flag.
        boolean bound = false;
        for (JsonElement account : server.store().collection("accounts")) {
            JsonObject a = account.getAsJsonObject();
            bound |= StandInSession.MOBILE.equals(a.get("mobile").getAsString()) && a.has("wechatBound")
                    && a.get("wechatBound").getAsBoolean();
        }
        assertTrue(bound);
    }
}
