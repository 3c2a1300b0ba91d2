/*
 * Opens a course market page in a WebView, loading the URL passed by the launching intent. The
 * view has JavaScript, pinch zoom and a fit-to-width layout. Links to other http or https pages
 * open inside the same view.
 */
package com.zenvetia.course.ui.vip;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

/**
 * Shows the page named by the "LINK" intent extra in a WebView titled with the core_zenvetia
 * string.
 */
public class CourseMarketActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set before super.onCreate, and actionBarView is read only after
        // super.onCreate returns.
        setContentView(LayoutIds.activity_market);
        super.onCreate(savedInstanceState);

        TextView actionbarTitle = (TextView) actionBarView.findViewById(CourseViewIds.actionbarTitle);
        actionbarTitle.setText(getString(CourseResourceIds.core_zenvetia));

        WebView webView = (WebView) findViewById(CourseViewIds.market_webView);
        configureWebView(webView);

        // The URL comes from the "LINK" extra that the caller puts in the intent.
        String link = getIntent().getStringExtra("LINK");
        webView.loadUrl(link);
    }

    private void configureWebView(WebView webView) {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // http and https links load in this same WebView. Any other scheme returns true,
                // so the WebView skips it and nothing here handles it.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    view.loadUrl(url);
                    return false;
                }
                return true;
            }
        });

        WebSettings setting=webView.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setSupportZoom(true);
        setting.setBuiltInZoomControls(true);
        setting.setDisplayZoomControls(false);
        // Wide viewport with overview mode opens pages zoomed out to the screen width. Zoom
        // gestures still work, while the on-screen zoom buttons stay hidden.
        setting.setUseWideViewPort(true);
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        setting.setLoadWithOverviewMode(true);
    }
}
