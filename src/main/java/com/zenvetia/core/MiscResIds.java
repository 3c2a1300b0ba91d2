/*
 * Named int id constants. The six blank finals are assigned in the static block, so unlike the
 * first two they are not compile-time constants.
 */
package com.zenvetia.core;

public final class MiscResIds {

    public static final int adapter_video_frag_animation = 2131755008;

    public static final int beep = 2131755009;

    public static final int item_chip_complete;

    public static final int item_chip_virtual_line;

    public static final int json_complete;

    public static final int json_error;

    public static final int json_load;

    public static final int json_warning;

    static {
        item_chip_complete = 2131755012;
        item_chip_virtual_line = 2131755013;
        json_complete = 2131755014;
        json_error = 2131755015;
        json_load = 2131755025;
        json_warning = 2131755026;
    }
}
