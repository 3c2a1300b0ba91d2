/*
 * Builds display text for card credentials. One helper inserts dashes after the first two
 * four-character groups of a password, and the other joins a password and a card number with a
 * dash into a string resource.
 */
package com.zenvetia.app.ui.setting;

import android.content.Context;
import android.text.TextUtils;

public class CardTextFormatter {


    /**
     * j counts characters in the current group and k counts dashes written. After the second dash,
     * the rest of the input is copied whole. For example, "ABCDEFGHIJKLMN" becomes
     * "ABCD–EFGH–IJKLMN", and inputs of four or fewer characters come back unchanged.
     */
    public static String formatWithDashes(String cardPass) {
        if (TextUtils.isEmpty(cardPass)) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        int j = 0;
        int k = 0;
        for (int i = 0; i < cardPass.length(); i++) {
            builder.append(cardPass.charAt(i));
            if (++j > 3) {
                builder.append("–");
                k++;
                if (k > 1) {
                    // last substring.
                    int next = i + 1;
                    if (next <= cardPass.length()) {
                        builder.append(cardPass, next, cardPass.length());
                    }
                    break;
                }
                j = 0;
            }

        }

        return builder.toString();
    }

    /**
     * Returns "" for a null context or when both parts are empty. With pass "1234" and an empty
     * number the argument is "1234"; with both present it is "1234–5678". That argument fills
     * resId's format placeholder.
     */
    public static String formatResourceText(Context context, int resId, String cardPass, String cardNum) {
        if (context == null) {
            return "";
        }
        String arg = "";
        if (!TextUtils.isEmpty(cardPass)) {
            arg += cardPass;
        }
        if (!TextUtils.isEmpty(cardNum)) {
            if (arg.length() > 0) {
                arg += "–";
            }
            arg += cardNum;
        }
        if (arg.length() > 0) {
            return context.getResources().getString(resId, arg);
        } else {
            return "";
        }

    }
}
