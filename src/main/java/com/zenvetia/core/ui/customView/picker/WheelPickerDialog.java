/*
 * Shows a single WheelView bound to the caller's adapter and reports the chosen position back with
 * that same adapter, so the caller can map the index to its own data.
 */
package com.zenvetia.core.ui.customView.picker;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.zenvetia.core.R;
import com.zenvetia.core.ViewIds;
import com.zenvetia.core.ui.customView.pickerViewWheel.WheelView;
import com.zenvetia.core.ui.customView.wheel.WheelTextAdapter;

/**
 * Bottom dialog with one wheel over the adapter's items, starting on initPos. "Done" hands the
 * item under the middle line to the listener and closes; "cancel" only closes.
 */
public class WheelPickerDialog extends Dialog {

    public interface OnWheelSelectListener {
        void onSelected(WheelTextAdapter adapter, int position);
    }

    private final WheelTextAdapter adapter;
    private final int initPos;
    private final OnWheelSelectListener listener;

    public WheelPickerDialog(Context context, WheelTextAdapter adapter, int initPos, OnWheelSelectListener listener) {
        super(context);
        this.adapter = adapter;
        this.initPos = initPos;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requestWindowFeature above must run before this; the window is then pinned to the bottom
        // at full width and content height.
        setContentView(R.layout.dialog_one_picker);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        final WheelView wheel = findViewById(ViewIds.wheelView);
        wheel.setViewAdapter(adapter);
        // WheelView clamps an out-of-range position to the first or last item, or wraps it on a
        // cyclic wheel; an empty adapter leaves the wheel on 0.
        wheel.setCurrentItem(initPos);
        findViewById(ViewIds.cancel).setOnClickListener(v -> dismiss());
        findViewById(ViewIds.done).setOnClickListener(v -> {
            // Dismisses before reporting; the wheel keeps its current item, so the position read
            // afterwards is still the one shown.
            dismiss();
            if (listener != null) {
                listener.onSelected(adapter, wheel.getCurrentItem());
            }
        });
    }
}
