package com.zenvetia.course.ui.video;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns the emoticon tokens of a chat message ("[name]") into pictures. The pictures are the
 * chat SDK's emoticon set that {@link ChatResourceInitializer#init(Context)} loads; a token
 * without a picture stays as text. The resource type and set name of the callers tell which
 * provider the message came from.
 */
public class ChatEmojiParser {
    private static final Pattern TOKEN = Pattern.compile("\\[[^\\[\\]]+\\]");
    private static final Map<String, Drawable> EMOJIS = new HashMap<>();

    static void setEmojis(Map<String, Drawable> emojis) {
        synchronized (EMOJIS) {
            EMOJIS.clear();
            if (emojis != null) {
                EMOJIS.putAll(emojis);
            }
        }
    }

    public static CharSequence parseEmoji(Context context, CharSequence text, String resourceType, String setName) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        if (context == null) {
            return builder;
        }
        int size = (int) (20 * context.getResources().getDisplayMetrics().density);
        Matcher matcher = TOKEN.matcher(builder);
        synchronized (EMOJIS) {
            while (matcher.find()) {
                Drawable drawable = EMOJIS.get(matcher.group());
                if (drawable == null) {
                    continue;
                }
                Drawable copy = drawable.getConstantState() != null
                        ? drawable.getConstantState().newDrawable().mutate() : drawable;
                copy.setBounds(0, 0, size, size);
                builder.setSpan(new ImageSpan(copy), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    public static CharSequence parse(Context context, CharSequence text, String resourceType, String setName) {
        return parseEmoji(context, text, resourceType, setName);
    }
}
