package com.zenvetia.core.ui.customView.weiboview;

/**
 * What a {@link WeiboUrlSpan} stands for in the text (a mentioned user, a link, ...); subclasses
 * carry the fields.
 */
public class WeiboSpanData {
}
