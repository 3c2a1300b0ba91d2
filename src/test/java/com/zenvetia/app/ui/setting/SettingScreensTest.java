/*
 * Exercises the feedback, screenshot, password and address screens against the backend from
 * StandInSession, reading its accounts, feedback and request log to check what each action
 * changed. Every test first logs in through the @Before method. account() finds the logged-in
 * account by MOBILE in the accounts collection and fails the test if none matches. changePassword
 * and pickScreenshot replay the typing, the taps and the chooser result a learner would give, and
 * leave all waiting to their callers.
 */
package com.zenvetia.app.ui.setting;

import static com.zenvetia.testing.StandInSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenvetia.app.ui.screenshot.ScreenShotFeedBackActivity;
import com.zenvetia.app.ui.setting.goods.MyGoodsAddressActivity;
import com.zenvetia.core.greendao.entity.GoodsAddressEntity;
import com.zenvetia.shangxue.youtu.R;
import com.zenvetia.stub.backend.StandInBackend;
import com.zenvetia.testing.StandInSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;

/**
 * The settings screens' jobs against the stand-in backend, as the learner works them: feedback is
 * stored, screenshots for the feedback add up, a password change is kept for later logins, a
 * delivery address is saved and shown again.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingScreensTest {
    /**
     * The session's own number, so account() finds the account the login used.
     */
    private static final String MOBILE = StandInSession.MOBILE;

    private StandInBackend server;

    @Before
    public void logInAndPointAtServer() throws Exception {
        server = StandInSession.logIn();
    }

    /**
     * The accounts collection is searched anew on every call, and the first object whose mobile
     * equals MOBILE is returned.
     */
    private JsonObject account() {
        for (JsonElement e : server.store().collection("accounts")) {
            if (MOBILE.equals(e.getAsJsonObject().get("mobile").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        // Ends the test when the login's account is not in the store.
        throw new AssertionError("no account " + MOBILE);
    }

    @Test
    public void feedbackIsStoredAndThanked() throws Exception {
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_feed_back)).setText("The lesson list loads slowly");

        // The send action sits in the action bar's right header text, not in the screen's content
        // view.
        activity.getActionBarView().findViewById(R.id.headerRightText).performClick();

        assertTrue(waitFor(() -> server.store().collection("feedback").toString()
                .contains("The lesson list loads slowly")));
        // The success panel shows only after the backend has answered.
        assertTrue(waitFor(() -> activity.findViewById(R.id.ll_feed_back_success).getVisibility() == View.VISIBLE));
    }

    @Test
    public void secondScreenshotIsAddedBesideTheFirst() throws Exception {
        ScreenShotFeedBackActivity activity = Robolectric.buildActivity(ScreenShotFeedBackActivity.class).setup().get();
        pickScreenshot(activity);
        pickScreenshot(activity);
        // Two picked pictures out of a limit of six read 2/6.
        assertEquals("2/6", ((TextView) activity.findViewById(R.id.tv_img_count)).getText().toString());
    }

    /** Taps the add tile (the last one) and picks a picture in the system's chooser. */
    private static void pickScreenshot(ScreenShotFeedBackActivity activity) throws Exception {
        ViewGroup images = activity.findViewById(R.id.layout_image);
        // The last child of the image row is always the add tile, so after one picture it is the
        // second child, not the first.
        images.getChildAt(images.getChildCount() - 1).performClick();
        // Runs the click's queued work, so the chooser's startActivityForResult is recorded before
        // it is read.
        ShadowLooper.idleMainLooper();
        File shot = File.createTempFile("shot", ".png");
        // Three bytes are enough for the file to exist and be picked; they are not a real PNG.
        Files.write(shot.toPath(), new byte[]{1, 2, 3});
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        // receiveResult hands the file's URI back through onActivityResult, as if the chooser had
        // returned it.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(shot)));
        // Lets the screen add the picture and update its count before the next pick or assertion.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void passwordChangeIsKeptAndAWrongOldPasswordRefused() throws Exception {
        // The stored password, read before any change, is both the right old password and the
        // value a refused change must leave.
        String before = account().get("password").getAsString();

        ChangePassWordActivity wrong = changePassword("not-the-old-one", "NewPassw0rd", "NewPassw0rd");
        // Waits for the request to go out, then idles the looper below so that its answer is
        // handled before the screen is checked.
        assertTrue(waitFor(() -> server.store().requests().toString().contains("changePassWord.action")));
        ShadowLooper.idleMainLooper();
        // The screen staying open shows that it refused the change.
        assertFalse(wrong.isFinishing());
        // A refused change must leave the stored password as it was.
        assertEquals(before, account().get("password").getAsString());

        ChangePassWordActivity right = changePassword(before, "NewPassw0rd", "NewPassw0rd");
        // Finishing is the screen's sign of an accepted change.
        assertTrue(waitFor(right::isFinishing));
        assertEquals("NewPassw0rd", account().get("password").getAsString());
    }

    @Test
    public void passwordChangeNeedsMatchingRepeatBeforeAnythingIsSent() {
        // The repeat differs from the new password in its last character, so an unchanged request
        // count shows that the screen rejected it without calling the backend.
        int sent = server.store().requests().size();
        ChangePassWordActivity activity = changePassword("Passw0rd!", "NewPassw0rd", "NewPassw0rX");
        ShadowLooper.idleMainLooper();
        assertEquals(sent, server.store().requests().size());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void addressIsSavedThenShownWhenTheScreenOpensAgain() throws Exception {
        MyGoodsAddressActivity editor = Robolectric.buildActivity(MyGoodsAddressActivity.class).setup().get();
        // Waits until the province view carries a tag, so the screen's own load is done before the
        // fields are filled.
        assertTrue(waitFor(() -> editor.findViewById(R.id.province).getTag() != null));
        ((EditText) editor.findViewById(R.id.name)).setText("Lin Hua");
        ((EditText) editor.findViewById(R.id.phone)).setText(MOBILE);
        ((EditText) editor.findViewById(R.id.address)).setText("18 West Lake Road, Room 301");
        // The region is given as the picker would return it, province 33 with city 3301, and
        // onRegionSelected is called directly with a new dialog instead of the picker's.
        GoodsAddressEntity region = new GoodsAddressEntity();
        region.setProvinceId(33);
        region.setProvinceName("浙江");
        region.setCityId(3301);
        region.setCityName("杭州");
        editor.onRegionSelected(new android.app.Dialog(editor), region);

        // Save is the action bar's right header text.
        editor.getActionBarView().findViewById(R.id.headerRightText).performClick();

        // Finishing shows that the address was saved.
        assertTrue(waitFor(editor::isFinishing));
        MyGoodsAddressActivity reopened = Robolectric.buildActivity(MyGoodsAddressActivity.class).setup().get();
        // A new screen must load the saved address from the backend, so the address field is
        // awaited.
        assertTrue(waitFor(() -> "18 West Lake Road, Room 301".equals(
                ((EditText) reopened.findViewById(R.id.address)).getText().toString())));
        assertEquals("Lin Hua", ((EditText) reopened.findViewById(R.id.name)).getText().toString());
        // The city view's tag holds the city id as an Integer, which assertEquals compares with an
        // autoboxed 3301.
        assertEquals(3301, reopened.findViewById(R.id.city).getTag());
    }

    /**
     * Fills the three fields and taps save without waiting; each caller waits or idles on its own.
     */
    private static ChangePassWordActivity changePassword(String oldPassword, String newPassword, String repeat) {
        ChangePassWordActivity activity = Robolectric.buildActivity(ChangePassWordActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.activity_change_old_password)).setText(oldPassword);
        ((EditText) activity.findViewById(R.id.activity_change_new_password)).setText(newPassword);
        ((EditText) activity.findViewById(R.id.activity_change_new_password_again)).setText(repeat);
        activity.findViewById(R.id.tv_save).performClick();
        return activity;
    }
}
