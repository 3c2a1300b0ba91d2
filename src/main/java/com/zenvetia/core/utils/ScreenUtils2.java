package com.zenvetia.core.utils;

/**
 * Another name of {@link DisplayUtils}, whose helpers it shares.
 */
public class ScreenUtils2 extends DisplayUtils {

    private ScreenUtils2() {
    }
}
