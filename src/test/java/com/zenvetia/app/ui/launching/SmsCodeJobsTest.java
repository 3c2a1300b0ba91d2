/*
 * Drives the login, sign-up and account recovery screens under Robolectric against the
 * StandInBackend server, reading each issued SMS code from the server's store instead of receiving
 * it. pointAtServer sets the server field before every test, so the helpers can read codes, logged
 * requests and stored collections. Screens are chained through nextStartedActivity: a click starts
 * a screen, and the test builds that screen from the intent it started. recoveryForm, answerTo and
 * submit fill in and submit the recovery form, and typeIssuedCode waits for the sendSMS request
 * before typing the code.
 */
package com.zenvetia.app.ui.launching;

import static com.zenvetia.testing.BoundViews.boundText;
import static com.zenvetia.testing.BoundViews.clickText;
import static com.zenvetia.testing.BoundViews.shownText;
import static com.zenvetia.testing.StandInSession.nextStartedActivity;
import static com.zenvetia.testing.StandInSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.zenvetia.app.ui.face.CheckingIDCardActivity;
import com.zenvetia.app.ui.launching.account.FindAccountActivity;
import com.zenvetia.app.ui.launching.account.SubmitAppealActivity;
import com.zenvetia.app.ui.launching.account.SubmitAppealPresenter;
import com.zenvetia.app.ui.main.HomeActivity;
import com.zenvetia.app.ui.setting.ProfileSettingActivity;
import com.zenvetia.core.ViewIds;
import com.zenvetia.core.ui.customView.picker.AddressPickerDialog;
import com.zenvetia.core.ui.customView.pickerViewWheel.WheelView;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.shangxue.youtu.R;
import com.zenvetia.stub.backend.StandInBackend;
import com.zenvetia.testing.StandInSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Year;
import java.util.concurrent.TimeUnit;

/**
 * The jobs that hang on an SMS code, against the stand-in backend: the code login, a new
 * number's, whose Mine shows its own account, the login branches of the seed learners who
 * need the safety SMS or the face check, and the account recovery form with its appeal.
 * The codes typed are the ones the stand-in issued.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsCodeJobsTest {
    /**
     * Set again before every test; the helpers that are not static read codes and requests through
     * it.
     */
    private StandInBackend server;

    @Before
    public void pointAtServer() {
        // Pointing the app at the server before any screen is built is what lets every request be
        // logged.
        server = StandInSession.pointAtStandIn();
    }

    @Test
    public void seedLearnerLogsInWithTheIssuedSmsCode() throws Exception {
        FreeLoginActivity login = Robolectric.setupActivity(FreeLoginActivity.class);
        ((EditText) login.findViewById(R.id.et_phone)).setText(StandInSession.MOBILE);
        ((CheckBox) login.findViewById(R.id.check_switch_agreement)).setChecked(true);
        login.findViewById(R.id.btn_sms_code).performClick();

        // The code button started the code screen, and typeIssuedCode builds it and types the
        // code; what it returns is the screen opened once login succeeds.
        Intent next = typeIssuedCode(nextStartedActivity(), StandInSession.MOBILE);

        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1000001, AccountUtils.getUserId(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void newNumberSignsUpWithTheVoiceCodeAndMineShowsItsOwnAccount() throws Exception {
        FreeLoginActivity login = Robolectric.setupActivity(FreeLoginActivity.class);
        ((EditText) login.findViewById(R.id.et_phone)).setText("13912345678");
        ((CheckBox) login.findViewById(R.id.check_switch_agreement)).setChecked(true);
        login.findViewById(R.id.btn_sms_code).performClick();
        // Settling after the build lets the screen's start-up requests finish before the
        // voice-code button is clicked.
        VerificationCodeActivity screen = Robolectric.buildActivity(VerificationCodeActivity.class, nextStartedActivity()).setup().get();
        StandInSession.settle();
        screen.findViewById(R.id.tv_send_voice_code).performClick();
        assertTrue(waitFor(() -> server.store().smsCode("13912345678") != null));
        EditText digits = screen.findViewById(R.id.et_code);
        // Each digit replaces the field's whole text in turn rather than being appended, the same
        // way typeIssuedCode types.
        for (char digit : server.store().smsCode("13912345678").toCharArray()) {
            digits.setText(String.valueOf(digit));
        }

        // The last digit starts home; 暂无课程 is waited for because the new account has no course.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, nextStartedActivity()).setup().get();
        StandInSession.settle();
        assertTrue(waitFor(() -> shownText(home).contains("暂无课程")));
        // Only requests logged after this index count, so the getUserInfo call must come from the
        // 我的 tab.
        int before = server.store().requests().size();
        assertTrue(clickText(home.findViewById(R.id.layoutControlBar), "我的"));
        assertTrue(waitFor(() -> server.store().requests().subList(before, server.store().requests().size())
                .toString().contains("appServer/user/getUserInfo")));
        StandInSession.settle();
        String id = String.valueOf(AccountUtils.getUserId(RuntimeEnvironment.getApplication()));
        // The header fields are joined with spaces. For 13912345678 the nickname ends in the last
        // four digits, 5678, and the UID is the id AccountUtils stored at sign-up.
        assertEquals("学员5678 UID:" + id + " TEL:13912345678", ((TextView) home.findViewById(R.id.tv_nick_name)).getText() + " "
                + ((TextView) home.findViewById(R.id.tv_zenvetia_id)).getText() + " " + ((TextView) home.findViewById(R.id.tv_zenvetia_phone)).getText());
        // 个人资料, which the header opens: none of the seed learner's region or signature
        ProfileSettingActivity settings = Robolectric.buildActivity(ProfileSettingActivity.class).setup().get();
        String profile = shownText(settings);
        // The profile must show the signature row without the seed learner's region or signature
        // text.
        assertTrue(profile, profile.contains("个性签名") && !profile.contains("浙江") && !profile.contains("每天学一章"));
        // 年龄 opens the year/month wheels; the wheels turned to 2004年 03月 and 完成 send that birthday, and the row shows the age
        assertTrue(clickText(settings.getWindow().getDecorView(), "年龄"));
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof AddressPickerDialog));
        // The year wheel counts from 1950, so 2004 is item 54, and month item 2 gives 03. Together
        // they send the birthday 2004-03-01 to userInfoManage.action.
        Dialog picker = ShadowDialog.getLatestDialog();
        ((WheelView) picker.findViewById(ViewIds.provinceWheel)).setCurrentItem(2004 - 1950);
        ((WheelView) picker.findViewById(ViewIds.citiesWheel)).setCurrentItem(2);
        picker.findViewById(ViewIds.done).performClick();
        assertTrue(waitFor(() -> server.store().requests().toString().contains("userInfoManage.action {\"userId\":\"" + id + "\",\"birthday\":\"2004-03-01\"}")));
        StandInSession.settle();
        // The age row must show the current year from Year.now() minus 2004, between newlines.
        assertTrue(shownText(settings), shownText(settings).contains("年龄\n" + (Year.now().getValue() - 2004) + "\n"));
        // 年龄 again: the wheels stand on the stored year and month
        assertTrue(clickText(settings.getWindow().getDecorView(), "年龄"));
        // The wait requires a picker other than the first one, whose wheels must start at items 54
        // and 2 taken from the stored birthday.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof AddressPickerDialog && ShadowDialog.getLatestDialog() != picker));
        Dialog again = ShadowDialog.getLatestDialog();
        assertEquals(2004 - 1950, ((WheelView) again.findViewById(ViewIds.provinceWheel)).getCurrentItem());
        assertEquals(2, ((WheelView) again.findViewById(ViewIds.citiesWheel)).getCurrentItem());
    }

    @Test
    public void smsResendAfterTheVoiceCodeCountsDownAgain() throws Exception {
        FreeLoginActivity login = Robolectric.setupActivity(FreeLoginActivity.class);
        ((EditText) login.findViewById(R.id.et_phone)).setText(StandInSession.MOBILE);
        ((CheckBox) login.findViewById(R.id.check_switch_agreement)).setChecked(true);
        login.findViewById(R.id.btn_sms_code).performClick();
        VerificationCodeActivity screen = Robolectric.buildActivity(VerificationCodeActivity.class, nextStartedActivity()).setup().get();
        StandInSession.settle();
        screen.findViewById(R.id.tv_send_voice_code).performClick();
        StandInSession.settle();
        TextView sms = screen.findViewById(R.id.tv_send_sms_code);
        // 61 seconds of looper time let the countdown started with the voice-code send run out,
        // and the SMS button then offers a new code.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertEquals("重新获取验证码", sms.getText().toString());

        sms.performClick();
        StandInSession.settle();
        // Two seconds after the resend, the button shows a seconds-left text and is disabled, so a
        // new countdown is running.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(sms.getText().toString(), sms.getText().toString().endsWith("秒后重新发送"));
        assertFalse(sms.isEnabled());
    }

    @Test
    public void countryRowOpensTheCountryPicker() throws Exception {
        FreeLoginActivity login = Robolectric.setupActivity(FreeLoginActivity.class);
        login.findViewById(R.id.rl_country).performClick();

        // The country row only has to start the picker; the picker is not built.
        assertEquals(CountryCodeActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void learnerAskedForTheSafetySmsIsLoggedInOnceTheCodeIsTyped() throws Exception {
        Intent verify = logInWithPassword("13800000003");
        assertEquals(VerificationCodeActivity.class.getName(), verify.getComponent().getClassName());
        // Instead of going home, this learner gets the code screen with type extra 3; 0 would come
        // back if the extra were missing.
        assertEquals(3, verify.getIntExtra("type", 0));

        Intent next = typeIssuedCode(verify, "13800000003");

        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1000003, AccountUtils.getUserId(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void learnerAskedForTheFaceCheckSeesTheIdentityToCheck() throws Exception {
        Intent check = logInWithPassword("13800000002");
        assertEquals(CheckingIDCardActivity.class.getName(), check.getComponent().getClassName());
        // This learner lands on the ID-card check without being logged in, and the screen shows
        // the name and ID number passed to it.
        assertTrue(!AccountUtils.isLoggedIn(RuntimeEnvironment.getApplication()));

        Activity screen = Robolectric.buildActivity(CheckingIDCardActivity.class, check).setup().get();
        String shown = shownText(screen);
        assertTrue(shown, shown.contains("赵敏"));
        assertTrue(shown, shown.contains("110101199604151234"));
    }

    @Test
    public void recoveryFormTakesOnlyTheCodeSentToTheNewPhoneAndAnswersFromTheAccounts() throws Exception {
        FindAccountActivity form = recoveryForm("\u6797\u534e", "110101199003071234");
        String code = server.store().smsCode("13700000003");
        EditText codeInput = form.findViewById(R.id.et_verification_code);
        // The wrong code always differs from the issued one: 1234, or 4321 when the issued code is
        // 1234.
        codeInput.setText(code.equals("1234") ? "4321" : "1234");
        form.findViewById(R.id.btn_find_account).performClick();
        assertTrue(waitFor(() -> form.getString(R.string.find_account_code_error_tips).equals(ShadowToast.getTextOfLatestToast())));

        // the learner's own name with an ID number no other account holds: received, back to the login
        assertTrue(answerTo(form).contains(form.getString(R.string.find_account_back_login)));
        // The received appeal is stored with the new number.
        assertTrue(server.store().collection("appeals").toString().contains("13700000003"));
        // another account's ID number: the appeal is offered; a name that is not the account's: submit again
        assertTrue(answerTo(recoveryForm("\u6797\u534e", "110101199604151234")).contains(form.getString(R.string.find_account_dialog_btn_top)));
        // The escaped name here differs from the account's, so the answer offers to submit again.
        FindAccountActivity wrongName = recoveryForm("\u738b\u82b3", "110101199003071234");
        assertTrue(answerTo(wrongName).contains(form.getString(R.string.find_account_dialog_btn_top2)));
        // 重新提交, the name corrected, the code received still typed: the form is taken
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_top).performClick();
        ((EditText) wrongName.findViewById(R.id.et_user_name)).setText("\u6797\u534e");
        // The code that answerTo typed is still in the field, so submit alone sends the corrected
        // form.
        assertTrue(submit(wrongName).contains(form.getString(R.string.find_account_back_login)));
    }

    @Test
    public void appealSendsBothIdPhotosAndTheirUrls() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SubmitAppealActivity screen = Robolectric.buildActivity(SubmitAppealActivity.class,
                SubmitAppealActivity.Companion.createIntent(app, "110101199003071234", StandInSession.MOBILE)).setup().get();
        File front = File.createTempFile("front", ".png");
        File back = File.createTempFile("back", ".png");
        Files.write(front.toPath(), new byte[]{1, 2, 3});
        Files.write(back.toPath(), new byte[]{4, 5});

        // Temporary files of three and two bytes are enough to upload; the presenter is called
        // directly rather than through the screen's buttons.
        new SubmitAppealPresenter(screen).uploadImages(StandInSession.MOBILE, front, back);

        assertTrue(waitFor(() -> server.store().collection("feedback").toString().contains("safetyAuth/submitAppeal")));
        String appeal = server.store().collection("feedback").toString();
        // Both userImageUrl0 and userImageUrl1 in the logged appeal must hold http URLs returned
        // by the upload.
        assertTrue(appeal, appeal.contains("userImageUrl0\":\"http") && appeal.contains("userImageUrl1\":\"http"));
    }

    /** Opens the recovery form for the seed learner's number, fills it and has the code sent to the new number. */
    private FindAccountActivity recoveryForm(String name, String idNumber) throws InterruptedException {
        FindAccountActivity form = Robolectric.setupActivity(FindAccountActivity.class);
        ((EditText) form.findViewById(R.id.et_old_phone_num)).setText(StandInSession.MOBILE);
        ((EditText) form.findViewById(R.id.et_user_name)).setText(name);
        ((EditText) form.findViewById(R.id.et_id_number)).setText(idNumber);
        ((EditText) form.findViewById(R.id.et_new_phone_num)).setText("13700000003");
        form.findViewById(R.id.btn_sendVerifyCode).performClick();
        // The wait lasts until the server holds a code for the new number; settling then lets the
        // send's answer be handled before the caller types.
        assertTrue(waitFor(() -> server.store().smsCode("13700000003") != null));
        StandInSession.settle();
        return form;
    }

    /** Types the code sent and submits the form; the texts of the answer's dialog. */
    private String answerTo(FindAccountActivity form) throws InterruptedException {
        ((EditText) form.findViewById(R.id.et_verification_code)).setText(server.store().smsCode("13700000003"));
        return submit(form);
    }

    private static String submit(FindAccountActivity form) throws InterruptedException {
        // The dialog shown before the click is kept, so the wait accepts only a new dialog that is
        // showing; its bound text is returned so callers can match button strings in it.
        Dialog before = ShadowDialog.getLatestDialog();
        form.findViewById(R.id.btn_find_account).performClick();
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing()));
        return boundText(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /** Logs in on the password screen as the learner does and returns the screen the login opens. */
    private static Intent logInWithPassword(String mobile) throws InterruptedException {
        PasswordLoginActivity login = Robolectric.setupActivity(PasswordLoginActivity.class);
        ((EditText) login.findViewById(R.id.et_phone)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_password)).setText("Passw0rd!");
        ((CheckBox) login.findViewById(R.id.check_switch_agreement)).setChecked(true);
        login.findViewById(R.id.btn_start_learn).performClick();
        // The intent returned is whatever the login started: home, the code screen or the ID-card
        // check.
        return nextStartedActivity();
    }

    /** Opens the code screen, waits for the code it asks for and types it digit by digit. */
    private Intent typeIssuedCode(Intent codeScreen, String mobile) throws InterruptedException {
        // before is taken ahead of the build, so the sendSMS request matched is one this screen
        // sent on start-up.
        int before = server.store().requests().size();
        VerificationCodeActivity screen = Robolectric.buildActivity(VerificationCodeActivity.class, codeScreen).setup().get();
        assertTrue(waitFor(() -> server.store().requests().subList(before, server.store().requests().size())
                .toString().contains("appServer/login/sendSMS")));
        StandInSession.settle();
        String code = server.store().smsCode(mobile);
        // The issued code has to be four digits, one setText for each.
        assertEquals(4, code.length());
        EditText digits = screen.findViewById(R.id.et_code);
        for (char digit : code.toCharArray()) {
            digits.setText(String.valueOf(digit));
        }
        return nextStartedActivity();
    }

    @Test
    public void recoveryCodeIsCheckedByTheServerNotByTheApp() throws Exception {
        FindAccountActivity form = recoveryForm("\u6797\u534e", "110101199003071234");
        String code = server.store().smsCode("13700000003");
        String wrong = code.equals("1234") ? "4321" : "1234";
        ((EditText) form.findViewById(R.id.et_verification_code)).setText(wrong);
        // The appeals count is taken before submitting and must be unchanged after the server
        // turns the code down.
        int appeals = server.store().collection("appeals").size();
        form.findViewById(R.id.btn_find_account).performClick();

        // the typed code goes to the server, which turns it down; nothing is kept
        assertTrue(waitFor(() -> server.store().requests().toString().contains("\"smsCode\":\"" + wrong + "\"")));
        assertTrue(waitFor(() -> form.getString(R.string.find_account_code_error_tips).equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(appeals, server.store().collection("appeals").size());
    }
}
