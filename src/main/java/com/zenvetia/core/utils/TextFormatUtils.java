package com.zenvetia.core.utils;

/**
 * Long numbers grouped for reading.
 */
public class TextFormatUtils {

    /** A space after every fourth character, e.g. "123456789" gives "1234 5678 9"; null gives "". */
    public static String addSpaceEvery4(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                sb.append(' ');
            }
            sb.append(text.charAt(i));
        }
        return sb.toString();
    }
}
