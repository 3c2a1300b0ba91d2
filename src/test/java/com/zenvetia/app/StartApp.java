package com.zenvetia.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;


import com.zenvetia.core.net.NetEnvironment;
import com.zenvetia.shangxue.youtu.R;
import com.zenvetia.stub.backend.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/**
 * The start command of the README ("Start the app"). It does for the app what a phone does when its
 * launcher icon is tapped, with Robolectric as the phone: the app's process starts (its Application),
 * the activity that the manifest marks MAIN/LAUNCHER is launched with the launcher's intent, and time
 * runs while the splash counts down. Before that it starts the stand-in backend and points the app's
 * hosts at it. It prints the texts on the screen that comes up and writes screenshots of the splash
 * ({@code target/start-app-splash.png}) and of that screen ({@code target/start-app.png}). Where
 * that screen is the privacy dialog of a first start, it consents and shows the screen that the app
 * opens next ({@code target/start-app-next.png}: the login screen).
 *
 * <p>Not a test: surefire runs it only when it is named ({@code -Dtest=StartApp}).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        StandInBackend backend = StandInBackend.start(0);
        try {
            NetEnvironment.setStandInBackend(backend.baseUrl());
            System.out.println("stand-in backend at " + backend.baseUrl());

            Context app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            System.out.println("launching " + launch.getComponent().getClassName());
            Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Robolectric.buildActivity(launcher, launch).setup();
            shadowOf(Looper.getMainLooper()).idle();
            screenshot("target/start-app-splash.png");

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            printScreen();
            screenshot("target/start-app.png");

            // On a first start that screen is the privacy dialog: the learner consents, and the app
            // goes on to the screen it opens next (the login screen, or home when logged in).
            View consent = findView(R.id.privacy_submit);
            if (consent != null) {
                System.out.println("tapping: " + ((TextView) consent).getText());
                consent.performClick();
                Intent next = null;
                for (int i = 0; i < 500 && next == null; i++) {
                    Thread.sleep(20);
                    shadowOf(Looper.getMainLooper()).idle();
                    next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                }
                if (next != null) {
                    System.out.println("next screen: " + next.getComponent().getClassName());
                    Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                    printScreen();
                    screenshot("target/start-app-next.png");
                }
            }
        } finally {
            backend.stop();
        }
    }

    private static void printScreen() {
        System.out.println("texts on the screen:");
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            printTexts(root);
        }
    }

    /** The view of that id in the topmost window that shows one. */
    private static View findView(int id) {
        View found = null;
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            View view = root.findViewById(id);
            if (view != null && view.isShown()) {
                found = view;
            }
        }
        return found;
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                System.out.println("  " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    /** Draws every window, each at its place on the screen, into one PNG. */
    private static void screenshot(String path) throws Exception {
        com.zenvetia.testing.ScreenAudit.screenshot(path);
        System.out.println("screenshot: " + path);
    }
}
