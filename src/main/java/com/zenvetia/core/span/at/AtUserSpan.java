/*
 * Span data holding the mentioned user; AtSpanUtils recognizes mention spans by it.
 */
package com.zenvetia.core.span.at;

import com.zenvetia.core.ui.customView.weiboview.WeiboSpanData;

public class AtUserSpan extends WeiboSpanData {
    public AtUserEntity user;
}
