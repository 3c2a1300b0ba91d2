/*
 * Walks the developer test page under Robolectric after logging in. One test picks the fourth app
 * host on the hosts page, saves and confirms, then switches the page to staging and reads the
 * address it shows. The other turns the statistics switch on and checks it again on a rebuilt
 * page. Each check builds a fresh ZenvetiaTestActivity, so what it shows comes from the saved
 * setting and not from an earlier instance.
 */
package com.zenvetia.app.ui.setting.test;

import static com.zenvetia.testing.BoundViews.clickText;
import static com.zenvetia.testing.StandInSession.nextStartedActivity;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zenvetia.shangxue.youtu.R;
import com.zenvetia.testing.StandInSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The developer test page: a host picked on the hosts page is the test environment's, and
 * switching to 预生产环境 uses that environment's hosts. A class of its own, as the switch is kept in
 * NetEnvironment for the rest of the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class TestToolsJobTest {

    @Test
    public void pickedTestHostGivesWayToTheStagingEnvironment() throws Exception {
        StandInSession.logIn();
        ZenvetiaTestActivity page = Robolectric.buildActivity(ZenvetiaTestActivity.class).setup().get();
        page.findViewById(R.id.tv_test_address).performClick();
        TestAddressActivity hosts = Robolectric.buildActivity(TestAddressActivity.class, nextStartedActivity()).setup().get();
        ListView appHosts = hosts.findViewById(R.id.lv_address_uCenter);
        // Position 3 is the fourth row, the one whose host contains t1-appserver.
        appHosts.performItemClick(appHosts.getAdapter().getView(3, null, appHosts), 3, 3);
        hosts.findViewById(R.id.toolbar_tv_save).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work that the confirm button queued, so the choice is saved before the page is
        // rebuilt.
        ShadowLooper.idleMainLooper();

        page = Robolectric.buildActivity(ZenvetiaTestActivity.class).setup().get();
        // The rebuilt page shows the picked test host.
        assertTrue(((TextView) page.findViewById(R.id.tv_test_address)).getText().toString().contains("t1-appserver"));
        page.findViewById(R.id.activity_test_radiobutton_staging).performClick();
        // Confirms the switch in the dialog that the staging button opened.
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "\u5207\u6362"));

        String shown = ((TextView) Robolectric.buildActivity(ZenvetiaTestActivity.class).setup().get()
                .findViewById(R.id.tv_test_address)).getText().toString();
        // The shown address is passed as the message, so a failure prints it.
        assertTrue(shown, shown.contains("staging-appserver"));
        // Checks that none of the picked test host is left in the shown address.
        assertFalse(shown, shown.contains("t1-"));
    }

    @Test
    public void statisticsSwitchTurnedOnStaysOnWhenThePageOpensAgain() throws Exception {
        StandInSession.logIn();
        ZenvetiaTestActivity page = Robolectric.buildActivity(ZenvetiaTestActivity.class).setup().get();
        CompoundButton statistics = page.findViewById(R.id.activity_test_btn_statistics);
        // The switch starts off, so its being on later comes from the click.
        assertFalse(statistics.isChecked());
        statistics.performClick();

        page = Robolectric.buildActivity(ZenvetiaTestActivity.class).setup().get();
        // The rebuilt page must read the saved switch back as on.
        assertTrue(((CompoundButton) page.findViewById(R.id.activity_test_btn_statistics)).isChecked());
    }
}
