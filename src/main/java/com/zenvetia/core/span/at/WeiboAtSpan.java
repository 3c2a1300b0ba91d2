package com.zenvetia.core.span.at;

import com.zenvetia.core.ui.customView.weiboview.WeiboSpanData;
import com.zenvetia.core.ui.customView.weiboview.WeiboUrlSpan;

/**
 * The span over an @-mention in a post being written; its data is the mentioned user.
 */
public class WeiboAtSpan extends WeiboUrlSpan {

    public WeiboAtSpan(String url, WeiboSpanData data) {
        super(url, data);
    }
}
