/*
 * Shows a fixed-width confirm dialog with an optional message, an optional HTML body and up to two
 * buttons, configured through CommonDialogBuilder. build() copies the builder into the dialog.
 * onCreate inflates the layout and sets the window width to 280dp, then applyContent fills the
 * views, applies cancel settings and wires the buttons. show() and dismiss() do nothing when the
 * context is null or is a finishing or destroyed Activity.
 */
package com.zenvetia.core.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.zenvetia.core.RStyle;
import com.zenvetia.core.databinding.DialogBaseBinding;

public class CommonDialog extends Dialog {

    /**
     * May be any Context; only an Activity context is checked for being finished or destroyed.
     */
    private Context context;
    /**
     * Filled from the builder's title and shown in the title view.
     */
    private String message;
    private int messageMaxLines;
    /**
     * Filled from the builder's content and rendered as HTML in the content view.
     */
    private String htmlText;
    private String positiveText;
    private String negativeText;
    private int gravity;
    private View.OnClickListener positiveListener;
    private View.OnClickListener negativeListener;
    private boolean cancelable;
    private boolean canceledOnTouchOutside;
    private OnCancelListener cancelListener;
    private DialogCallback positiveCallback;
    private DialogCallback negativeCallback;
    /**
     * A color resource id, resolved with ContextCompat only when the negative button is given
     * text.
     */
    private int negativeTextColor;

    /**
     * Set once in onCreate and used by every view update afterwards.
     */
    private DialogBaseBinding binding;

    @Override
    public void dismiss() {
        // Dismissing a dialog whose Activity window is going away can throw, so the call is
        // skipped.
        if (isContextGone()) {
            return;
        }
        super.dismiss();
    }

    /**
     * Call only after onCreate has run, e.g. after show(); before that binding is null and this
     * throws NullPointerException.
     */
    public void setExtraText(String s) {
        binding.secondTitle.setVisibility(View.VISIBLE);
        binding.secondTitle.setText(s);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogBaseBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        if (getWindow() != null) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            if (params != null) {
                // 280dp is converted to pixels by DensityUtils.dp2px; the height keeps whatever
                // the window attributes already hold.
                params.width = (int) (DensityUtils.dp2px(context, 280));
                getWindow().setAttributes(params);
            }
        }
        // Runs after setContentView because it writes into the inflated views.
        applyContent();
    }

    @Override
    public void show() {
        // Showing on a finishing or destroyed Activity fails with a window token error, so show()
        // returns quietly instead.
        if (isContextGone()) {
            return;
        }
        super.show();
    }

    private void applyContent() {
        if (!TextUtils.isEmpty(message)) {
            // The builder supplies 1 as maxLines, so a long message is cut to a single line.
            binding.title.setMaxLines(messageMaxLines);
            binding.title.setText(message);
            // The body text color depends on whether a message is present: color_value_888888 with
            // one, color_value_323232 without.
            binding.contentText.setTextColor(ContextCompat.getColor(context, com.zenvetia.core.ColorRes.color_value_888888));
        } else {
            binding.title.setVisibility(View.GONE);
            binding.contentText.setTextColor(ContextCompat.getColor(context, com.zenvetia.core.ColorRes.color_value_323232));
        }
        if (!TextUtils.isEmpty(htmlText)) {
            // Gravity defaults to CENTER and is applied only when HTML content is present.
            binding.contentText.setGravity(gravity);
            binding.contentText.setText(Html.fromHtml(htmlText));
        }
        if (!TextUtils.isEmpty(positiveText)) {
            binding.leftButton.setText(positiveText);
        } else {
            // Without positive text the left button and the midLine view are hidden, leaving only
            // the right button.
            binding.leftButton.setVisibility(View.GONE);
            binding.midLine.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(negativeText)) {
            // The right button stays visible even without text; only its label and color depend on
            // negativeText.
            binding.rightButton.setText(negativeText);
            binding.rightButton.setTextColor(ContextCompat.getColor(context, negativeTextColor));
        }
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        setCancelable(cancelable);
        // A null cancelListener clears any listener set earlier.
        setOnCancelListener(cancelListener);
        bindButtonListeners();
    }

    private boolean isContextGone() {
        if (context == null) {
            return true;
        }
        if (context instanceof Activity) {
            Activity act = (Activity) context;
            return act.isFinishing() || act.isDestroyed();
        }
        return false;
    }

    private void bindButtonListeners() {
        binding.leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A listener takes precedence over a callback: the dialog is dismissed first, then
                // the listener receives the left button view.
                if (positiveListener != null) {
                    dismiss();
                    positiveListener.onClick(binding.leftButton);
                } else if (positiveCallback != null) {
                    // The callback receives the dialog and the dialog stays open, so the callback
                    // decides whether to dismiss.
                    positiveCallback.onAction(CommonDialog.this);
                } else {
                    // With neither set, the button only closes the dialog.
                    dismiss();
                }
            }
        });
        binding.rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same precedence as the left button, using the negative listener and callback.
                if (negativeListener != null) {
                    dismiss();
                    negativeListener.onClick(binding.rightButton);
                } else if (negativeCallback != null) {
                    negativeCallback.onAction(CommonDialog.this);
                } else {
                    dismiss();
                }
            }
        });
    }

    /**
     * Maps the builder's title to message and its content to htmlText; every other field is copied
     * under the same name.
     */
    private CommonDialog(CommonDialogBuilder builder) {
        super(builder.context, builder.theme);
        this.context = builder.context;
        this.message = builder.title;
        this.messageMaxLines = builder.maxLines;
        this.htmlText = builder.content;
        this.positiveText = builder.positiveText;
        this.negativeText = builder.negativeText;
        this.gravity = builder.gravity;
        this.positiveListener = builder.positiveListener;
        this.negativeListener = builder.negativeListener;
        this.cancelable = builder.cancelable;
        this.canceledOnTouchOutside = builder.canceledOnTouchOutside;
        this.cancelListener = builder.cancelListener;
        this.positiveCallback = builder.positiveCallback;
        this.negativeCallback = builder.negativeCallback;
        this.negativeTextColor = builder.negativeTextColor;
    }

    public interface DialogCallback {
        /**
         * Receives this dialog so the handler can dismiss it or keep it open.
         */
        void onAction(Dialog dialog);
    }

    public static final class CommonDialogBuilder {
        private Context context;
        private String title;
        private int maxLines = 1;
        private String content;
        private String positiveText;
        private String negativeText;
        private int gravity;
        private View.OnClickListener positiveListener;
        private View.OnClickListener negativeListener;
        /**
         * Back-press and outside-touch cancel both default to on.
         */
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        private OnCancelListener cancelListener;
        private DialogCallback positiveCallback;
        private DialogCallback negativeCallback;
        /**
         * Default color resource for the negative label, replaced by setNegativeTextColor.
         */
        private int negativeTextColor = com.zenvetia.core.ColorRes.color_value_0577ff;
        private int theme;

        public CommonDialogBuilder(Context context) {
            // Falls back to RStyle.commonDialogTheme.
            this(context, RStyle.commonDialogTheme);
        }

        public CommonDialogBuilder(Context context, int theme) {
            this.context = context;
            this.theme = theme;
            // Centres the HTML content unless setGravity overrides it.
            this.gravity = Gravity.CENTER;
        }

        public CommonDialog build() {
            return new CommonDialog(this);
        }

        public CommonDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public CommonDialogBuilder setTitle(int titleId) {
            // Resolves the string immediately, so context must be non-null when this or any other
            // resource-id setter is called.
            this.title = context.getString(titleId);
            return this;
        }

        public CommonDialogBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        public CommonDialogBuilder setContent(int contentId) {
            this.content = context.getString(contentId);
            return this;
        }

        public CommonDialogBuilder setPositiveText(String text) {
            this.positiveText = text;
            return this;
        }

        public CommonDialogBuilder setPositiveText(int textId) {
            this.positiveText = context.getString(textId);
            return this;
        }

        /**
         * Takes precedence over setPositiveCallback when both are set.
         */
        public CommonDialogBuilder setPositiveListener(View.OnClickListener l) {
            this.positiveListener = l;
            return this;
        }

        public CommonDialogBuilder setPositiveCallback(DialogCallback callback) {
            this.positiveCallback = callback;
            return this;
        }

        public CommonDialogBuilder setNegativeText(String text) {
            this.negativeText = text;
            return this;
        }

        public CommonDialogBuilder setNegativeText(int textId) {
            this.negativeText = context.getString(textId);
            return this;
        }

        public CommonDialogBuilder setNegativeCallback(DialogCallback callback) {
            this.negativeCallback = callback;
            return this;
        }

        /**
         * Expects a color resource id, not a resolved color value.
         */
        public CommonDialogBuilder setNegativeTextColor(@ColorRes int color) {
            this.negativeTextColor = color;
            return this;
        }

        public CommonDialogBuilder setNegativeListener(View.OnClickListener l) {
            this.negativeListener = l;
            return this;
        }

        public CommonDialogBuilder setCanceledOnTouchOutside(boolean b) {
            this.canceledOnTouchOutside = b;
            return this;
        }

        public CommonDialogBuilder setCancelable(boolean b) {
            this.cancelable = b;
            return this;
        }

        public CommonDialogBuilder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

    }

}
