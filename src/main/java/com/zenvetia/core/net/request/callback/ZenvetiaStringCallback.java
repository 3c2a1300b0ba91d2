package com.zenvetia.core.net.request.callback;

import okhttp3.Call;

/**
 * A legacy request whose resultMessage is a text (a link, a short URL): onResponse gets it when rs
 * is 1; failures are ignored unless onError is overridden.
 */
public abstract class ZenvetiaStringCallback extends StringCallback {

    @Override
    public void onResultMessage(String msg) {
    }

    @Override
    public void onError(Call call, Exception e, int id) {
    }
}
