/*
 * Runs one login and logout cycle through AccountUtils on the Robolectric application. A JSON user
 * is saved, each getter is checked against it, and then logoutWithRedirect must leave no logged-in
 * user behind. The environment and the router are set up before any of these calls.
 */
package com.zenvetia.core.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The user of a login answer is kept (login flag, id, session credential, profile) and a logout
 * clears it again.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountUtilsTest {

    @Test
    public void keepsTheLoggedInUserAndClearsItOnLogout() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // AppEnvironment is initialized before any AccountUtils call is made.
        AppEnvironment.init(app);
        // The logout hands over to the login page through ARouter; its start reads the app version.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
        ARouter.init(app);
        JSONObject user = new JSONObject()
                .put("id", "1001")
                .put("nickname", "Learner")
                .put("mobile", "13800000000")
                .put("userAuth", "auth-token")
                .put("isVip", true);

        // The id arrives as the string 1001 and is read back as the int 1001. The mobile passed
        // here matches the one in the JSON.
        AccountUtils.saveUserFromJson(app, user, "13800000000");

        assertTrue(AccountUtils.isLoggedIn(app));
        assertEquals(1001, AccountUtils.getUserId(app));
        assertEquals("Learner", AccountUtils.getNickName(app));
        assertEquals("13800000000", AccountUtils.getPhoneNum(app));
        assertEquals("auth-token", AccountUtils.getUserAuth(app));
        assertTrue(AccountUtils.isVip(app));

        AccountUtils.logoutWithRedirect(app);

        assertFalse(AccountUtils.isLoggedIn(app));
        // After logout the id reads 0 and the id-or-visit lookup gives null, so no identity is
        // left at all.
        assertEquals(0, AccountUtils.getUserId(app));
        assertNull(AccountUtils.getUserIdOrVisitId(app));
    }
}
