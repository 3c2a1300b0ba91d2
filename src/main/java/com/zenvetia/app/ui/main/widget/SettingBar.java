package com.zenvetia.app.ui.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One row of the Mine tab's list; the right side shows a value such as the selected shop's name.
 */
public class SettingBar extends LinearLayout {

    private final TextView rightText;

    public SettingBar(Context context) {
        this(context, null);
    }

    public SettingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        rightText = new TextView(context);
        addView(rightText);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // the value stands after the row's title, which the layout puts inside the row
        removeView(rightText);
        addView(rightText);
    }

    public void setRightText(String text) {
        rightText.setText(text);
    }
}
