package com.zenvetia.core.utils;

/**
 * Another name of {@link DisplayUtils} for the wrapper tags of question texts.
 */
public class HtmlTagUtils extends DisplayUtils {

    private HtmlTagUtils() {
    }
}
