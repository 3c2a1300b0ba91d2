/*
 * Shows a full-width dialog at the bottom of the screen with one text row per option. Tapping a
 * row calls the listener paired with it by index, passing the dialog so the listener can dismiss
 * it. The rows are built in onCreate, and only when both lists are non-empty and the same size;
 * otherwise the inflated layout is left unchanged. The confirm listener, if given, goes on the
 * label view.
 */
package com.zenvetia.core.ui.customView;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.zenvetia.core.ColorRes;
import com.zenvetia.core.databinding.DialogSelectBinding;
import com.zenvetia.core.utils.DensityUtils;

import java.util.List;

public class SelectDialog extends Dialog{

    /**
     * Gets the dialog so the handler can dismiss it or read its state.
     */
    public interface OptionClickListener {
        void onOptionClick(SelectDialog dialog);
    }
    private DialogSelectBinding binding;
    private Context context;
    private List<String> options;
    private List<OptionClickListener> optionActions;
    private View.OnClickListener confirmListener;
    protected SelectDialog(Context context, List<String> options, List<OptionClickListener> optionActions, View.OnClickListener confirmListener) {
        super(context);
        this.context = context;
        this.options = options;
        this.optionActions = optionActions;
        this.confirmListener = confirmListener;
    }

    /**
     * Builds one full-width row with 10dp vertical padding, centred text and a fixed colour.
     */
    private View createOptionView(String option, OptionClickListener action) {
        TextView textView = new TextView(context);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        textView.setLayoutParams(lp);
        textView.setPadding(0, (int) DensityUtils.dpToPx(context, 10), 0, (int)DensityUtils.dpToPx(context,10));
        textView.setText(option);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(ResourcesCompat.getColor(context.getResources(), ColorRes.color_value_323232, null));
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                action.onOptionClick(SelectDialog.this);
            }
        });
        return textView;
    }

    private void bindOptions() {
        if(options == null || options.isEmpty()) {
            return;
        }
        if(optionActions == null || optionActions.isEmpty()) {
            return;
        }
        // Options and listeners are paired by index, so a size mismatch skips building rows
        // entirely.
        if(options.size() != optionActions.size()) {
            return;
        }
        // Clears the root before adding rows so that only the listed options appear.
        binding.root.removeAllViews();
        for(int i = 0, size = options.size(); i < size; i++) {
            binding.root.addView(createOptionView(options.get(i), optionActions.get(i)));
        }
        if(confirmListener != null) {
            binding.label.setOnClickListener(confirmListener);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DialogSelectBinding.inflate(inflater);
        setContentView(binding.getRoot());
        // Makes the dialog available to the layout's data-binding expressions.
        binding.setCallback(this);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Anchors the window to the bottom at full width; the height stays as the theme sets it.
        dialogWindow.setGravity(Gravity.BOTTOM);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        super.onCreate(savedInstanceState);
        // Runs after inflation because it writes into the binding.
        bindOptions();
    }
}
