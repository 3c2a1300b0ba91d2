package com.zenvetia.core.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Drops typed or pasted text that contains emoji.
 */
public class EmojiInputFilter implements InputFilter {

    /** Surrogate halves (most emoji) and the symbol and dingbat blocks. */
    static boolean isEmojiChar(char c) {
        return Character.isSurrogate(c) || (c >= 0x2600 && c <= 0x27BF) || (c >= 0x2B00 && c <= 0x2BFF);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int i = start; i < end; i++) {
            if (isEmojiChar(source.charAt(i))) {
                return "";
            }
        }
        return null;
    }
}
