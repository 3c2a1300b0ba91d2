package com.zenvetia.app.ui.homepage;

import static com.zenvetia.testing.BoundViews.find;
import static com.zenvetia.testing.BoundViews.await;
import static com.zenvetia.testing.BoundViews.boundText;
import static com.zenvetia.testing.BoundViews.clickText;
import static com.zenvetia.testing.StandInSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.webkit.WebView;

import com.zenvetia.app.ui.face.AdmissionsRequirementsActivity;
import com.zenvetia.app.ui.main.HomeActivity;
import com.zenvetia.app.ui.school.TeacherQRCodeActivity;
import com.zenvetia.app.ui.web.ZenvetiaWebActivity;
import com.zenvetia.app.ui.web.ZenvetiaWebNoToolbarActivity;
import com.zenvetia.shangxue.youtu.R;
import com.zenvetia.stub.backend.StandInBackend;
import com.zenvetia.testing.StandInSession;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.function.Predicate;

/**
 * Order jobs against the stand-in backend: the protocol form lists the order to sign and home
 * opens the signing page while it is unsigned (job 10),
 * the order's entrance notice is a page that the requirements screen opens (job 11), a shared
 * page's copy-link puts its short link on the clipboard (job 65), and the teacher's QR picture is
 * saved from the QR screen (job 52).
 */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    @Test
    public void protocolFormListsTheOrderToSign() throws Exception {
        StandInSession.logIn();
        Activity form = Robolectric.buildActivity(ZenvetiaProtocolActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ZenvetiaProtocolActivity.class).putExtra("intentHome", true)).setup().get();
        assertTrue(waitFor(() -> boundText(form.getWindow().getDecorView()).contains("ORD-1001")));
        assertTrue(boundText(form.getWindow().getDecorView()).contains("2025-01-10"));
    }

    @Test
    public void homeOpensTheSigningPageOfTheUnsignedProtocol() throws Exception {
        StandInBackend server = StandInSession.pointAtStandIn();
        Robolectric.buildActivity(HomeActivity.class, StandInSession.logInWithPassword()).setup();
        // the signing page, among what home opens
        Intent[] signing = new Intent[1];
        Predicate<Intent> page = i -> i != null && ZenvetiaWebNoToolbarActivity.class.getName().equals(i.getComponent().getClassName());
        assertTrue(waitFor(() -> page.test(signing[0])
                || page.test(signing[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity())));
        assertEquals(server.baseUrl() + "/h/page/protocol/9101", signing[0].getStringExtra("url"));
    }

    @Test
    public void entranceNoticeOpensAsAPage() throws Exception {
        StandInBackend server = StandInSession.logIn();
        Activity screen = Robolectric.buildActivity(AdmissionsRequirementsActivity.class,
                AdmissionsRequirementsActivity.Launcher.createIntent(RuntimeEnvironment.getApplication(), "ORD-1001")).setup().get();
        WebView page = find(screen.getWindow().getDecorView(), WebView.class);
        assertTrue(waitFor(() -> (server.baseUrl() + "/h/page/notice/entrance").equals(shadowOf(page).getLastLoadedUrl())));
    }

    @Test
    public void sharedPageCopiesItsShortLink() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInBackend server = StandInSession.logIn();
        ZenvetiaWebActivity page = Robolectric.buildActivity(ZenvetiaWebActivity.class,
                ZenvetiaWebActivity.createIntent(app, server.baseUrl() + "/h/page/exam/ORD-1001")).setup().get();
        // what the exam plan page hands over the bridge: its share content and the share control shown
        page.respond(new JSONObject().put("title", "我的考试计划").put("channel", 22), new JSONObject());
        page.setTitleVisible(true);
        page.findViewById(R.id.toolbar_web_iv_share_button).performClick();
        assertTrue(await(() -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d.isShowing() && clickText(d.getWindow().getDecorView(), "复制链接"))));

        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(waitFor(() -> clipboard.hasPrimaryClip()
                && (server.baseUrl() + "/h/s/def456").contentEquals(clipboard.getPrimaryClip().getItemAt(0).getText())));
    }

    @Test
    public void teacherQrPictureIsSaved() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInBackend server = StandInSession.logIn();
        Activity screen = Robolectric.buildActivity(TeacherQRCodeActivity.class, new Intent(app, TeacherQRCodeActivity.class)
                .putExtra("QRUrl", server.baseUrl() + "/h/files/teacher-wx.png")).setup().get();
        screen.findViewById(R.id.btn_save).performClick();

        File saved = new File(Environment.getExternalStorageDirectory(), app.getString(R.string.core_zenvetia));
        assertTrue(waitFor(() -> saved.listFiles() != null && saved.listFiles().length == 1 && saved.listFiles()[0].length() > 0));
    }
}
