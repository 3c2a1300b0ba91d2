package com.zenvetia.core;

/**
 * Drawable ids of the base activity and the banner, mirroring R.drawable.
 */
public final class DrawableRes {

    private DrawableRes() {
    }

    public static final int app_online_preonline = R.drawable.app_online_preonline;
    public static final int bg_indicator_normal = R.drawable.bg_indicator_normal;
    public static final int bg_indicator_selected = R.drawable.bg_indicator_selected;
}
