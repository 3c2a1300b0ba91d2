/*
 * Builds a bottom-anchored, full-width action sheet: ActionSheetBuilder collects the options,
 * build() hands them to the private constructor, and onCreate inflates the layout, sizes the
 * window and adds one tappable row per item. Rows report their zero-based index through
 * ItemClickListener and may dismiss the sheet first. The bottom text view dismisses the sheet and
 * calls onDismiss. All configuration is read in onCreate, so it must be complete before the dialog
 * is first shown.
 */
package com.zenvetia.core.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zenvetia.core.ColorRes;
import com.zenvetia.core.RStyle;
import com.zenvetia.core.databinding.DialogActionSheetBinding;

public class ActionSheetDialog extends Dialog {
    private Context context;
    private String title;
    private String[] items;
    private ItemClickListener listener;
    private boolean cancelable;
    private boolean canceledOnTouchOutside;
    /**
     * When true, a row click dismisses the sheet before the listener runs; the builder's default
     * of true is passed through unchanged.
     */
    private boolean dismissOnItemClick;

    /**
     * Null until onCreate runs, so views can only be touched from onCreate onward.
     */
    private DialogActionSheetBinding binding;

    public interface ItemClickListener {
        /**
         * which is the zero-based position in the items array, e.g. 1 for the second row.
         */
        void onItemClick(int which);

        /**
         * Called only from the bottom text view's click, after dismiss(); cancelling with back or
         * an outside touch does not call it.
         */
        void onDismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogActionSheetBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        // Runs after setContentView so the window attributes apply to the inflated content.
        configureWindow();
        populateViews();
    }

    private void configureWindow() {
        Window window = getWindow();
        // Gravity is set directly on the window, while width and height are written into the
        // attribute object and pushed back by setAttributes.
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    private void populateViews() {
        // set title
        if (!TextUtils.isEmpty(title)) {
            binding.tvCancel.setText(title);
        }

        // set item view
        if (items != null && items.length > 0) {
            // Each item becomes a 50dp-high, full-width row; three items give the container row,
            // divider, row, divider, row.
            for (int i = 0; i < items.length; i++) {
                binding.llButtons.addView(
                        createItemView(i),
                        new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                (int) DensityUtils.dp2px(context, 50))
                );
                // Dividers are skipped after the last row, so n items yield n - 1 dividers of
                // 0.5dp.
                if (i != items.length - 1) {
                    binding.llButtons.addView(
                            createDivider(),
                            new ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    (int) DensityUtils.dp2px(context, 0.5f))
                    );
                }
            }
        }

        // Cancel flags come from the values copied at construction, so builder changes made after
        // build() have no effect on this sheet.
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        setCancelable(cancelable);
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
    }

    /**
     * index is captured as final so each row's listener reports its own position.
     */
    private TextView createItemView(final int index) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(15);
        textView.setTextColor(ContextCompat.getColor(context, ColorRes.color_value_323232));
        textView.setText(items[index]);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the callback means the listener runs with the sheet already
                // closing.
                if (dismissOnItemClick) {
                    dismiss();
                }
                if (listener != null) {
                    listener.onItemClick(index);
                }
            }
        });
        return textView;
    }

    private View createDivider() {
        View view = new View(context);
        view.setBackgroundColor(ContextCompat.getColor(context, ColorRes.color_value_e5e5e5));
        return view;
    }

    /**
     * Copies every builder field, so the builder can build further sheets without affecting this
     * one; only the items array is shared.
     */
    private ActionSheetDialog(ActionSheetBuilder builder) {
        super(builder.context, builder.theme);
        this.context = builder.context;
        this.title = builder.title;
        this.items = builder.items;
        this.listener = builder.listener;
        this.cancelable = builder.cancelable;
        this.canceledOnTouchOutside = builder.canceledOnTouchOutside;
        this.dismissOnItemClick = builder.dismissOnItemClick;
    }

    public static final class ActionSheetBuilder {

        private Context context;
        private String title;
        private String[] items;
        private ItemClickListener listener;
        /**
         * Back-press cancel, outside-touch cancel and dismiss-on-click all default to on.
         */
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        private boolean dismissOnItemClick = true;
        private int theme;

        public ActionSheetBuilder(Context context) {
            // Falls back to RStyle.shareDialogTheme when no theme is given.
            this(context, RStyle.shareDialogTheme);
        }

        public ActionSheetBuilder(Context context, int theme) {
            this.context = context;
            this.theme = theme;
        }

        public ActionSheetDialog build() {
            return new ActionSheetDialog(this);
        }

        public ActionSheetBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * The varargs array is kept as given, not copied; calling with no arguments stores an
         * empty array, which adds no rows.
         */
        public ActionSheetBuilder setItems(String... items) {
            this.items = items;
            return this;
        }

        public ActionSheetBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public ActionSheetBuilder setListener(ItemClickListener listener) {
            this.listener = listener;
            return this;
        }

    }
}
