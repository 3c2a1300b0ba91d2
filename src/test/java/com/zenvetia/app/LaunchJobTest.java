package com.zenvetia.app;

import static com.zenvetia.testing.StandInSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.shangxue.youtu.R;
import com.zenvetia.testing.ScreenAudit;
import com.zenvetia.testing.StandInSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Collections;

/**
 * The program's start, as a launcher starts it: the manifest's MAIN/LAUNCHER activity counts
 * down its splash, asks for privacy consent once, registers the device with the backend and hands
 * on to the login screen, or to the home screen for a learner already logged in.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchJobTest {
    private Application app;

    @Before
    public void pointAppAtBackend() {
        StandInSession.pointAtStandIn();
        app = RuntimeEnvironment.getApplication();
    }

    private ActivityController<? extends Activity> launch() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("the manifest names a launcher activity", launch);
        Class<? extends Activity> launcher =
            Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch).setup();
        // The splash counts down three seconds before it goes on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3200));
        return controller;
    }

    /** The screen that the app started last, as the system would start it. */
    private Class<?> nextScreen() throws Exception {
        Intent next = StandInSession.nextStartedActivity();
        Class<? extends Activity> screen =
            Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Robolectric.buildActivity(screen, next).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void firstStartAsksConsentRegistersDeviceAndOpensLogin() throws Exception {
        ActivityController<? extends Activity> splash = launch();
        DialogFragment privacy = (DialogFragment)
            ((FragmentActivity) splash.get()).getSupportFragmentManager().findFragmentByTag("privacyAgree");
        assertNotNull("privacy dialog after the countdown", privacy);
        // its agree and cancel show their words
        assertEquals(Collections.emptyList(), ScreenAudit.problems(privacy.requireView()));
        // the consent text links both documents it names: the agreement and the privacy policy
        Spanned consent = (Spanned) ((TextView) privacy.requireView().findViewById(R.id.privacy_content)).getText();
        assertEquals(2, consent.getSpans(0, consent.length(), ClickableSpan.class).length);
        assertEquals(-1L, AccountUtils.getDeviceUuid(app));

        privacy.requireView().findViewById(R.id.privacy_submit).performClick();

        assertTrue(AccountUtils.isConfirmUserPrivacy(app));
        assertTrue(waitFor(() -> AccountUtils.getDeviceUuid(app) != -1L));
        assertEquals("FreeLoginActivity", nextScreen().getSimpleName());
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void loggedInLearnersLaunchOpensHome() throws Exception {
        // consent was given on an earlier start, the way the privacy dialog stores it
        AccountUtils.setConfirmUserPrivacy(app, true);
        StandInSession.logInWithPassword();

        ActivityController<? extends Activity> splash = launch();

        assertEquals("HomeActivity", nextScreen().getSimpleName());
        assertTrue(splash.get().isFinishing());
    }
}
