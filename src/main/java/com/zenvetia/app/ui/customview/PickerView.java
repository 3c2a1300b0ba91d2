package com.zenvetia.app.ui.customview;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * The scroll picker of the course module, reporting the index of the picked item.
 */
public class PickerView extends com.zenvetia.course.studypunch.timepicker.PickerView {

    public interface OnSelectListener {
        void onSelect(int index);
    }

    private final List<String> data = new ArrayList<>();

    public PickerView(Context context) {
        super(context);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setData(List<String> datas) {
        data.clear();
        data.addAll(datas);
        super.setData(datas);
    }

    public void setOnSelectListener(final OnSelectListener listener) {
        super.setOnSelectListener(picked -> {
            if (listener != null) {
                listener.onSelect(data.indexOf(picked));
            }
        });
    }
}
