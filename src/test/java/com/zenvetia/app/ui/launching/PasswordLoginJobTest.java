package com.zenvetia.app.ui.launching;

import static com.zenvetia.testing.BoundViews.shownText;
import static com.zenvetia.testing.StandInSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zenvetia.app.ui.main.HomeActivity;
import com.zenvetia.core.greendao.entity.CourseShopEntity;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.shangxue.youtu.R;
import com.zenvetia.testing.ScreenAudit;
import com.zenvetia.testing.StandInSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Log in with a password, against the stand-in backend: the account is checked, the password
 * accepted, the learner stored, and the home screen opened next loads his shops, package, subjects
 * and lessons from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordLoginJobTest {

    @Test
    public void seedLearnerLogsInAndIsSentHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();

        Intent next = StandInSession.logInWithPassword();

        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(AccountUtils.isLoggedIn(app));
        assertEquals(1000001, AccountUtils.getUserId(app));

        // home loads the learner's shops, his package with its subjects and the subject's lessons
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        assertTrue(waitFor(() -> shownText(home).contains("第1讲：会计基础")));
        String shown = shownText(home);
        assertTrue(shown.contains("2025年会计证书班"));
        assertTrue(shown.contains("财务会计"));
        List<String> shops = new ArrayList<>();
        for (CourseShopEntity shop : home.getViewModel().getMerchants()) {
            shops.add(shop.getMerchantShortName());
        }
        assertEquals(Arrays.asList("明远教育", "必过学堂"), shops);
    }

    /**
     * The form of the job fits a 360x640 dp phone: phone field, password field, agreement box and
     * the login button with its word, all above the screen's bottom edge.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void loginFormFitsOnThePhoneScreen() {
        StandInSession.pointAtStandIn();
        PasswordLoginActivity login = Robolectric.setupActivity(PasswordLoginActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        View root = login.getWindow().getDecorView();
        assertEquals(Collections.emptyList(), ScreenAudit.problems(root));
        int bottom = root.getResources().getDisplayMetrics().heightPixels;
        for (int id : new int[] {R.id.et_phone, R.id.et_password, R.id.check_switch_agreement, R.id.btn_start_learn}) {
            View view = login.findViewById(id);
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            String name = root.getResources().getResourceEntryName(id);
            assertTrue(name + " shows", view.isShown() && view.getHeight() > 0);
            assertTrue(name + " is on the screen", at[1] + view.getHeight() <= bottom);
        }
        assertEquals(login.getString(R.string.layapp_login),
                ((TextView) login.findViewById(R.id.btn_start_learn)).getText().toString());
    }
}
