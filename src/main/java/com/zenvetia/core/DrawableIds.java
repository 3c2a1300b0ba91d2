/*
 * Three int id constants; ic_zenvetia_logo is set in the static block, so it is not a compile-time
 * constant.
 */
package com.zenvetia.core;

public final class DrawableIds {

    public static final int emoji_cancel = 2131623944;

    public static final int ic_launcher = 2131623948;

    public static final int ic_zenvetia_logo;

    static {
        ic_zenvetia_logo = 2131623949;
    }
}
