/*
 * Drives order-related screens under Robolectric against the StandInBackend server that
 * StandInSession sets up. The tests assert on the text the screens bind, the intents they start,
 * the URLs their WebViews load and the requests the server logs. Each test first gets a learner
 * account, either through StandInSession or by saving the user JSON with AccountUtils. Server
 * pages are fetched over HTTP by the private http helper, so a test can carry out a page's
 * scripted request itself. Answers arrive asynchronously, so every check on them polls through
 * waitFor or await.
 */
package com.zenvetia.app.ui.homepage;

import static com.zenvetia.testing.BoundViews.find;
import static com.zenvetia.testing.BoundViews.await;
import static com.zenvetia.testing.BoundViews.boundText;
import static com.zenvetia.testing.BoundViews.clickText;
import static com.zenvetia.testing.StandInSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.webkit.WebView;

import com.zenvetia.app.ui.face.AdmissionsRequirementsActivity;
import com.zenvetia.app.ui.main.HomeActivity;
import com.zenvetia.app.ui.school.TeacherQRCodeActivity;
import com.zenvetia.app.ui.web.JSBridge;
import com.zenvetia.app.ui.web.ZenvetiaWebActivity;
import com.zenvetia.app.ui.web.ZenvetiaWebNoToolbarActivity;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.shangxue.youtu.R;
import com.zenvetia.stub.backend.StandInBackend;
import com.zenvetia.testing.StandInSession;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Order jobs against the stand-in backend: the protocol form lists the order to sign and home
 * opens the signing page while it is unsigned, which closes once signed, each learner's own,
 * the order's entrance notice is a page that the requirements screen opens, a shared
 * page's copy-link puts a short link to the page on the clipboard, and the teacher's QR
 * picture is saved from the QR screen.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    @Test
    public void protocolFormListsTheOrderToSign() throws Exception {
        // The returned server is not needed here, because the form is judged only by its bound
        // text; the intentHome extra is set to true.
        StandInSession.logIn();
        Activity form = Robolectric.buildActivity(ZenvetiaProtocolActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ZenvetiaProtocolActivity.class).putExtra("intentHome", true)).setup().get();
        // The order number is polled for, since the list is bound once the server answers; the
        // date is read only after that, from the same bound text.
        assertTrue(waitFor(() -> boundText(form.getWindow().getDecorView()).contains("ORD-1001")));
        assertTrue(boundText(form.getWindow().getDecorView()).contains("2025-01-10"));
    }

    @Test
    public void homeOpensTheSigningPageWhichClosesOnceSigned() throws Exception {
        // The server is pointed at before logging in, so the login and home's later requests reach
        // it and its baseUrl can be compared with the signing URL.
        StandInBackend server = StandInSession.pointAtStandIn();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, StandInSession.logInWithPassword()).setup();
        // the signing page, among what home opens
        Intent[] signing = new Intent[1];
        // The one-element array lets the lambdas below keep the intent they pull, since a lambda
        // cannot assign a local; page matches only intents whose component is
        // ZenvetiaWebNoToolbarActivity.
        Predicate<Intent> page = i -> i != null && ZenvetiaWebNoToolbarActivity.class.getName().equals(i.getComponent().getClassName());
        // Each poll first tests the intent already kept, then pulls the next started activity into
        // signing[0]. Pulling consumes the queue, so intents for other screens are dropped until
        // the signing page appears, and a null pull just fails page.test.
        assertTrue(waitFor(() -> page.test(signing[0])
                || page.test(signing[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity())));
        // The page URL travels in the url extra and must name protocol 9101 on this server.
        assertEquals(server.baseUrl() + "/h/page/protocol/9101", signing[0].getStringExtra("url"));

        // 签署 on the page posts what its script posts, then the page closes itself through the app's bridge
        home.pause().stop();
        // Home was paused and stopped before the signing page is built, so that restarting and
        // resuming it later makes it ask the server again.
        ZenvetiaWebNoToolbarActivity signPage = Robolectric.buildActivity(ZenvetiaWebNoToolbarActivity.class, signing[0]).setup().get();
        // The page HTML is fetched directly, so the test can do by hand what the page's script
        // would do.
        String html = http(signing[0].getStringExtra("url"), null);
        // Group 1 takes the fetch target and group 2 the form body; the greedy .* takes the last
        // body:'...' on the same line as the fetch.
        Matcher sign = Pattern.compile("fetch\\('([^']+)'.*body:'([^']+)'").matcher(html);
        // The HTML serves as the failure message; find() must succeed here before group() is read
        // on the next line, or group() throws IllegalStateException.
        assertTrue(html, html.contains("签署") && sign.find() && html.contains("JSBridge.finishPage()"));
        // POSTing the captured body signs the protocol on the server, and the JSON answer must
        // carry rs equal to 1.
        assertEquals(1, new JSONObject(http(sign.group(1), sign.group(2))).getInt("rs"));
        ((JSBridge) shadowOf(find(signPage.getWindow().getDecorView(), WebView.class)).getJavascriptInterface("JSBridge")).finishPage();
        // finishPage was called on the registered JSBridge object, as the page's script would call
        // it, so the activity must now be finishing.
        assertTrue(waitFor(signPage::isFinishing));

        // home again: nothing is left to sign, so no signing page opens over it
        int before = server.store().requests().size();
        // before, taken just ahead of this, marks where this resume's requests begin in the server
        // log, so the unSignProtocolList call found must come from home returning.
        home.restart().resume();
        assertTrue(waitFor(() -> server.store().requests().subList(before, server.store().requests().size()).stream()
                .anyMatch(r -> r.contains("unSignProtocolList"))));
        // Settling lets the answer to that call be handled before the started-activity queue is
        // drained; none of the intents pulled may be the signing page.
        StandInSession.settle();
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertFalse(next.toString(), page.test(next));
        }
    }

    @Test
    public void anotherLearnerIsGivenOnlyTheProtocolsOfHisOwnOrders() throws Exception {
        // Saving this user JSON takes the place of a login screen, so home opens for account
        // 1000003.
        StandInBackend server = StandInSession.pointAtStandIn();
        AccountUtils.saveUserFromJson(RuntimeEnvironment.getApplication(), new JSONObject().put("id", "1000003").put("nickname", "钱浩")
                .put("mobile", "13800000003").put("userAuth", "auth-1000003"), "13800000003");
        // his home opens the signing page of his order
        Robolectric.buildActivity(HomeActivity.class).setup();
        Intent[] signing = new Intent[1];
        Predicate<Intent> page = i -> i != null && ZenvetiaWebNoToolbarActivity.class.getName().equals(i.getComponent().getClassName());
        assertTrue(waitFor(() -> page.test(signing[0])
                || page.test(signing[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity())));
        // This account's signing page is protocol 9104, and its HTML, fetched directly, must print
        // order ORD-1004.
        assertEquals(server.baseUrl() + "/h/page/protocol/9104", signing[0].getStringExtra("url"));
        assertTrue(http(signing[0].getStringExtra("url"), null).contains("订单号：ORD-1004"));

        // the protocol form lists that order under his own name and number, and no order of another learner
        Activity form = Robolectric.buildActivity(ZenvetiaProtocolActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ZenvetiaProtocolActivity.class).putExtra("intentHome", true)).setup().get();
        // Waiting for ORD-1004 lets the list arrive before the full text is read once; the absence
        // of ORD-1001 and ORD-1002 shows that only this account's orders are listed.
        assertTrue(waitFor(() -> boundText(form.getWindow().getDecorView()).contains("ORD-1004")));
        String shown = boundText(form.getWindow().getDecorView());
        assertTrue(shown, shown.contains("钱浩") && shown.contains("13800000003") && !shown.contains("ORD-1001") && !shown.contains("ORD-1002"));
    }

    @Test
    public void entranceNoticeOpensAsAPage() throws Exception {
        // The launcher intent carries order ORD-1001; the screen's WebView must end up loading the
        // entrance notice page on this server, which is read as the shadow's last loaded URL.
        StandInBackend server = StandInSession.logIn();
        Activity screen = Robolectric.buildActivity(AdmissionsRequirementsActivity.class,
                AdmissionsRequirementsActivity.Launcher.createIntent(RuntimeEnvironment.getApplication(), "ORD-1001")).setup().get();
        WebView page = find(screen.getWindow().getDecorView(), WebView.class);
        assertTrue(waitFor(() -> (server.baseUrl() + "/h/page/notice/entrance").equals(shadowOf(page).getLastLoadedUrl())));
    }

    @Test
    public void sharedPageCopiesAShortLinkLeadingToThePage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInBackend server = StandInSession.logIn();
        ZenvetiaWebActivity page = Robolectric.buildActivity(ZenvetiaWebActivity.class,
                ZenvetiaWebActivity.createIntent(app, server.baseUrl() + "/h/page/exam/ORD-1001")).setup().get();
        // what the exam plan page hands over the bridge: its share content and the share control shown
        page.respond(new JSONObject().put("title", "我的考试计划").put("channel", 22), new JSONObject());
        // respond above feeds the activity what the page hands over the bridge, a title and
        // channel 22. The title bar is then made visible before the share button on it is clicked.
        page.setTitleVisible(true);
        page.findViewById(R.id.toolbar_web_iv_share_button).performClick();
        // await polls the shown dialogs until a showing one has a 复制链接 view that clickText clicks;
        // anyMatch stops at the first dialog clicked.
        assertTrue(await(() -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d.isShowing() && clickText(d.getWindow().getDecorView(), "复制链接"))));

        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard is read only once its first item starts with the server's /h/s/ short-link
        // path.
        assertTrue(waitFor(() -> clipboard.hasPrimaryClip()
                && clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith(server.baseUrl() + "/h/s/")));
        // the short link sends the browser on to the shared page
        HttpURLConnection shortLink = (HttpURLConnection) new URL(clipboard.getPrimaryClip().getItemAt(0).getText().toString()).openConnection();
        // Redirects are not followed, so the 302 and its Location header can be read; Location
        // only has to start with the exam page URL.
        shortLink.setInstanceFollowRedirects(false);
        assertEquals(302, shortLink.getResponseCode());
        assertTrue(shortLink.getHeaderField("Location"), shortLink.getHeaderField("Location").startsWith(server.baseUrl() + "/h/page/exam/ORD-1001"));
    }

    @Test
    public void storageTurnedOnInSettingsRunsThePagesPendingSave() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInBackend server = StandInSession.logIn();
        ZenvetiaWebActivity page = Robolectric.buildActivity(ZenvetiaWebActivity.class,
                ZenvetiaWebActivity.createIntent(app, server.baseUrl() + "/h/page/exam/ORD-1001")).setup().get();
        // The WebView is needed both for the bridge object and for the last URL it loaded.
        WebView web = find(page.getWindow().getDecorView(), WebView.class);
        // the page asks to save a picture; storage has been turned down for good
        ((JSBridge) shadowOf(web).getJavascriptInterface("JSBridge")).callJsCallback(
                "{\"url\":\"" + server.baseUrl() + "/h/files/teacher-wx.png\",\"succeedCallback\":\"saved\"}", "downloadImgUrl");
        // The downloadImgUrl call, with the image url and succeedCallback saved, makes the
        // activity ask for permissions; that request is kept so the later request can be compared
        // with it.
        ShadowActivity.PermissionsRequest first = shadowOf(page).getLastRequestedPermission();
        // One result per requested permission, two here; denying both leads to the storage dialog.
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        page.onRequestPermissionsResult(first.requestCode, first.requestedPermissions, denied);

        // 确定 on the storage dialog opens the app's settings; storage is turned on there and the learner comes back
        assertTrue(await(() -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d.isShowing() && clickText(d.getWindow().getDecorView(), "确定"))));
        // The permissions are granted on the application before control comes back, so the
        // activity's next check finds them granted; the settings activity is answered with
        // RESULT_CANCELED and no data.
        shadowOf(app).grantPermissions(first.requestedPermissions);
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);

        // storage is asked for again, and once granted the page's save runs
        ShadowActivity.PermissionsRequest again = shadowOf(page).getLastRequestedPermission();
        // A new request object with the same request code shows that the permission was asked for
        // again along the same path.
        assertTrue(again != first && again.requestCode == first.requestCode);
        int[] granted = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};
        page.onRequestPermissionsResult(again.requestCode, again.requestedPermissions, granted);
        // The save then runs, and success loads the page's callback name as javascript:saved().
        assertTrue(waitFor(() -> "javascript:saved()".equals(shadowOf(web).getLastLoadedUrl())));
    }

    /** The text a GET (or, with a form, a POST) of the URL answers. */
    private static String http(String url, String form) throws Exception {
        // A null form means a GET; otherwise setDoOutput turns the connection into a POST, and the
        // UTF-8 body is written before getInputStream sends the request.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        if (form != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        }
        // An error status makes getInputStream throw, which fails the calling test;
        // try-with-resources closes the stream.
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void teacherQrPictureIsSaved() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInBackend server = StandInSession.logIn();
        // The QR screen receives the image URL in the QRUrl extra, and the save button is clicked
        // at once.
        Activity screen = Robolectric.buildActivity(TeacherQRCodeActivity.class, new Intent(app, TeacherQRCodeActivity.class)
                .putExtra("QRUrl", server.baseUrl() + "/h/files/teacher-wx.png")).setup().get();
        screen.findViewById(R.id.btn_save).performClick();

        File saved = new File(Environment.getExternalStorageDirectory(), app.getString(R.string.core_zenvetia));
        // listFiles returns null until the folder exists, so the poll checks for null before
        // asking for exactly one non-empty file.
        assertTrue(waitFor(() -> saved.listFiles() != null && saved.listFiles().length == 1 && saved.listFiles()[0].length() > 0));
    }
}
