package com.zenvetia.core.utils;

import cn.finalteam.galleryfinal.ThemeConfig;

/**
 * The look of the photo picker.
 */
public class ThemeHolder {

    public static ThemeConfig getTheme() {
        return ThemeConfig.DEFAULT;
    }
}
