/*
 * Declares the native side a web page can drive: page control (reload, refresh, finish, close,
 * title and close-button visibility), messages, URL opening, copying, dialing, contacts, and
 * delivery of results to JavaScript callbacks, plus the hosted WebView.
 */
package com.zenvetia.app.ui.web;

import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Web -> Native bridge contract.
 */
public interface WebBridge {
    void setTitleVisible(boolean visible);
    void runOnUiThread(Runnable runnable);
    void reloadPage();
    void respond(JSONObject params, JSONObject result);
    void refreshPage();
    void showMessage(boolean isError, String title, String content);
    void openUrl(String url);
    void finishPage();
    void closePage();
    void copyText(String text);
    void dialNumber(String number);
    void callJsCallback(JSONObject params, String functionName);
    void requestContacts();
    void hideCloseButton();
    void setContactsCallback(String callbackName);

    /**
     * Returns its internal WebView.
     * @return the WebView
     */
    WebView getWebView();
}
