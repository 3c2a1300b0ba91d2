package com.zenvetia.course.ui.video;

import android.content.Context;

import com.gensee.chat.gif.SpanResource;

/** Loads the chat SDK's emoticon set for the chat panels and {@link ChatEmojiParser}. */
public class ChatResourceInitializer {

    public static void init(Context context) {
        if (context == null) {
            return;
        }
        ChatEmojiParser.setEmojis(SpanResource.getBrowMap(context));
    }
}
