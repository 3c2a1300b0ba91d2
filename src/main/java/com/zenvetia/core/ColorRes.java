package com.zenvetia.core;

/**
 * Colour ids of the base activity, mirroring R.color.
 */
public final class ColorRes {

    private ColorRes() {
    }

    public static final int color_value_ce0000 = R.color.color_value_ce0000;
    public static final int white = R.color.white;
}
