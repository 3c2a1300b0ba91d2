// Stand-in for the Gensee live and VOD SDK (vendor AAR, not on Maven Central): a text view for chat rich text; the stand-in has no
// emoticon images, so the rich text is shown as it is.
package com.gensee.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MyTextViewEx extends AppCompatTextView {
    public MyTextViewEx(Context context) {
        super(context);
    }

    public MyTextViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRichText(String richText) {
        setText(richText);
    }
}
