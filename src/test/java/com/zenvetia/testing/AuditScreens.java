package com.zenvetia.testing;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test (surefire runs it only when named): opens each activity named in
 * {@code -Daudit=com.a.FirstActivity,com.b.SecondActivity} for the logged-in seed learner on a
 * 360×640 dp screen, prints what {@link ScreenAudit} finds on it and writes its screenshot to
 * {@code target/audit/<name>.png}.
 *
 * <pre>mvn -B -o test -Dtest=AuditScreens -Daudit=com.zenvetia.app.ui.main.AccountSettingActivity</pre>
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AuditScreens {

    @Test
    public void audit() throws Exception {
        StandInSession.logIn();
        for (String name : System.getProperty("audit", "").split(",")) {
            if (name.trim().isEmpty()) {
                continue;
            }
            Class<? extends Activity> type = Class.forName(name.trim()).asSubclass(Activity.class);
            ActivityController<? extends Activity> screen =
                    Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup();
            StandInSession.settle();
            System.out.println("== " + name);
            for (String problem : ScreenAudit.problemsOnScreen()) {
                System.out.println("  " + problem);
            }
            ScreenAudit.screenshot("target/audit/" + type.getSimpleName() + ".png");
            screen.pause().stop().destroy();
        }
    }
}
