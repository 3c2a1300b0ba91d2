// Stand-in for the Gensee live and VOD SDK (vendor AAR, not on Maven Central): the chat input; emoticons are inserted as their key
// text, so the chat text and the rich text are the same.
package com.gensee.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class ChatEditText extends AppCompatEditText {
    public ChatEditText(Context context) {
        super(context);
    }

    public ChatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getChatText() {
        return getText() == null ? "" : getText().toString();
    }

    public String getRichText() {
        return getChatText();
    }

    public void insertAvatar(String key, int start) {
        if (getText() != null) {
            getText().insert(getSelectionStart() < 0 ? getText().length() : getSelectionStart(), key);
        }
    }
}
