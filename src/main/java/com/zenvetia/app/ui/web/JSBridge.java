package com.zenvetia.app.ui.web;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.core.utils.FileUtils2;
import com.zenvetia.core.utils.WechatShare;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The object the pages reach as window.JSBridge. Each call is handed, on the UI thread, to the
 * web activity's handler of the same name; hosts that are no web activity (the home tab's web
 * fragment) answer only the calls that need no activity.
 */
public class JSBridge {

    private final Activity activity;
    private final WebView webView;
    /** Set by the page: the back key then closes the page instead of going back in it. */
    public volatile boolean backIsCloseWebView;

    public JSBridge(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    /** Calls the page's function name with the given arguments as strings. */
    public static void callBackH5(final WebView webView, String functionName, String... args) {
        if (webView == null || TextUtils.isEmpty(functionName)) {
            return;
        }
        StringBuilder script = new StringBuilder("javascript:").append(functionName).append('(');
        for (int i = 0; i < args.length; i++) {
            if (i > 0) {
                script.append(',');
            }
            script.append(JSONObject.quote(args[i]));
        }
        final String javascript = script.append(')').toString();
        webView.post(() -> webView.loadUrl(javascript));
    }

    private interface WebAction {
        void run(ZenvetiaWebActivity page);
    }

    private void onPage(final WebAction action) {
        if (activity instanceof ZenvetiaWebActivity) {
            activity.runOnUiThread(() -> action.run((ZenvetiaWebActivity) activity));
        }
    }

    private static JSONObject toJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return new JSONObject();
        }
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    @JavascriptInterface
    public void closePage() {
        if (activity instanceof ZenvetiaWebActivity) {
            onPage(ZenvetiaWebActivity::closePage);
        } else if (activity != null) {
            activity.runOnUiThread(activity::finish);
        }
    }

    @JavascriptInterface
    public void setBackIsCloseWebView(boolean close) {
        backIsCloseWebView = close;
    }

    @JavascriptInterface
    public void reloadPage() {
        onPage(ZenvetiaWebActivity::reloadPage);
    }

    @JavascriptInterface
    public void hideCloseButton() {
        onPage(ZenvetiaWebActivity::hideCloseButton);
    }

    @JavascriptInterface
    public void setTitleVisible(final boolean visible) {
        onPage(page -> page.setTitleVisible(visible));
    }

    @JavascriptInterface
    public void dialNumber(final String title) {
        onPage(page -> page.dialNumber(title));
    }

    @JavascriptInterface
    public void copyText(final String callbackName) {
        onPage(page -> page.copyText(callbackName));
    }

    @JavascriptInterface
    public void showMessage(final boolean show, final String title, final String content) {
        onPage(page -> page.showMessage(show, title, content));
    }

    @JavascriptInterface
    public void showExitDialog(final String title, final String content) {
        onPage(page -> page.showExitDialog(title, content));
    }

    @JavascriptInterface
    public void respond(final String shareContent, final String shareCallback) {
        onPage(page -> page.respond(toJson(shareContent), toJson(shareCallback)));
    }

    @JavascriptInterface
    public void callJsCallback(final String params, final String callbackName) {
        onPage(page -> page.callJsCallback(toJson(params), callbackName));
    }

    @JavascriptInterface
    public void handleJsAction(final String params, final String action) {
        onPage(page -> page.handleJsAction(toJson(params), action));
    }

    @JavascriptInterface
    public void setContactsCallback(final String callbackName) {
        onPage(page -> page.setContactsCallback(callbackName));
    }

    @JavascriptInterface
    public void requestContacts() {
        onPage(ZenvetiaWebActivity::requestContacts);
    }

    @JavascriptInterface
    public void refreshContacts() {
        onPage(ZenvetiaWebActivity::refreshContacts);
    }

    @JavascriptInterface
    public void showContactsDialog() {
        onPage(ZenvetiaWebActivity::showContactsDialog);
    }

    @JavascriptInterface
    public void showStoragePermissionDialog() {
        onPage(ZenvetiaWebActivity::showStoragePermissionDialog);
    }

    @JavascriptInterface
    public void openFeedback() {
        onPage(page -> page.openFeedback(page));
    }

    @JavascriptInterface
    public void saveImageInBackground() {
        onPage(ZenvetiaWebActivity::saveImageInBackground);
    }

    /** Saves a poster sent as base64 ("picBase64") and shares it to a WeChat chat. */
    public void saveWeChatImg(JSONObject params) {
        if (activity == null || params == null) {
            return;
        }
        android.graphics.Bitmap bitmap = DisplayUtils.decodeBase64(params.optString("picBase64"));
        if (bitmap != null) {
            DisplayUtils.saveImageToPhotos(activity, bitmap);
            WechatShare.shareImageToSession(activity, bitmap);
        }
    }

    /** Downloads an image to the gallery, then calls the page's success or failure function. */
    public void downloadPic(String url, final String successCallback, final String failedCallback) {
        FileUtils2.downloadImage(activity, url, null, (ok, file) -> {
            callBackH5(webView, ok ? successCallback : failedCallback);
            return null;
        });
    }
}
