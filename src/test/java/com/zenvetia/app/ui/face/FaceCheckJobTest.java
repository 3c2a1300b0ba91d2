/*
 * Drives the face-check screens end to end, with each test first logged in by the Before method.
 * Screens are built from Intents with Robolectric and tapped through their views. Each next screen
 * is opened from the Intent the previous one started, through open, which first asserts the
 * expected class. Reports are checked by reading the requests kept in the backend's store. Result
 * and form screens are reached through the data binding of their content view. Where no id is
 * used, clickButton and clickable find controls by type.
 */
package com.zenvetia.app.ui.face;

import static com.zenvetia.testing.StandInSession.logInWithPassword;
import static com.zenvetia.testing.StandInSession.nextStartedActivity;
import static com.zenvetia.testing.StandInSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.zenvetia.app.databinding.ActivityCheckResultBinding;
import com.zenvetia.app.databinding.ActivityVerifyIdcardBinding;
import com.zenvetia.app.databinding.ActivityVerifyResultBinding;
import com.zenvetia.app.ui.main.HomeActivity;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.shangxue.youtu.R;
import com.zenvetia.stub.backend.StandInBackend;
import com.zenvetia.stub.face.FaceCheckActivity;
import com.zenvetia.testing.StandInSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

/**
 * The face check: from the identity screen of a login that asks for it, and from
 * the ID card screen of an order, the face-verification SDK (its stand-in) runs and hands its
 * result to the result screen, which reports a failed check and goes on after a passed one; the
 * vendor reports a pass to the backend, so the learner's next login goes in without the check.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceCheckJobTest {
    /** The seed learner whose logins ask for the face check (stubs/backend/seed/learner.json). */
    private static final String FACE_CHECKED = "13800000002";
    /**
     * Returned by the login in the Before method; the first test polls its request store, while
     * sent reads StandInBackend.shared() instead.
     */
    private StandInBackend server;

    @Before
    public void logIn() throws Exception {
        server = StandInSession.logIn();
    }

    @Test
    public void loginFaceCheckReportsAFailureAndGoesHomeAfterAPass() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // as PasswordLoginActivity.onFaceAuthRequired opens it for a login answer asking for the check
        Intent identity = CheckingIDCardActivity.Launcher.createIntent(app, "林华", "110101199003071234",
                "138****0001", StandInSession.MOBILE, "1000001", "face-auth-token");
        // setup takes the screen through create, start and resume, so its click listeners are in
        // place for the tap below.
        CheckingIDCardActivity screen = Robolectric.buildActivity(CheckingIDCardActivity.class, identity).setup().get();

        // the learner leaves the face check: the failure is reported with the check's session
        screen.findViewById(R.id.tv_send_information).performClick();
        // Pressing back on the check screen gives up the check, and the Intent started next must
        // be the result screen.
        open(FaceCheckActivity.class, nextStartedActivity()).onBackPressed();
        CheckFaceResultActivity failed = open(CheckFaceResultActivity.class, nextStartedActivity());
        // waitFor polls until the report has reached the store; only then can sent find it.
        assertTrue(waitFor(() -> server.store().requests().toString().contains("faceVerify/appCheckFaceResult")));
        String report = sent("faceVerify/appCheckFaceResult");
        // The report, used as the failure message, must carry 1000001 from the identity Intent,
        // verifyCode 2, and an orderNo starting with FACE.
        assertTrue(report, report.contains("1000001") && report.contains("\"verifyCode\":\"2\"")
                && report.contains("\"orderNo\":\"FACE"));

        // trying again brings the identity screen back with the learner's identity
        ((ActivityCheckResultBinding) DataBindingUtil.getBinding(content(failed))).titleText.performClick();
        // The retry must reopen the identity screen, and its name field must show the name given
        // in the first Intent.
        CheckingIDCardActivity again = open(CheckingIDCardActivity.class, nextStartedActivity());
        assertEquals("林华", ((TextView) again.findViewById(R.id.tv_name)).getText().toString());

        // this time the face is captured: the check passes and the result screen goes home
        again.findViewById(R.id.tv_send_information).performClick();
        // Tapping the capture button on the check screen is the path that yields a passed check.
        clickButton(open(FaceCheckActivity.class, nextStartedActivity()));
        CheckFaceResultActivity passed = open(CheckFaceResultActivity.class, nextStartedActivity());
        // getSuccess().get() reads the result screen's pass flag.
        assertTrue(passed.getSuccess().get());
        ((ActivityCheckResultBinding) DataBindingUtil.getBinding(content(passed))).titleText.performClick();
        assertEquals(HomeActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void learnerWhosePassedCheckTheVendorReportedGetsInOnHisNextLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Logging in with this seed learner's number returns the Intent started next, which must
        // be the identity screen and not home.
        Intent identity = logInWithPassword(FACE_CHECKED);
        assertEquals(CheckingIDCardActivity.class.getName(), identity.getComponent().getClassName());
        open(CheckingIDCardActivity.class, identity).findViewById(R.id.tv_send_information).performClick();
        clickButton(open(FaceCheckActivity.class, nextStartedActivity()));
        CheckFaceResultActivity passed = open(CheckFaceResultActivity.class, nextStartedActivity());
        ((ActivityCheckResultBinding) DataBindingUtil.getBinding(content(passed))).titleText.performClick();
        assertEquals(HomeActivity.class.getName(), nextStartedActivity().getComponent().getClassName());

        // his next login asks for no face check and logs him in
        assertEquals(HomeActivity.class.getName(), logInWithPassword(FACE_CHECKED).getComponent().getClassName());
        // The stored user id confirms that the second login's session is the one now in place.
        assertEquals(1000002, AccountUtils.getUserId(app));
    }

    @Test
    public void orderIdCardSubmitRunsTheFaceCheckAndGoesOnWithTheOrder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // as HomeOpenCourseDialog's confirm opens it for the order
        VerifyIDCardActivity screen = Robolectric.buildActivity(VerifyIDCardActivity.class,
                VerifyIDCardActivity.Companion.createIntentWithOrder(app, "ORD-1001")).setup().get();
        // settle runs the work the screen starts on opening before the form is filled.
        StandInSession.settle();
        ActivityVerifyIdcardBinding form = DataBindingUtil.getBinding(content(screen));
        form.nameInput.setText("林华");
        form.idCardInput.setText("330106199805201234");
        // Applies the binding's pending updates at once, so the submit's enabled state reflects
        // both inputs before it is checked.
        form.executePendingBindings();
        // The submit has no id used here, so clickable finds it by type, depth-first.
        TextView submit = clickable(content(screen));
        assertTrue(submit.isEnabled());
        submit.performClick();

        clickButton(open(FaceCheckActivity.class, nextStartedActivity()));
        // The order number must pass through the check as the orderNo extra of the result screen's
        // Intent.
        Intent result = nextStartedActivity();
        assertEquals("ORD-1001", result.getStringExtra("orderNo"));
        VerifyFaceResultActivity passed = open(VerifyFaceResultActivity.class, result);
        assertTrue(passed.getSuccess().get());
        ((ActivityVerifyResultBinding) DataBindingUtil.getBinding(content(passed))).tvResultText.performClick();
        Intent next = nextStartedActivity();
        assertEquals(AdmissionsRequirementsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void orderIdCardSubmitTurnsOnWhenTheNameIsTypedAfterTheIdNumber() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        VerifyIDCardActivity screen = Robolectric.buildActivity(VerifyIDCardActivity.class,
                VerifyIDCardActivity.Companion.createIntentWithOrder(app, "ORD-1001")).setup().get();
        StandInSession.settle();
        ActivityVerifyIdcardBinding form = DataBindingUtil.getBinding(content(screen));
        // The same inputs as the previous test in the opposite order, so the enabled state must
        // not depend on which field was typed last.
        form.idCardInput.setText("330106199805201234");
        form.nameInput.setText("林华");
        form.executePendingBindings();
        assertTrue(clickable(content(screen)).isEnabled());
    }

    @Test
    public void orderIdCardSubmitAfterARotationGoesOnFromTheScreenShown() throws Exception {
        ActivityController<VerifyIDCardActivity> screen = Robolectric.buildActivity(VerifyIDCardActivity.class,
                VerifyIDCardActivity.Companion.createIntentWithOrder(RuntimeEnvironment.getApplication(), "ORD-1001")).setup();
        StandInSession.settle();
        ActivityVerifyIdcardBinding form = DataBindingUtil.getBinding(content(screen.get()));
        form.nameInput.setText("林华");
        form.idCardInput.setText("330106199805201234");
        // recreate destroys the activity and builds a new instance, as a configuration change
        // does; screen.get() then returns the new one.
        screen.recreate();
        clickable(content(screen.get())).performClick();
        clickButton(open(FaceCheckActivity.class, nextStartedActivity()));
        assertEquals(VerifyFaceResultActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        // The rebuilt instance, the one shown, must be the one that finishes after it starts the
        // result screen.
        assertTrue(screen.get().isFinishing());
    }

    @Test
    public void noticesKeepTheirPageAcrossARotation() throws Exception {
        ActivityController<StudentsToConfirmActivity> screen = Robolectric.buildActivity(StudentsToConfirmActivity.class,
                StudentsToConfirmActivity.IntentFactory.createIntent(RuntimeEnvironment.getApplication(), "ORD-1001")).setup();
        StandInSession.settle();
        // Two beans are set on the model's batch live data so that next has a second page to move
        // to.
        screen.get().getModel().getBatchLiveData().setValue(Arrays.asList(new StudentsToConfirmBean(), new StudentsToConfirmBean()));
        screen.get().findViewById(R.id.next).performClick();
        StandInSession.settle();
        screen.recreate();
        StandInSession.settle();
        // After the rebuild, the page indicator must still read 2, the page that next reached.
        assertEquals("2", ((TextView) screen.get().findViewById(R.id.cur_page)).getText().toString());
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Fails with both class names when the previous screen started something else, before any
        // activity is built.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static View content(Activity activity) {
        // The first child of android.R.id.content is the root of the layout set as content, the
        // view that DataBindingUtil.getBinding looks up.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static String sent(String path) {
        for (String request : StandInBackend.shared().store().requests()) {
            if (request.contains(path)) {
                return request;
            }
        }
        // Returns an empty string when no request matches, so the contains checks on the report
        // then fail.
        return "";
    }

    /** Taps the stand-in check page's capture button. */
    private static void clickButton(Activity activity) {
        // Only the direct children of the page root are searched, so a button nested deeper is not
        // found.
        ViewGroup page = (ViewGroup) content(activity);
        for (int i = 0; i < page.getChildCount(); i++) {
            if (page.getChildAt(i) instanceof Button) {
                page.getChildAt(i).performClick();
                return;
            }
        }
        // Throwing here makes a page without a button fail at the tap, not later at the check of
        // the next screen.
        throw new AssertionError("no capture button");
    }

    /** The one text control of the screen that takes a tap (the submit). */
    private static TextView clickable(View view) {
        // EditText extends TextView and is excluded, so the form's inputs are never taken for the
        // submit.
        if (view instanceof TextView && !(view instanceof EditText) && view.hasOnClickListeners()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // The search goes depth-first and returns the first match, so the order of the
                // children decides which control is taken when several qualify.
                TextView found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        // Returns null when nothing matches; callers use the result at once, so a screen without
        // such a control fails with a NullPointerException.
        return null;
    }
}
