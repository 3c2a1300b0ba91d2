/*
 * Closes the seed learner's account through the reason list and the confirm screen, then tries a
 * password login with the same number and expects it to be refused. The two screens are chained
 * through nextStartedActivity, and each step waits for its server answer before the next one
 * starts.
 */
package com.zenvetia.app.ui.launching;

import static com.zenvetia.testing.BoundViews.clickText;
import static com.zenvetia.testing.BoundViews.row;
import static com.zenvetia.testing.StandInSession.nextStartedActivity;
import static com.zenvetia.testing.StandInSession.waitFor;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.app.ui.launching.account.logout.LogOutActivity;
import com.zenvetia.app.ui.launching.account.logout.LogOutConfirmActivity;
import com.zenvetia.shangxue.youtu.R;
import com.zenvetia.testing.StandInSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The learner closes his account with a reason, and its password login is refused after.
 * A class of its own: the closed seed learner would stay closed for the other tests of its JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountClosingJobTest {

    @Test
    public void closedAccountCannotLogInAgain() throws Exception {
        StandInSession.logInWithPassword();
        LogOutActivity reasons = Robolectric.setupActivity(LogOutActivity.class);
        RecyclerView list = reasons.findViewById(R.id.rv_reason);
        // The reasons come from the server, so the adapter is polled until it has a row; the first
        // row is picked before the submit click.
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        row(list, 0).performClick();
        reasons.findViewById(R.id.btn_un_register).performClick();

        // The confirm screen is built from the intent the reason screen started.
        LogOutConfirmActivity confirm = Robolectric.buildActivity(LogOutConfirmActivity.class, nextStartedActivity()).setup().get();
        // The clock is moved two seconds ahead before the confirm click, which must raise a dialog
        // whose 确定 is then clicked.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        confirm.findViewById(R.id.btn_log_out_confirm).performClick();
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        // ll_result being shown marks that the closing finished.
        assertTrue(waitFor(() -> confirm.findViewById(R.id.ll_result).isShown()));

        PasswordLoginActivity login = Robolectric.setupActivity(PasswordLoginActivity.class);
        ((EditText) login.findViewById(R.id.et_phone)).setText(StandInSession.MOBILE);
        ((EditText) login.findViewById(R.id.et_password)).setText("Passw0rd!");
        ((CheckBox) login.findViewById(R.id.check_switch_agreement)).setChecked(true);
        // The same phone and password are used again, with the agreement box checked as the form
        // requires.
        login.findViewById(R.id.btn_start_learn).performClick();
        // refused as an unknown number is
        String refused = login.getString(R.string.login_phone_no_register);
        // The refusal is read from the custom toast view's text_toast field, so the toast and its
        // view are each checked for null first.
        assertTrue(waitFor(() -> ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast().getView() != null
                && refused.contentEquals(((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text_toast)).getText())));
    }
}
