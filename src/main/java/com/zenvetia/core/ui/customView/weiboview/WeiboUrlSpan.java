package com.zenvetia.core.ui.customView.weiboview;

import android.text.style.URLSpan;

/**
 * Link span in post text that also carries what it stands for.
 */
public class WeiboUrlSpan extends URLSpan {

    private final WeiboSpanData data;

    public WeiboUrlSpan(String url, WeiboSpanData data) {
        super(url);
        this.data = data;
    }

    public WeiboSpanData getData() {
        return data;
    }
}
