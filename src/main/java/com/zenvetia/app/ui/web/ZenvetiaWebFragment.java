/*
 * Hosts the selected merchant's H5 shop page in a WebView on the home screen, and swaps to an
 * error panel when the page cannot be shown. onViewCreated takes the view model from the
 * HomeActivity host, extends the user agent, configures the WebView with a JSBridge object, and
 * subscribes to the selected merchant. Each merchant change loads that merchant's H5 index URL,
 * and an empty URL shows a not-configured panel with no reload button. errorShown is shared by the
 * page clients and the load paths, and keeps onPageFinished from hiding an error raised during the
 * same load.
 */
package com.zenvetia.app.ui.web;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;

import com.zenvetia.app.databinding.FragmentWebBinding;
import com.zenvetia.app.ui.main.HomeActivity;
import com.zenvetia.app.ui.main.HomeViewModel;
import com.zenvetia.core.greendao.entity.CourseShopEntity;
import com.zenvetia.core.net.NetworkUtil;
import com.zenvetia.core.ui.base.BaseFragment;
import com.zenvetia.core.utils.InstallUtils;
import com.zenvetia.shangxue.youtu.R;

public class ZenvetiaWebFragment extends BaseFragment {
    private FragmentWebBinding binding = null;
    private boolean wideViewportEnabled;
    private HomeViewModel viewModel;
    private JSBridge jsBridge;
    private boolean errorShown;
    /**
     * Kept so onDestroyView can unregister it; the callback writes into binding views and must not
     * outlive them.
     */
    private Observable.OnPropertyChangedCallback merchantCallback;


    public ZenvetiaWebFragment() {
        this.wideViewportEnabled = false;
        this.errorShown = false;
    }

    /**
     * Switches between the WebView and the error panel, and records the choice in errorShown for
     * onPageFinished.
     */
    private void showErrorView(boolean show) {
        if (show) {
            errorShown = true;
            binding.webView.setVisibility(View.GONE);
            binding.webNetworkError.setVisibility(View.VISIBLE);
        } else {
            errorShown = false;
            binding.webView.setVisibility(View.VISIBLE);
            binding.webNetworkError.setVisibility(View.GONE);
        }
    }

    /**
     * Adds the app's name and version to the WebView's default user agent, so every request the
     * shop page sends carries them. It runs in onViewCreated before any merchant URL is loaded.
     */
    private void appendUserAgent() {
        String userAgent = binding.webView.getSettings().getUserAgentString();
        // append the version of this app.
        userAgent += " acmeapp 1.7.2-android";
        binding.webView.getSettings().setUserAgentString(userAgent);
        String agent = binding.webView.getSettings().getUserAgentString();
        String logText = "userAgent:" + agent;
    }

    @SuppressLint({ "JavascriptInterface", "SetJavaScriptEnabled" })
    private void observeShopUrl() {
        binding.webNetworkError.setButtonText("点我重新加载");
        // Reload reads the merchant's current URL again, rather than reloading whatever the
        // WebView last tried.
        binding.webNetworkError.setOnRefreshListener(() -> {
            reloadShopUrl();
        });

        merchantCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int i) {
                String h5IndexUrl = viewModel.getSelectedMerchant().get().getH5IndexUrl();
                // A null or empty URL turns the error panel into a not-configured notice without a
                // reload button. Otherwise errorShown is cleared before loading, and the panel
                // stays until onPageFinished reveals the WebView.
                if (TextUtils.isEmpty(h5IndexUrl)) {
                    showErrorView(true);
                    // 没有商城链接时不显示重新加载按钮
                    binding.webNetworkError.setNoNetworkTips("暂未配置商城页面");
                    binding.webNetworkError.setButtonVisible(false);
                    binding.webNetworkError.setNoNetworkPicture(R.drawable.icon_home_web_fragment_shop_url_empty);
                } else {
                    errorShown = false;
                    binding.webView.loadUrl(h5IndexUrl);
                }
            }
        };
        viewModel.getSelectedMerchant().addOnPropertyChangedCallback(merchantCallback);


        // A true value rewords the error panel the same way but changes no visibility; false or
        // null leaves it untouched.
        viewModel.getOrdersEmpty().observe(getViewLifecycleOwner(), empty -> showShopEmptyState(empty));
    }

    @SuppressLint({ "JavascriptInterface", "SetJavaScriptEnabled" })
    private void setupWebView() {
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        binding.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        binding.webView.getSettings().setDomStorageEnabled(true);
        if (wideViewportEnabled) {
            binding.webView.getSettings().setLoadWithOverviewMode(true);
            binding.webView.getSettings().setUseWideViewPort(true);
        }
        // On API 21 and later, compatibility mode lets an HTTPS page load some HTTP subresources,
        // such as images.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        jsBridge = new JSBridge(requireActivity(), binding.webView);
        // Page scripts reach the bridge under the global name JSBridge.
        binding.webView.addJavascriptInterface(jsBridge, "JSBridge");
        binding.webView.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // If an error arrived during this load, the panel stays up; otherwise the WebView
                // is revealed. The loading dialog is hidden in both cases.
                if (!errorShown) {
                    binding.webNetworkError.setVisibility(View.GONE);
                    binding.webView.setVisibility(View.VISIBLE);
                }
                hideLoadingDialog();
            }

            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only main-frame failures switch to the error panel; a failed image or script
                // leaves the page visible.
                if (request.isForMainFrame()) {
                    showErrorView(true);
                }
            }

            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load instead of proceeding.
                handler.cancel();
            }

            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // URLs starting with "mobile" are swallowed, weixin links are handed to the system
                // through InstallUtils, and all others load in the WebView.
                if (url != null && url.startsWith("mobile")) {
                    return true;
                }
                String scheme = Uri.parse(url).getScheme();
                if (scheme.equals("weixin")) {
                    InstallUtils.openScheme(requireActivity(), url);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            // The older error callback carries no frame information, so any error it reports shows
            // the panel.
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                showErrorView(true);
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                String logText = consoleMessage.message() + " -- From line " + consoleMessage.lineNumber() + " of " + consoleMessage.sourceId();
                return super.onConsoleMessage(consoleMessage);
            }

            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            public void onPermissionRequest(PermissionRequest request) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Page requests for capabilities such as camera or microphone are granted in
                    // full only when the requesting origin matches the shop URL; all others are
                    // denied.
                    if (isShopOrigin(request.getOrigin())) {
                        request.grant(request.getResources());
                    } else {
                        request.deny();
                    }
                } else {
                    super.onPermissionRequest(request);
                }
            }

            public void onProgressChanged(WebView view, int newProgress) {
                // Progress of 90 or more counts as loaded and hides the dialog. Any lower update
                // shows it again; for example, a new navigation reporting 10 brings it back.
                if (newProgress >= 90) {
                    hideLoadingDialog();
                } else {
                    showLoadingDialog();
                }
                super.onProgressChanged(view, newProgress);
            }

            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // Returning true claims the chooser but never calls filePathCallback, so a file
                // input in the page opens no picker.
                return true;
            }
        });
    }

    /**
     * Returns false for a null origin, no merchant, or an empty shop URL. Scheme and host compare
     * case-insensitively, and ports must match exactly; getPort is -1 when no port is written, so
     * an origin that states its default port does not match a shop URL without one.
     */
    private boolean isShopOrigin(Uri origin) {
        CourseShopEntity entity = viewModel.getSelectedMerchant().get();
        if (origin == null || entity == null || TextUtils.isEmpty(entity.getH5IndexUrl())) {
            return false;
        }
        Uri shop = Uri.parse(entity.getH5IndexUrl());
        String scheme = origin.getScheme();
        String host = origin.getHost();
        return scheme != null && host != null
                && scheme.equalsIgnoreCase(shop.getScheme())
                && host.equalsIgnoreCase(shop.getHost())
                && origin.getPort() == shop.getPort();
    }

    /**
     * Clears errorShown first so the next onPageFinished can bring the WebView back. With no
     * merchant, or a null URL, nothing loads and the panel stays.
     */
    private void reloadShopUrl() {
        errorShown = false;
        CourseShopEntity entity = viewModel.getSelectedMerchant().get();
        if (entity != null && entity.getH5IndexUrl() != null) {
            binding.webView.loadUrl(entity.getH5IndexUrl());
        }
    }

    private void showShopEmptyState(Boolean show) {
        if (!Boolean.TRUE.equals(show)) {
            return;
        }
        binding.webNetworkError.setNoNetworkTips("暂未配置商城页面");
        binding.webNetworkError.setButtonVisible(false);
        binding.webNetworkError.setNoNetworkPicture(R.drawable.icon_home_web_fragment_shop_url_empty);
    }

    /**
     * Lets the host consume Back for in-page history; it returns false when there is nothing to go
     * back to, leaving Back to the activity.
     */
    public boolean handleBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public boolean shouldRegisterEventBus() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentWebBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Turns on hardware acceleration for the whole host window, not only this fragment.
        requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        requireActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        // The cast throws unless the host is HomeActivity. The view model must be set before
        // setupWebView and observeShopUrl, whose callbacks read it.
        viewModel = ((HomeActivity)requireActivity()).getViewModel();
        // When offline at creation, the error panel shows up front and its reload button retries.
        if (!NetworkUtil.isConnected(requireActivity())) {
            showErrorView(true);
        }
        appendUserAgent();
        setupWebView();
        observeShopUrl();

        // The dialog is hidden later, by onProgressChanged reaching 90 or by onPageFinished.
        showLoadingDialog();
    }

    @Override
    public void onDestroyView() {
        // Unregisters before super tears down the view, because the callback touches binding
        // views.
        if (merchantCallback != null) {
            viewModel.getSelectedMerchant().removeOnPropertyChangedCallback(merchantCallback);
            merchantCallback = null;
        }
        super.onDestroyView();
    }
}
