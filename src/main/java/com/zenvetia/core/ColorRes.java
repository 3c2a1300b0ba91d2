/*
 * Only re-exports colour ids: each field takes its value from this package's R.color, so passing
 * either one to a view or to getColor gives the same colour. Renaming a colour resource means
 * renaming its line here too, because each line names its R entry.
 */
package com.zenvetia.core;

/**
 * Colour ids of the base activity and the core views, mirroring R.color.
 */
public final class ColorRes {

    /**
     * Private, so the class only holds static ids.
     */
    private ColorRes() {
    }

    public static final int color_value_ce0000 = R.color.color_value_ce0000;
    public static final int white = R.color.white;
    public static final int color_value_0577ff = R.color.color_value_0577ff;
    public static final int color_value_1A1B27 = R.color.color_value_1A1B27;
    public static final int color_value_323232 = R.color.color_value_323232;
    public static final int color_value_333333 = R.color.color_value_333333;
    public static final int color_value_888888 = R.color.color_value_888888;
    public static final int color_value_9f0000 = R.color.color_value_9f0000;
    public static final int color_value_e5e5e5 = R.color.color_value_e5e5e5;
    public static final int color_value_f8f8f8 = R.color.color_value_f8f8f8;
    public static final int color_value_ff1010 = R.color.color_value_ff1010;
    public static final int color_value_ff6e44 = R.color.color_value_ff6e44;
    public static final int color_value_ff771a = R.color.color_value_ff771a;
    public static final int color_value_main = R.color.color_value_main;
    public static final int transparent = R.color.transparent;
}
