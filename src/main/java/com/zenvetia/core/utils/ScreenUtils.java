package com.zenvetia.core.utils;

/**
 * Another name of {@link DisplayUtils}, whose helpers it shares.
 */
public class ScreenUtils extends DisplayUtils {

    private ScreenUtils() {
    }
}
