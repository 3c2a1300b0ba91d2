package com.zenvetia.course.ui.video.newVideo.dialog;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Keeps the quiz page's links inside the dialog's web view instead of opening a browser. */
public class HtmlWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
