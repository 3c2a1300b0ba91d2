package com.zenvetia.core.utils;

/**
 * Another name of {@link DisplayUtils}, whose helpers it shares.
 */
public class EmojiUtils extends DisplayUtils {

    private EmojiUtils() {
    }
}
