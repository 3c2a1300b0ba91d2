/*
 * Small text helpers: build a SpannableString with a colored range and an optional pixel-size
 * range, read a whole stream into a string line by line, and test whether a string consists only
 * of digits.
 */
package com.zenvetia.core.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

public class StringUtils {
    public static SpannableString createColoredSpan(String text, int matchStart, int matchEnd,
                                                    int textColor, int sizeStart, int sizeEnd, int textSize) {
        SpannableString spannableString = new SpannableString(text);
        ForegroundColorSpan styleSpan = new ForegroundColorSpan(textColor);

        // Ranges are start-inclusive and end-exclusive, so for "Price 99" a range of 6 to 8 colors
        // "99". SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge unstyled.
        spannableString.setSpan(styleSpan, matchStart, matchEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // AbsoluteSizeSpan with an int is in pixels; a textSize of 0 or less skips the size span
        // entirely.
        if (textSize > 0) {
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(textSize);
            spannableString.setSpan(sizeSpan, sizeStart, sizeEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * 将输入流转换成字符串
     */
    public static String readStreamToString(InputStream in, String encode) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(in, encode));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        String line = "";
        StringBuilder result = new StringBuilder("");

        try {
            // Each line gets a trailing newline, so "a\r\nb" becomes "a\nb\n" and an empty stream
            // gives the empty string. The stream is never closed here, so the caller owns it.
            while ((line = reader.readLine()) != null) {
                result.append(line).append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Any read error returns null and discards what was already read.
            return null;
        }
        return result.toString();
    }

    /**
     * 判断字符串是否都是数字
     */
    public static boolean isAllDigits(String encode) {
        if (TextUtils.isEmpty(encode)) {
            return false;
        }
        char[] chars = encode.toCharArray();
        int sz = chars.length;
        for (int i = 0; i < sz; i++) {
            // Character.isDigit also accepts Unicode digits beyond 0 to 9, such as Arabic-Indic
            // ones; null or empty input has already returned false.
            if (!Character.isDigit(chars[i])) {
                return false;
            }
        }
        return true;
    }

}
