/*
 * Shows a web page in a WebView and connects it to native screens, sharing, payment, contact sync
 * and image saving. onCreate reads the launch intent, where parseIntent may rewrite token
 * placeholders in the URL. It then tunes the WebView, installs a JSBridge object with page and
 * chrome clients, and loads the URL once community, homework and exercise links have been offered
 * to native routes. The page drives the activity back through the WebBridge methods, which store
 * share content, exit-confirmation text and callback names in fields. The toolbar buttons, back
 * handling and later results read those fields. Results from pickers, settings screens, payment
 * and EventBus events reach the page as calls to named JavaScript functions.
 */
package com.zenvetia.app.ui.web;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.app.helper.RomChecker;
import com.zenvetia.app.ui.contacts.ContactsViewModel;
import com.zenvetia.app.ui.launching.WxLoginEvent;
import com.zenvetia.app.ui.main.HomeActivity;
import com.zenvetia.core.BbsRouter;
import com.zenvetia.core.OrderNavigator;
import com.zenvetia.core.AppRouter;
import com.zenvetia.core.ui.gallery.ImageGalleryActivity;
import com.zenvetia.core.ui.share.ZenvetiaShareDialog;
import com.zenvetia.core.ui.ReportShareDialog;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.core.utils.IntentUtils;
import com.zenvetia.core.utils.WechatShare;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.InstallUtils;
import com.zenvetia.core.utils.BitmapUtils;
import com.zenvetia.core.utils.StorageUtils;
import com.zenvetia.core.utils.pay.BasePayActivity;
import com.zenvetia.core.utils.CommonDialog;
import com.zenvetia.core.utils.ActionSheetDialog;
import com.zenvetia.core.utils.AppEnvironment;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.core.utils.DataCache;
import com.zenvetia.core.utils.FileUtils2;
import com.zenvetia.core.net.security.CryptoUtils;
import com.zenvetia.shangxue.youtu.R;

import kotlin.Unit;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered with ARouter under this path, so other screens can open it by route as well as
 * through the createIntent factories below.
 */
@Route(path = "/app/ZenvetiaWebActivity")
public class ZenvetiaWebActivity extends BasePayActivity implements WebBridge {

    /**
     * Request codes for startActivityForResult; onActivityResult uses them to tell a file pick
     * apart from a return from the app settings screen for contacts (REQUEST_CODE) or storage
     * (REQUEST_STORAGE_CODE).
     */
    private static final int REQUEST_FILE_CHOOSER = 273;
    private static final int REQUEST_CODE = 10;
    private static final int REQUEST_STORAGE_CODE = 11;

    /**
     * Taken from the url extra and possibly rewritten by parseIntent with an encrypted token; it
     * is also the cookie URL in addCookies and the base of the default share link.
     */
    private String  initialUrl;
    /**
     * Holds the title taken from the intent and serves as the share title fallback;
     * showShareDialog overwrites it with the title it last shared.
     */
    private String titleText = AppEnvironment.getInstance().getString2(R.string.core_zenvetia);
    private ProgressBar progressBar;
    private Context context;
    /**
     * Image under the last long press, set by the long-click listener and read by
     * saveImageInBackground and saveBitmap; imageUrls holds the same URL as a one-item list for
     * the gallery.
     */
    private String imageUrl;
    private ArrayList<String> imageUrls = new ArrayList<>();
    private boolean showShareButton = false;
    /**
     * Becomes true at the first onPageFinished and goes back to the caller as the isLoadFinished
     * extra when the page is left.
     */
    private boolean pageLoaded = false;
    /**
     * Name of the page function to call after a successful contact upload; set through
     * setContactsCallback and read in handleSyncStatus.
     */
    private String callbackName;
    private ContactsViewModel contactsViewModel;

    /**
     * From the clickBackToHome extra; when true, leaving the page starts HomeActivity instead of
     * returning a result.
     */
    private boolean clickBackToHome = false;

    /**
     * Pending callback from onShowFileChooser; it is answered once and then cleared, which
     * handleFileChooserResult does.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private ValueCallback<Uri> uploadCallback;

    private JSBridge bridge;

    /**
     * These three are set together by showMessage; while hasConfirmDialog is true, back shows an
     * exit dialog with this title and message instead of navigating.
     */
    private String confirmTitle;
    private String confirmMessage;
    private boolean hasConfirmDialog;

    private boolean openRight;
    private boolean adjustViewport = false;

    /**
     * Share fields and callback names that the page supplies through respond; both start empty, so
     * showShareDialog uses its defaults until the page sets them.
     */
    private JSONObject shareContent = new JSONObject();
    private JSONObject shareCallbacks = new JSONObject();
    WebView webView;
    private TextView closeButton;
    private WebView.HitTestResult hitTestResult;
    private View shareButton;
    private TextView intentButton;
    private TextView titleView;

    public boolean isClickBackToHome() {
        return clickBackToHome;
    }

    /**
     * setupWebView reads this for the cache mode, so pages load without the HTTP cache unless a
     * subclass overrides it.
     */
    public int getCacheMode() {
        return WebSettings.LOAD_NO_CACHE;
    }

    @Override
    protected int getActionBarLayoutRes() {
        return R.layout.toolbar_web;
    }

    /**
     * With checkUrl true, a native-handled link (see handleUrlOverride) opens its screen and
     * finishes this activity. Any other URL gets the cookies and is then loaded.
     */
    private void loadInitialUrl(String url, boolean checkUrl) {
        String logDesc = "url:" + url;

        if (handleUrlOverride(url, checkUrl)) {
            return;
        }
        addCookies();
        webView.loadUrl(url);
    }

    // The learner's id and session credential go with the page's requests as cookies.
    private void addCookies() {
        android.webkit.CookieManager cookieManager = android.webkit.CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(initialUrl, "userId=" + AccountUtils.getUserIdOrVisitId(this));
        cookieManager.setCookie(initialUrl, "userAuth=" + AccountUtils.getUserAuth(this));
        // flush persists the two cookies set just above.
        cookieManager.flush();
    }

    /**
     * Returns null for a null context and also for a null or empty URL, so callers have to check
     * the result before starting it.
     */
    public static Intent createIntent(Context context, String url) {
        Intent intent = null;
        if (context == null) {
            return null;
        }
        if (url != null && url.length() >= 1) {
            intent = new Intent();
            intent.setClass(context, ZenvetiaWebActivity.class);
            intent.putExtra("url", url);
        }
        return intent;
    }

    /**
     * The tonken value goes into the tokenType extra, which parseIntent maps to a fixed title for
     * EXAM or WELFARE and ignores otherwise.
     */
    public static Intent createIntentWithToken(Context context, String url, String tonken) {

        if (context == null || TextUtils.isEmpty(url)) {
            return null;
        }

        Intent intent = new Intent();
        intent.setClass(context, ZenvetiaWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("tokenType", tonken);
        return intent;
    }

    /**
     * Unlike the other factories, this one does no checks on its arguments.
     */
    public static Intent createIntentWithTitle(Context context, String url, String titleText) {
        Intent intent = new Intent();
        intent.setClass(context, ZenvetiaWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", titleText);
        return intent;
    }

    /**
     * openRight is read back in initBackButton to show the right-hand toolbar button, which opens
     * feedback.
     */
    public static Intent createIntentWithRight(Context context, String url, String title, boolean openRight) {

        if (context == null || TextUtils.isEmpty(url)) {
            return null;
        }

        Intent intent = new Intent();
        intent.setClass(context, ZenvetiaWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("openRight", openRight);
        return intent;
    }

    /**
     * Turns the picker result into the Uri array the WebView expects: a multi-select ClipData
     * gives one Uri per item, and a single data string gives one Uri. A cancel or empty result
     * gives null, which the WebView treats as no file chosen. The callback is cleared after use
     * because it may only be answered once.
     */
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_FILE_CHOOSER && null != filePathCallback) {
            Uri[] results = null;
            if (resultCode == Activity.RESULT_OK) {
                if ( data != null ) {
                    String dataString = data.getDataString();
                    ClipData clipData = data.getClipData();
                    if ( clipData != null ) {
                        results = new Uri[clipData.getItemCount()];
                        for (int i = 0; i <  clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            results[i] = item.getUri();
                        }
                    }
                    // This check comes after the ClipData loop, so when an intent carries both,
                    // the single data string replaces the item list.
                    if ( dataString != null ) {
                        results = new Uri[]{Uri.parse(dataString)};
                    }
                }
            }
            filePathCallback.onReceiveValue(results);
            filePathCallback = null;
        }
    }

    // Asks the media scanner to index the saved image so it shows up in the gallery
    private void scanSavedFile(final File file) {
        // The broadcast and the toast run on the UI thread because saveBitmap is reached from the
        // download thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Uri uri = Uri.fromFile(file);
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                ToastHelper.showToast(context, "\u4fdd\u5b58\u6210\u529f");
            }
        });
    }

    private void openFileChooser() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        try {
            startActivityForResult(Intent.createChooser(i, "Image Chooser"), REQUEST_FILE_CHOOSER);
        } catch (Exception e) {
            ToastHelper.showToast(this, "\u6253\u5f00\u6587\u4ef6\u9009\u62e9\u5668\u5931\u8d25");
        }
    }

    /**
     * Runs on the download thread. The file goes into a folder under the app files directory named
     * after the app string, and its name comes from the last path segment of imageUrl. mkdir
     * creates only that last folder level.
     */
    private void saveBitmap(final Bitmap bitmap) {
        File dir = new File(StorageUtils.getInstance(ZenvetiaWebActivity.this).getFilesDirectory(), getString(R.string.core_zenvetia));
        if (!dir.exists()) {
            dir.mkdir();
        }
        String[] imgUrlLevel = imageUrl.split("/");
        String imgUrlLevevLast = imgUrlLevel[imgUrlLevel.length - 1];
        // Long names keep only their last 9 characters: 'photo_12345678.png' (18 characters)
        // becomes '45678.png.JPEG', while 'a.png' becomes 'a.png.JPEG'.
        if (imgUrlLevevLast.length() > 10) {
            imgUrlLevevLast = imgUrlLevevLast.substring(imgUrlLevevLast.length() - 9, imgUrlLevevLast.length()) + ".JPEG";
        } else {
            imgUrlLevevLast = imgUrlLevevLast + ".JPEG";
        }
        File file = new File(dir, imgUrlLevevLast);

        try {
            FileOutputStream fos = new FileOutputStream(file);
            // Quality 100 is the highest JPEG setting; the media scan and success toast follow
            // only once the stream has been closed without an exception.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            scanSavedFile(file);
        } catch (final Exception e) {
            e.printStackTrace();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastHelper.showToast(context, context.getString(R.string.usercenter_save_faile));
                }
            });
        }
    }

    // Action sheet shown on a long press over an image: view it or save it
    private void showImageDialog() {
        // The cancel string is set as the sheet title. The listener matches the tapped label by
        // substring against the view and save strings, so editing those resources changes which
        // branch runs.
        List<String> items = new ArrayList<>();
        String itemCancel = getString(R.string.register_dialog_cancel);
        items.add(getString(R.string.usercenter_view_img));
        items.add(getString(R.string.core_save_img));
        ActionSheetDialog.ActionSheetBuilder builder = new ActionSheetDialog.ActionSheetBuilder(this);
        builder.setTitle(itemCancel);
        builder.setItems(items.toArray(new String[items.size()]));
        builder.setListener(new ActionSheetDialog.ItemClickListener() {
            @Override
            public void onItemClick(int postion) {
                UserActionLogger.logActionWithCode(ZenvetiaWebActivity.this, "Click_Picture", "Zenvetia_WebView", -1);
                String clickName = items.get(postion);
                if (clickName.contains(getString(R.string.usercenter_view))) {
                    Intent viewImageIntent = ImageGalleryActivity.createUrlIntent(ZenvetiaWebActivity.this, imageUrls, 0);
                    if (viewImageIntent != null) {
                        startActivity(viewImageIntent);
                    }
                } else if (clickName.contains(getString(R.string.person_info_save))) {
                    // Saving passes the name saveImgDialog through callJsCallback; it is one of
                    // the names handleJsAction dispatches on, and that branch downloads imageUrl
                    // on a new thread without reading the null object.
                    callJsCallback(null, "saveImgDialog");
                }
            }

            @Override
            public void onDismiss() {
            }
        });
        builder.build().show();
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    /**
     * Checks run in order: a pending exit confirmation first, then a page request to close on
     * back, then WebView history. Only when none applies does the activity leave, either to
     * HomeActivity or by finishing with RESULT_OK and the isLoadFinished extra.
     */
    private void handleBack() {
        if (hasConfirmDialog) {
            showExitDialog(confirmTitle, confirmMessage);
            return;
        }
        if (bridge.backIsCloseWebView) {
            closePage();
            return;
        }
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            if (isClickBackToHome()) {
                startActivity(new Intent(ZenvetiaWebActivity.this, HomeActivity.class));
            } else {
                UserActionLogger.logActionWithCode(ZenvetiaWebActivity.this, "Click_Back", "Zenvetia_WebView", -1);
                Intent intent = new Intent();
                intent.putExtra("isLoadFinished", pageLoaded);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    /**
     * Same exit as the last step of handleBack, but it skips the confirm dialog, the bridge flag
     * and the WebView history, so the close button always leaves the page.
     */
    private void handleClose() {
        if (isClickBackToHome()) {
            startActivity(new Intent(ZenvetiaWebActivity.this, HomeActivity.class));
        } else {
            UserActionLogger.logActionWithCode(ZenvetiaWebActivity.this, "Click_Close", "Zenvetia_WebView", -1);
            Intent intent = new Intent();
            intent.putExtra("isLoadFinished", pageLoaded);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Each share field takes the page's value only when the key exists and is not JSON null.
     * Otherwise the title falls back to the toolbar title and then the current titleText, the
     * content to the app string, and the link to the current URL.
     */
    private void showShareDialog() {
        if (shareContent.has("title") && !shareContent.isNull("title")) {
            titleText = shareContent.optString("title", titleText);
        } else {
            String webTitle = titleView.getText().toString();
            titleText = TextUtils.isEmpty(webTitle) ? titleText : webTitle;
        }
        String contentText = AppEnvironment.getInstance().getString2(R.string.core_zenvetia);
        if (shareContent.has("content") && !shareContent.isNull("content")) {
            contentText = shareContent.optString("content", contentText);
        }
        String webUrl = initialUrl + (initialUrl.contains("?") ? "&" : "?") + "userId=" + AccountUtils.getUserIdOrVisitId(this);
        if (shareContent.has("url") && !shareContent.isNull("url")) {
            webUrl = shareContent.optString("url", webUrl);
        }

        String imgUrl = "";
        if (shareContent.has("imgUrl") && !shareContent.isNull("imgUrl")) {
            imgUrl = shareContent.optString("imgUrl", "");
        }

        // Bit flags of the share channels to offer
        int channel = 6;
        if (shareContent.has("channel") && !shareContent.isNull("channel")) {
            channel = shareContent.optInt("channel", 6);
        }
        final ZenvetiaShareDialog.Builder builder = new ZenvetiaShareDialog.Builder(this);
        builder.setTitle(titleText);
        builder.setContent(contentText);
        builder.setWebPage(buildShareUrl(webUrl));
        ArrayList<String> imgUrls = new ArrayList<>();
        imgUrls.add(imgUrl);
        builder.setImageUrls(imgUrls);
        // Bits: 1 private chat, 2 withWechat, 4 timeline, 8 weibo, 16 copy link. The default 6
        // offers the wechat and timeline channels, while a page sending 19 (16+2+1) gets copy
        // link, wechat and private chat.
        if ((channel & 8) > 0) builder.withWeibo();
        if ((channel & 2) > 0) builder.withWechat();
        if ((channel & 4) > 0) builder.withTimeline();
        if ((channel & 1) > 0) {
            JSONObject privateData = new JSONObject();
            try {
                privateData.put("url", webUrl);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Private chat receives the plain webUrl in a JSON object, not the link built by
            // buildShareUrl.
            builder.withPrivateChat(privateData, 9);
        }
        if ((channel & 0x10) > 0) builder.withCopyLink();
        builder.setOnShareClick(new ZenvetiaShareDialog.ShareClickListener() {
            @Override
            public void onShare(int shareChannelFlag) {
                // Runs for whichever channel is tapped. When the page supplied succeedCallback,
                // that function is called with no arguments by loading a javascript: URL, posted
                // to the WebView's UI queue.
                String succeedCallback = shareCallbacks.optString("succeedCallback", "");
                if (!TextUtils.isEmpty(succeedCallback)) {
                    final String javascript = "javascript:" + succeedCallback + "()";
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                            webView.loadUrl(javascript);
                        }
                    });
                }
            }
        });
        builder.build().show();
    }

    private void finishIfNeeded(boolean needFinish) {
        if (needFinish) {
            finish();
        }
    }

    /**
     * Must run before setupWebView and loadInitialUrl, which read the adjustViewport and
     * initialUrl values set here. shareButton is null-checked and dialNumber checks the title
     * view, so this copes with toolbar views that are not bound yet. A missing url extra stops
     * here, leaving titles and tokens untouched.
     */
    private void parseIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        showShareButton = intent.getBooleanExtra("isShowShareBtn", false);

        if (shareButton != null) {
            shareButton.setVisibility(showShareButton ? View.VISIBLE : View.INVISIBLE);
        }

        initialUrl = intent.getStringExtra("url");
        String title = intent.getStringExtra("title");
        String logDescription = "initUrl: " + initialUrl;
        String tokenType = intent.getStringExtra("tokenType");
        clickBackToHome = intent.getBooleanExtra("clickBackToHome", false);
        adjustViewport = intent.getBooleanExtra("adjust", false);
        if (initialUrl == null) {
            return;
        }

        // tokenType maps to fixed titles for EXAM and WELFARE, and other values are ignored; a
        // title from the token or the intent, applied below, replaces it.
        if (tokenType != null) {
            switch (tokenType) {
                case "EXAM":
                    dialNumber(AppEnvironment.getInstance().getString2(R.string.usercenter_web_title_exam));
                    break;
                case "WELFARE":
                    dialNumber(AppEnvironment.getInstance().getString2(R.string.usercenter_web_title_welfare));
                    break;
                default:
                    break;
            }
        }

        // The token query value names which credential to insert. 0 and 1 encrypt the phone number
        // with TOKEN_KEY, 2 encrypts the user or visitor id with USER_KEY, and exam encrypts that
        // id with EXAM_KEY. For 0, 1 and 2 the title also comes from resources, and the text is
        // replaced only for a logged-in user; exam is replaced for anyone. For a logged-in user,
        // '...?token=0' becomes '...?token=' followed by the encrypted phone number. An exception
        // or a null result leaves the placeholder in place.
        String token = Uri.parse(initialUrl).getQueryParameter("token");

        // Replace the token placeholder in the url with an encrypted credential
        if (token != null) {
            if ("0".equals(token)) {
                title = AppEnvironment.getInstance().getString2(R.string.usercenter_web_title_token0);
                if (AccountUtils.isLoggedIn(this)) {
                    try {
                        String phonenumToken = AccountUtils.getPhoneNum(this);
                        phonenumToken = CryptoUtils.encrypt(phonenumToken, CryptoUtils.TOKEN_KEY);
                        if (phonenumToken != null) {
                            initialUrl = initialUrl.replace("token=0", "token=" + phonenumToken);
                        }
                    } catch (Exception e) {
                    }
                }
            } else if ("1".equals(token)) {
                title = AppEnvironment.getInstance().getString2(R.string.usercenter_web_title_token1);
                if (AccountUtils.isLoggedIn(this)) {
                    try {
                        String passwdToken = AccountUtils.getPhoneNum(this);
                        passwdToken = CryptoUtils.encrypt(passwdToken, CryptoUtils.TOKEN_KEY);
                        if (passwdToken != null) {
                            initialUrl = initialUrl.replace("token=1", "token=" + passwdToken);
                        }
                    } catch (Exception e) {
                    }
                }
            } else if ("2".equals(token)) {
                title = AppEnvironment.getInstance().getString2(R.string.usercenter_web_title_token2);
                if (AccountUtils.isLoggedIn(this)) {
                    try {
                        String emailToken = AccountUtils.getUserIdOrVisitId(this);
                        emailToken = CryptoUtils.encrypt(emailToken, CryptoUtils.USER_KEY);
                        if (emailToken != null) {
                            initialUrl = initialUrl.replace("token=2", "token=" + emailToken);
                        }
                    } catch (Exception e) {
                    }
                }

            } else if ("exam".equals(token)) {
                try {
                    String examToken = AccountUtils.getUserIdOrVisitId(this);
                    examToken = CryptoUtils.encrypt(examToken, CryptoUtils.EXAM_KEY);
                    if (examToken != null) {
                        initialUrl = initialUrl.replace("token=exam", "token=" + examToken);
                    }
                } catch (Exception e) {
                }
            }
        }
        // A token title wins over the intent's title because title is reassigned above; whichever
        // is left non-empty becomes titleText and the toolbar title.
        if (!TextUtils.isEmpty(title)) {
            titleText = title;
            dialNumber(title);
        }
    }

    @Override
    public void copyText(final String callbackName) {
        // The report share dialog is shown first and the page is captured 300 ms later. The bitmap
        // is then handed to the dialog, and the page's callback is called if one was named.
        final ReportShareDialog reportShareDialog = new ReportShareDialog(this, R.style.reportShareDialogTheme);
        reportShareDialog.show();
        // Capture the page shortly after the dialog is shown
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = captureWebView();
                reportShareDialog.setShareImage(bitmap);
                if (!TextUtils.isEmpty(callbackName)) {
                    String javascript = "javascript:" + callbackName + "()";
                    webView.loadUrl(javascript);
                }
            }
        }, 300L);
    }

    // Replaces the context held by the GestureBoostManager singleton with the given one
    private void fixGestureBoost(Context context) {
        // Acts only when RomChecker.isEmui() is true. The static instance may be absent, in which
        // case nothing is set. onDestroy passes the application context, so the instance no longer
        // holds this activity. Reflection failures are printed and ignored.
        if (!RomChecker.isEmui()) {
            return;
        }
        try {
            Class<?> gestureBoostManagerClazz = Class.forName("android.gestureboost.GestureBoostManager");
            Field field_sGestureBoostManager = gestureBoostManagerClazz.getDeclaredField("sGestureBoostManager");
            field_sGestureBoostManager.setAccessible(true);
            Field field_mContext = gestureBoostManagerClazz.getDeclaredField("mContext");
            field_mContext.setAccessible(true);

            Object gestureBoostManager = field_sGestureBoostManager.get(null);
            if (gestureBoostManager != null) {
                field_mContext.set(gestureBoostManager, context);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void refreshContacts() {
        contactsViewModel.refresh();
    }

    public void showContactsDialog() {
        // The confirm button, wired as the negative action, opens the app settings screen under
        // REQUEST_CODE; returning from it runs the contacts permission request again in
        // onActivityResult.
        CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(this);
        builder.setTitle(R.string.uc_phone_contacts_title);
        builder.setContent(R.string.uc_phone_contacts_content_desc);
        builder.setGravity(Gravity.START);
        builder.setNegativeText(R.string.txt_confirm);
        builder.setNegativeListener(this::startContactPicker);
        builder.setPositiveText(R.string.txt_cancel);
        builder.build().show();
    }

    /**
     * The callback argument is shown as the dialog text. Only the confirm button, set as the
     * negative action, has a listener here, and it finishes the activity.
     */
    public void showExitDialog(String title, final String callback) {
        CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(this);
        builder.setTitle(title);
        builder.setContent(callback);
        builder.setPositiveText(AppEnvironment.getInstance().getString2(R.string.usercenter_cancel));
        builder.setNegativeText(AppEnvironment.getInstance().getString2(R.string.usercenter_certain));
        builder.setNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        builder.build().show();
    }

    /**
     * requestContacts, requestContactsFromDialog and requestContactsFromPrompt all end here, in
     * WebPermissions.requestContactsPermission.
     */
    public void requestContactsPermission() {
        WebPermissions.requestContactsPermission(this);
    }

    @Override
    public void requestContacts() {
        requestContactsPermission();
    }

    public void requestContactsFromDialog() {
        requestContactsPermission();
    }

    public void requestContactsFromPrompt() {
        requestContactsPermission();
    }

    /**
     * Same layout as showContactsDialog but for storage: confirm opens app settings under
     * REQUEST_STORAGE_CODE, and onActivityResult then calls
     * WebPermissions.resumeStoragePermission.
     */
    public void showStoragePermissionDialog() {
        String title = getString(R.string.usercenter_allow_access_storage);
        String content = getString(R.string.allow_access_storage_tips);
        CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(this);
        builder.setTitle(title);
        builder.setContent(content);
        builder.setGravity(Gravity.START);
        builder.setNegativeText(R.string.txt_confirm);
        builder.setNegativeListener(this::startStoragePicker);
        builder.setPositiveText(R.string.txt_cancel);
        builder.build().show();
    }

    public void openFeedback(final Activity activity) {
        ARouter.getInstance().build("/app/ScreenShotFeedBackActivity").navigation();
    }

    /**
     * Network I/O runs on a new thread; imageUrl is read when that thread runs, so it is the image
     * of the most recent long press.
     */
    public void saveImageInBackground() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                downloadAndSave(imageUrl);
            }
        }).start();
    }

    // Downloads the image, following up to a few HTTP redirects, and saves it
    public void downloadAndSave(String imgUrl) {
        try {
            URLConnection urlConnection = new URL(imgUrl).openConnection();
            // Asks for an unencoded body so the Content-Length read below matches the image bytes
            // and can size the buffer.
            urlConnection.setRequestProperty("Accept-Encoding", "identity");
            HttpURLConnection connection = (HttpURLConnection) urlConnection;
            int contentLength = connection.getContentLength();
            connection.connect();
            // Only 301 and 302 are followed. The budget is checked after the next connection has
            // been opened, so with a budget of 3, up to four Location hops are opened before the
            // loop stops and reads the last response. An empty Location stops the loop and reads
            // the redirect response itself.
            int redirectsLeft = 3;
            while (true) {
                boolean redirected;
                if (connection.getResponseCode() != 301 && connection.getResponseCode() != 302) {
                    redirected = false;
                } else {
                    redirected = true;
                    String location = connection.getHeaderField("Location");
                    if (TextUtils.isEmpty(location)) {
                        break;
                    }
                    connection.disconnect();
                    connection = (HttpURLConnection) new URL(location).openConnection();
                    connection.setRequestProperty("Accept-Encoding", "identity");
                    contentLength = connection.getContentLength();
                }
                if (!redirected) {
                    break;
                }
                if (redirectsLeft <= 0) {
                    break;
                }
                redirectsLeft--;
            }
            InputStream inputStream = null;
            Bitmap bitmap;
            try {
                inputStream = connection.getInputStream();
                // The buffer size follows the reported length: Content-Length 50000 gives a
                // 50000-byte buffer, while an unknown length (-1) falls back to 8192. The finally
                // block closes the stream and disconnects even when decoding throws.
                BufferedInputStream bis = new BufferedInputStream(inputStream, contentLength > 0 ? contentLength : 8192);
                bitmap = BitmapFactory.decodeStream(bis);
                bis.close();
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
                connection.disconnect();
            }
            // decodeStream returns null for data it cannot decode; then nothing is saved and no
            // toast appears. Exceptions anywhere above end in the failure toast on the UI thread.
            if (bitmap != null) {
                saveBitmap(bitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastHelper.showToast(context, AppEnvironment.getInstance().getString2(R.string.usercenter_save_faile));
                }
            });
        }
    }

    private void onCloseClicked(View view) {
        handleClose();
    }

    /**
     * Callback for FileUtils2.downloadImage: it shares the decoded file to a chat session only
     * when the download reports success, and returns null for the Unit-typed Kotlin callback.
     */
    private Unit handleDownloadResult(Boolean result, File file) {
        if (result) WechatShare.shareImageToSession(this, BitmapUtils.decodeFile(file));
        return null;
    }

    /**
     * Both open the app settings screen; the request code tells onActivityResult which permission
     * to ask for again.
     */
    private void startContactPicker(View view) {
        startActivityForResult(IntentUtils.INSTANCE.createAppSettingsIntent(this), REQUEST_CODE);
    }

    private void startStoragePicker(View view) {
        startActivityForResult(IntentUtils.INSTANCE.createAppSettingsIntent(this), REQUEST_STORAGE_CODE);
    }

    private void onBackClicked(View view) {
        handleBack();
    }

    private void onShareClicked(View view) {
        showShareDialog();
    }

    private void onFeedbackClicked(View view) {
        openFeedback(this);
    }

    /**
     * Observed from onCreate. Success calls back the page function stored by setContactsCallback,
     * failure and no-data each show a toast, and a null status is ignored.
     */
    private void handleSyncStatus(ContactsViewModel.SyncStatus status) {
        if (status == null) {
            return;
        }
        switch (status) {
            case SUCCESS: {
                JSBridge.callBackH5(webView, callbackName);
                break;
            }
            case FAIL: {
                ToastHelper.showToastRes(this, R.string.uc_phone_contacts_upload_fail);
                break;
            }
            case NODATA: {
                ToastHelper.showToastRes(this, R.string.uc_phone_contacts_no_data);
                break;
            }
            default:
                break;
        }
    }

    /**
     * The user or visitor id is encrypted with USER_KEY, falling back to the plain id if
     * encryption throws. The destination is URL-encoded into param, and DisplayUtils.joinParams
     * combines the URL with param, pagedetail=webview, the userid pair and shorturl=AcwP. If
     * encoding fails, param stays empty.
     */
    private String buildShareUrl(String destUrl) {
        String userparam = "";
        try {
            userparam = CryptoUtils.encrypt(AccountUtils.getUserIdOrVisitId(this), CryptoUtils.USER_KEY);
            userparam = "userid=" + userparam;
        } catch (Exception e) {
            userparam = "userid=" + AccountUtils.getUserIdOrVisitId(this);
        }
        String encryptUrl = "";
        try {
            encryptUrl = "param=" + URLEncoder.encode(destUrl, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return DisplayUtils.joinParams(destUrl, encryptUrl, "pagedetail=webview", userparam, "shorturl=AcwP");
    }

    private Bitmap captureWebView() {
        webView.setDrawingCacheEnabled(true);
        webView.buildDrawingCache();
        // The drawing cache is copied before it is disabled, because disabling discards the cache
        // bitmap; copyText passes this copy to the share dialog.
        Bitmap bmp = Bitmap.createBitmap(webView.getDrawingCache());
        webView.setDrawingCacheEnabled(false);
        return bmp;
    }

    /**
     * Pages receive the WebView's default agent followed by a space, the app marker and a
     * version-android suffix. onCreate calls this before the first load, so that request already
     * carries it.
     */
    private void setUserAgent() {
        String userAgent = webView.getSettings().getUserAgentString();
        userAgent = userAgent + " " + "zenvetia" + " " + "1.7.2" + "-" + "android";
        webView.getSettings().setUserAgentString(userAgent);

        String logMessage = "userAgent:" + webView.getSettings().getUserAgentString();
    }

    /**
     * Runs after parseIntent because adjustViewport decides wide viewport and overview mode. It
     * creates the JSBridge whose backIsCloseWebView flag handleBack reads.
     */
    private void setupWebView() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(getCacheMode());
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setDomStorageEnabled(true);
        if ( adjustViewport ) {
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
        }

        // On Lollipop and later, compatibility mode lets an HTTPS page load some HTTP content.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        bridge = new JSBridge(this, webView);
        // Page scripts reach the bridge object under the global name JSBridge.
        webView.addJavascriptInterface(bridge, "JSBridge");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                hideLoadingDialog();
                pageLoaded = true;
                // The close button is shown only when WebView history exists; on the first page,
                // back already leaves.
                if (ZenvetiaWebActivity.this.webView.canGoBack()) {
                    closeButton.setVisibility(View.VISIBLE);
                } else {
                    closeButton.setVisibility(View.GONE);
                }

                handleSchemeUrl(url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true keeps the WebView from loading the URL. URLs starting with mobile
                // are dropped, native-handled links open their screens without finishing this
                // activity, and weixin links go to the external app. Every other URL loads here.
                if (url != null && url.startsWith("mobile")) {
                    return true;
                }

                if (handleUrlOverride(url, false)) {
                    return true;
                } else if (Uri.parse(url).getScheme().equals("weixin")) {
                    InstallUtils.openExternalApp(ZenvetiaWebActivity.this, url);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                String logMessage = consoleMessage.message()
                        + " -- From line "
                        + consoleMessage.lineNumber()
                        + " of "
                        + consoleMessage.sourceId();
                return super.onConsoleMessage(consoleMessage);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                // PermissionRequest exists from API 21. The user sees the requesting origin.
                // Allowing grants every resource the page asked for, while deny or dismissing the
                // dialog denies it, so the request is always answered.
                if (Build.VERSION.SDK_INT >= 21) {
                    new android.app.AlertDialog.Builder(ZenvetiaWebActivity.this)
                            .setTitle("网页申请使用设备权限")
                            .setMessage(request.getOrigin() + " 申请使用摄像头、麦克风等设备，是否允许？")
                            .setPositiveButton("允许", (d, w) -> request.grant(request.getResources()))
                            .setNegativeButton("拒绝", (d, w) -> request.deny())
                            .setOnCancelListener(d -> request.deny())
                            .show();
                } else {
                    super.onPermissionRequest(request);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar hides; any lower value shows it again and sets the level, so a
                // new navigation brings it back.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    if (progressBar.getVisibility() == View.GONE) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A page title is shown only while the toolbar title is still empty, so a title
                // from the intent or token is kept; titles starting with http are skipped.
                if (!title.startsWith("http") && TextUtils.isEmpty(titleView.getText().toString())) {
                    dialNumber(title);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // The callback is kept for onActivityResult; returning true tells the WebView that
                // the app will answer it.
                ZenvetiaWebActivity.this.filePathCallback = filePathCallback;
                ZenvetiaWebActivity.this.openFileChooser();
                return true;
            }
        });

        // Long press on an image offers to view or save it
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Only images, plain or linked, are acted on. The extra is the image URL, which
                // must parse and be shorter than 1024 characters, otherwise the press goes to
                // default handling. imageUrl and imageUrls are updated before those checks.
                if (webView == null) {
                    return false;
                }
                hitTestResult = webView.getHitTestResult();
                if (hitTestResult == null) {
                    return false;
                }

                if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE || hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    imageUrl = hitTestResult.getExtra();
                    imageUrls.clear();
                    imageUrls.add(imageUrl);
                    URL url = null;
                    try {
                        url = new URL(imageUrl);
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                        return false;
                    }

                    if (imageUrl.length() >= 1024) {
                        return false;
                    }

                    showImageDialog();
                    return true;

                }
                return false;
            }
        });
    }

    // Opens native pages for community, homework and exercise links; returns true when handled
    private boolean handleUrlOverride(String url, boolean force) {
        // force is true only for the first load, where the activity finishes after opening the
        // native screen; links tapped in the page pass false and keep it open. Checks run in
        // order: community posts, topics and questions, then homework, adaptive exercise and
        // exercise analysis links.
        if (url == null) {
            return false;
        }

        String newsIdString = "";
        String topicIdString = "";
        String questionIdString = "";

        if (url.contains("/community-pc-war/#post/")) {
            // 24, 25 and 28 are the lengths of the matched markers, so the id is everything after
            // the marker: '/community-pc-war/#post/123' gives '123'. Trailing text such as '?a=1'
            // fails the digits-only test below, so the link is not opened as a post.
            int a = url.indexOf("/community-pc-war/#post/") + 24;
            int b = url.length();
            newsIdString = url.substring(a, b);
        } else if (url.contains("/community-pc-war/") && url.contains("post/")) {
            String afterPost = "";
            String[] newIdStrings = url.split("post/");

            if (newIdStrings.length > 1) {
                afterPost = newIdStrings[1];
            } else {
                afterPost = newIdStrings[0];
            }

            String postId = afterPost.split("\\?")[0];
            postId = postId.split("&")[0];
            newsIdString = postId;
        } else if (url.contains("/community-pc-war/#topic/")) {
            int a = url.indexOf("/community-pc-war/#topic/") + 25;
            int b = url.length();
            topicIdString = url.substring(a, b);
        } else if (url.contains("/community-pc-war/") && url.contains("topic/")) {
            // The id sits between the last '/' and the last '?':
            // '.../community-pc-war/topic/78?x=1' gives '78'. Without a '?' after the last '/', no
            // id is taken. Questions below use the same rule.
            int beginIndex = url.lastIndexOf("/");
            int endIndex = url.lastIndexOf("?");
            if (beginIndex < endIndex && beginIndex > 0 &&
                    beginIndex < url.length() && endIndex > 0 &&
                    endIndex < url.length()) {
                topicIdString = url.substring(beginIndex + 1, endIndex);
            }
        } else if (url.contains("/community-pc-war/#question/")) {
            int a = url.indexOf("/community-pc-war/#question/") + 28;
            int b = url.length();
            questionIdString = url.substring(a, b);
        } else if (url.contains("/community-pc-war/") && url.contains("question/")) {
            int beginIndex = url.lastIndexOf("/");
            int endIndex = url.lastIndexOf("?");
            if (beginIndex < endIndex && beginIndex > 0 &&
                    beginIndex < url.length() && endIndex > 0 &&
                    endIndex < url.length()) {
                questionIdString = url.substring(beginIndex + 1, endIndex);
            }
        }

        // An id is accepted only when it is non-empty and all digits; a post id too large for int
        // makes parseInt throw, and the link is then reported as not handled.
        if (!TextUtils.isEmpty(newsIdString) && TextUtils.isDigitsOnly(newsIdString)) {
            try {
                int newsId = Integer.parseInt(newsIdString);
                BbsRouter.openPostDetail(newsId);
            } catch (NumberFormatException e) {
                return false;
            }
            finishIfNeeded(force);
            return true;
        }

        if (!TextUtils.isEmpty(topicIdString) && TextUtils.isDigitsOnly(topicIdString)) {
            int topicId = Integer.parseInt(topicIdString);
            BbsRouter.openTopicDetailFrom(topicId, "fromMessage");
            finishIfNeeded(force);
            return true;
        }

        if (!TextUtils.isEmpty(questionIdString) && TextUtils.isDigitsOnly(questionIdString)) {
            BbsRouter.openQuestionDetail(Integer.parseInt(questionIdString));
            finishIfNeeded(force);
            return true;
        }

        // Homework opens the exam screen with the param query value only when
        // AccountUtils.isPrimaryFlag is true. Otherwise a tip is shown, and the link still counts
        // as handled so the WebView does not load it, but the activity does not finish.
        if (url.contains("pagedetail=homework")) {
            if (AccountUtils.isPrimaryFlag(this)) {
                Uri uri = Uri.parse(url);
                String param = uri.getQueryParameter("param");
                AppRouter.startExamWork(context, param, -1,0, true, false);
                finishIfNeeded(force);
                return true;
            } else {
                DisplayUtils.showTip(this, getResources().getString(R.string.usercenter_intent_homework_error_tips));
                return true;
            }
        }

        if (url.contains("pagedetail=autoadaptexercise")) {
            Uri uri = Uri.parse(url);
            String param = uri.getQueryParameter("param");
            int id = 0;
            // A missing or non-numeric param leaves id at 0, which is still passed to
            // openMistakeHomework.
            try {
                id = Integer.parseInt(param);
            } catch (Exception e) {

            }
            AppRouter.openMistakeHomework(id);
            finishIfNeeded(force);
            return true;
        }

        if(url.contains("/community-pc-war/") && url.contains("static/exercises") && url.contains("paperId")){
            Uri uri = Uri.parse(url);
            String param = uri.getQueryParameter("paperId");
            int id = 0;
            // As with the exercise link above, a missing or non-numeric paperId opens the analysis
            // with id 0.
            try {
                id = Integer.parseInt(param);
            }catch (Exception e){
                id =0;
            }
            AppRouter.openStudyAnalysis(id);
            finishIfNeeded(force);
            return true;
        }

        return false;
    }

    /**
     * Called from onPageFinished. Only URLs starting with the identifier scheme are handled. A
     * non-empty param opens the payment flow and this activity finishes, while an empty param does
     * nothing.
     */
    private void handleSchemeUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (url.startsWith("sunlandscheme://com.zenvetia.identifier")) {
            Uri uri = Uri.parse(url);
            String param = uri.getQueryParameter("param");
            if ( !TextUtils.isEmpty(param)) {
                OrderNavigator.openPayAndFinish(this, param, clickBackToHome);
                finish();
            }
            return ;
        }
    }

    // Reports the payment result back to the page's callback
    @Override
    protected void onPayResult(Context context, Intent intent) {
        if (intent != null) {
            boolean payResult = intent.getBooleanExtra("bundleData", false);
            String payCallback = intent.getStringExtra("bundleDataExt1");

            // The boolean in bundleData picks the status string passed to the page function named
            // in bundleDataExt1; an absent boolean counts as failure.
            if (payResult) {
                JSBridge.callBackH5(webView, payCallback, "paysuccess");
            } else {
                JSBridge.callBackH5(webView, payCallback, "payfail");
            }
        }
    }

    @Override
    public void callJsCallback(JSONObject jsonObject, String callBack) {
        // WebPermissions receives the activity, the JSON and the callback name together.
        WebPermissions.runWithStoragePermission(this, jsonObject, callBack);
    }

    @Override
    public void closePage() {
        finish();
    }

    @Override
    public void finishPage() {
        finish();
    }

    @Override
    public void openUrl(String url) {
        webView.loadUrl(url);
    }

    @Override
    public void refreshPage() {
        webView.reload();
    }

    /**
     * Hides the toolbar back icon; refreshPage is the method that reloads the WebView.
     */
    @Override
    public void reloadPage() {
        findViewById(R.id.toolbar_web_iv_back).setVisibility(View.GONE);
    }

    @Override
    public void hideCloseButton() {
        if (closeButton != null) {
            closeButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void setContactsCallback(String callbackName) {
        this.callbackName = callbackName;
    }

    /**
     * Stores the exit confirmation that handleBack shows; passing show as false turns it off
     * again.
     */
    @Override
    public void showMessage(boolean show, String confirmTitle, String confirmString) {
        hasConfirmDialog = show;
        this.confirmTitle = confirmTitle;
        this.confirmMessage = confirmString;
    }

    /**
     * Sets the toolbar title, and does nothing while the title view is unbound or the title is
     * null; parseIntent and onReceivedTitle set titles through it.
     */
    @Override
    public void dialNumber(String title) {
        if (titleView != null && title != null) {
            titleView.setText(title);
        }
    }

    @Override
    public WebView getWebView() {
        return webView;
    }

    /**
     * Posted to the UI thread, so it can be called from another thread. INVISIBLE keeps the
     * button's space in the toolbar.
     */
    @Override
    public void setTitleVisible(final boolean b) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                shareButton.setVisibility(b ? View.VISIBLE : View.INVISIBLE);
            }
        });
    }

    /**
     * Dispatches on the callback name, and empty or unknown names do nothing. Only the
     * saveImgDialog branch ignores jsonObject, so the other names need a non-null object.
     */
    public void handleJsAction(JSONObject jsonObject, String callback) {
        if (TextUtils.isEmpty(callback)) {
            return;
        }
        if ("saveResumeToPhotos".equals(callback)) {
            DisplayUtils.saveImageToPhotos(this, DisplayUtils.decodeBase64(jsonObject.optString("picBase64")));
        } else if ("sharePoster".equals(callback)) {
            bridge.saveWeChatImg(jsonObject);
        } else if ("downloadImgUrl".equals(callback)) {
            String url = jsonObject.optString("url");
            String failedCallback = jsonObject.optString("failedCallback");
            String successedCallback = jsonObject.optString("succeedCallback");
            bridge.downloadPic(url, successedCallback, failedCallback);
        } else if ("saveImgDialog".equals(callback)) {
            saveImageInBackground();
        } else if ("shareImgToWx".equals(callback)) {
            String imgUrl = jsonObject.optString("imgUrl");
            if(!TextUtils.isEmpty(imgUrl)){
                // The image is downloaded and then shared through handleDownloadResult; an empty
                // imgUrl is skipped.
                FileUtils2.downloadImage(this, imgUrl, null,(r,f) -> handleDownloadResult(r,f));
            }
        }
    }

    @Override
    public void respond(JSONObject shareContent, JSONObject shareCallback) {
        String log = "setShareContent: " + shareContent;
        if (shareCallback != null) {
            String shareCb = "setShareContent: " + shareCallback.toString();
        }
        this.shareContent = shareContent;
        // A null shareCallback becomes an empty object, so showShareDialog can read
        // succeedCallback without a null check.
        this.shareCallbacks = shareCallback != null ? shareCallback : new JSONObject();
    }

    /**
     * Rationale dialogs for permissions.dispatcher: confirm calls proceed so the system prompt is
     * shown again, and cancel has no listener.
     */
    public void showContactsPermissionRationale(permissions.dispatcher.PermissionRequest request) {
        CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(this);
        builder.setTitle(R.string.uc_phone_contacts_title);
        builder.setContent(R.string.uc_phone_contacts_content);
        builder.setGravity(Gravity.START);
        builder.setNegativeText(R.string.txt_confirm);
        builder.setNegativeListener(view -> request.proceed());
        builder.setPositiveText(getString(R.string.usercenter_cancel));
        builder.build().show();
    }

    public void showStoragePermissionRationale(permissions.dispatcher.PermissionRequest request) {
        String title = getString(R.string.usercenter_allow_access_storage);
        String content = getString(R.string.usercenter_allow_access_storage_tips1);
        CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(this);
        builder.setTitle(title);
        builder.setContent(content);
        builder.setGravity(Gravity.START);
        builder.setNegativeText(R.string.txt_confirm);
        builder.setNegativeListener(view -> request.proceed());
        builder.setPositiveText(getString(R.string.usercenter_cancel));
        builder.build().show();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, @androidx.annotation.Nullable final Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // The result goes to whichever callback is pending. filePathCallback takes the multi-file
        // path through handleFileChooserResult; otherwise uploadCallback gets data's Uri, or null
        // on cancel. With neither pending, the result is dropped.
        if (requestCode == REQUEST_FILE_CHOOSER) {
            if ( uploadCallback == null && filePathCallback == null ){
                return ;
            }

            Uri result = null;

            if(null != data && resultCode == RESULT_OK) {
                result = data.getData();
            }
            if ( filePathCallback != null ) {
                handleFileChooserResult(requestCode, resultCode, data);
            }
            else if ( uploadCallback != null ) {
                uploadCallback.onReceiveValue(result);
                uploadCallback = null;
            }

        } else if (requestCode == REQUEST_CODE) {
            // Back from the app settings screen: check the contacts permission again
            requestContactsPermission();
        } else if (requestCode == REQUEST_STORAGE_CODE) {
            // Back from the app settings screen: ask for storage again for the page's pending call
            WebPermissions.resumeStoragePermission();
        }
    }

    @Override
    protected void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        try
        {
            // Layout errors are swallowed, and the webView null check below then logs
            // webView_not_found and finishes. The views are looked up before super.onCreate runs.
            setContentView(R.layout.activity_web);
        }catch (Exception e)
        {
        }
        context = this;
        webView = (WebView) findViewById(R.id.activity_web_webview);
        progressBar = (ProgressBar) findViewById(R.id.activity_web_progressbar);
        super.onCreate(savedInstanceState);
        if ( webView == null ) {
            UserActionLogger.logAction(this, "webView_not_found", "web_page");
            finish();
            return ;
        }

        // Enables hardware acceleration for this window.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        // Order matters: parseIntent sets initialUrl and adjustViewport, and setUserAgent must
        // come before the first request. setupWebView creates the bridge and clients, and only
        // then is the URL loaded with native-link checking on.
        parseIntent();
        setUserAgent();
        setupWebView();
        loadInitialUrl(initialUrl, true);

        // Registration happens only after a successful setup; onFinish and wxLoginEventBus receive
        // events on the main thread.
        EventBus.getDefault().register(this);
        contactsViewModel = ViewModelProviders.of(this).get(ContactsViewModel.class);
        contactsViewModel.getSyncStatus().observe(this, status -> handleSyncStatus(status));
    }

    @Override
    protected void initBackButton() {
        super.initBackButton();
        try
        {
            // The toolbar views are bound in order, and an exception skips the bindings after it,
            // leaving those fields null; openRight is read from the intent here too.
            findViewById(R.id.toolbar_web_iv_back).setOnClickListener(this::onBackClicked);
            closeButton =(TextView) findViewById(R.id.toolbar_web_iv_close);
            closeButton.setOnClickListener(this::onCloseClicked);
            titleView = (TextView) findViewById(R.id.toolbar_web_tv_title);
            shareButton = findViewById(R.id.toolbar_web_iv_share_button);

            intentButton =(TextView) findViewById(R.id.toolbar_bbs_tv_intent);
            openRight = getIntent().getBooleanExtra("openRight",false);
            intentButton.setVisibility(openRight?View.VISIBLE:View.GONE);
            shareButton.setOnClickListener(this::onShareClicked);
            intentButton.setOnClickListener(this::onFeedbackClicked);
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After super.onDestroy, the gesture singleton is pointed at the application context, then
        // the WebView is destroyed and EventBus is unregistered.
        fixGestureBoost(getApplicationContext());
        if (webView != null) {
            webView.destroy();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Every String posted on EventBus arrives here; only finishH5 closes the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinish(String finish) {
        if (finish.equals("finishH5")) {
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results go to WebPermissions after the superclass has handled them.
        WebPermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webView == null) {
            return;
        }
        // Posting queues the call on the WebView's UI queue. The typeof guard calls
        // JSBridgeOnPageAppear only when the page defines it, and exceptions are ignored.
        webView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    webView.loadUrl("javascript:typeof JSBridgeOnPageAppear === 'function' && JSBridgeOnPageAppear()");
                } catch (Exception ignored) {
                }

            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (webView == null) {
            return;
        }
        // Mirrors onResume: when the activity stops, JSBridgeOnPageDisappear is called if the page
        // defines it.
        webView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    webView.loadUrl("javascript:typeof JSBridgeOnPageDisappear === 'function' && JSBridgeOnPageDisappear()");
                } catch (Exception ignored) {
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxLoginEventBus(WxLoginEvent wxLoginEvent) {
        if (wxLoginEvent == null) return;
        AccountUtils.setWxCode(this, wxLoginEvent.getCode());
        // The login code is stored first; the page is called back only when a callback name was
        // cached under wx_auth_call_back_success, and it receives the code as its argument.
        String identifier = (String) DataCache.ObjectCache.getInstance().get("wx_auth_call_back_success");
        if (identifier != null) {
            JSBridge.callBackH5(webView, identifier, wxLoginEvent.getCode());
        }
    }
}
