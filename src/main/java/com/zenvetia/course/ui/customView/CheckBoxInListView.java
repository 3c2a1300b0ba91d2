package com.zenvetia.course.ui.customView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * Check box of the download list rows. {@link #setInitialChecked} shows a state without telling
 * the listener, so a row being bound does not count as a user's choice.
 */
public class CheckBoxInListView extends AppCompatCheckBox {
    private OnCheckedChangeListener listener;

    public CheckBoxInListView(Context context) {
        super(context);
    }

    public CheckBoxInListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckBoxInListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
        super.setOnCheckedChangeListener(listener);
    }

    public void setInitialChecked(boolean checked) {
        super.setOnCheckedChangeListener(null);
        setChecked(checked);
        super.setOnCheckedChangeListener(listener);
    }
}
