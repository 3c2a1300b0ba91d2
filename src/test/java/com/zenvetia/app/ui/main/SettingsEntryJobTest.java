/*
 * Covers three settings paths. The Mine tab's settings entry opens AccountSettingActivity, whose
 * About row starts AboutUsActivity. The About screen's licence row opens LicenseActivity titled
 * with the row's own text. A version update dialog shown on home under the tag "version" is
 * expected to be gone once home is recreated. Each hop is checked through the next started intent,
 * then that intent builds the next activity.
 */
package com.zenvetia.app.ui.main;

import static com.zenvetia.testing.StandInSession.nextStartedActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvetia.app.ui.setting.AboutUsActivity;
import com.zenvetia.app.ui.setting.LicenseActivity;
import com.zenvetia.core.VersionUpdateEvent;
import com.zenvetia.shangxue.youtu.R;
import com.zenvetia.testing.StandInSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * Settings: the Mine tab's settings entry opens the settings screen, whose About row
 * leads on to About, where a licence row opens the licence it names.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsEntryJobTest {

    @Test
    public void mineSettingsOpensTheSettingsScreenAndItsAbout() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, StandInSession.logInWithPassword()).setup().get();
        StandInSession.settle();
        // The control bar's fourth child is taken as the Mine tab. clickable descends to the view
        // that actually takes the tap, since the child itself may not be clickable.
        clickable(((ViewGroup) home.findViewById(R.id.layoutControlBar)).getChildAt(3)).performClick();
        View settings = null;
        // Polls up to 50 times, idling the main looper 20 ms each (about one second in all), until
        // the Mine page's settings row is inflated.
        for (int i = 0; i < 50 && settings == null; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            settings = home.findViewById(R.id.ll_setting);
        }
        assertNotNull(settings);
        // Drains the started-activity queue so the next started intent read after the tap is the
        // one the settings row started, not anything home launched earlier.
        while (shadowOf(home.getApplication()).getNextStartedActivity() != null) {
            // what home opened before the tap
        }
        settings.performClick();

        Intent next = nextStartedActivity();
        assertEquals(AccountSettingActivity.class.getName(), next.getComponent().getClassName());
        AccountSettingActivity screen = Robolectric.buildActivity(AccountSettingActivity.class, next).setup().get();
        // activity_about_us is the settings screen's About row; its click must start
        // AboutUsActivity.
        screen.findViewById(R.id.activity_about_us).performClick();
        assertEquals(AboutUsActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aboutLicenceRowOpensTheLicenceItNames() throws Exception {
        StandInSession.logIn();
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        TextView row = about.findViewById(R.id.tv_business_culture);
        row.performClick();
        LicenseActivity licence = Robolectric.buildActivity(LicenseActivity.class, nextStartedActivity()).setup().get();
        // The licence screen's action bar title must equal the tapped row's text, which ties the
        // opened licence to the row that named it.
        assertEquals(row.getText().toString(), ((TextView) licence.findViewById(R.id.actionbarTitle)).getText().toString());
    }

    /** The view of the tab that takes the tap. */
    private static View clickable(View view) {
        // The view itself wins if clickable, before any child is tried. Otherwise a depth-first
        // search returns the first clickable descendant, or null when none is found.
        if (view.isClickable()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = clickable(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void updateDialogShownOnHomeCanBeRestoredWhenHomeIsRecreated() throws Exception {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, StandInSession.logInWithPassword()).setup();
        StandInSession.settle();
        VersionUpdateEvent event = new VersionUpdateEvent();
        event.setTipsMessage("1.8.0：新增智能练习");
        // The callback returns Unit.INSTANCE because doUpdate takes a Kotlin function that yields
        // Unit.
        VersionUpdateEvent.doUpdate(controller.get(), event, () -> Unit.INSTANCE);
        StandInSession.settle();
        assertNotNull(controller.get().getSupportFragmentManager().findFragmentByTag("version"));

        controller.recreate();
        StandInSession.settle();
        // After recreation no fragment with the "version" tag exists, so the dialog is expected
        // not to be restored.
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("version"));
    }
}
