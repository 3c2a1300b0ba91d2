/*
 * Assembles a plain dialog from Builder settings. build creates it through the private
 * constructor, applies the view, cancel behaviour and window size, and returns it without showing
 * it.
 */
package com.zenvetia.core.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Centred dialog around a view of the caller's, built with {@link Builder}: the view, its size
 * and whether back / outside taps close it.
 */
public class ShareDialog extends Dialog {

    private ShareDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private View view;
        /**
         * Both default to wrapping the view's content.
         */
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        /** Pixels, or the ViewGroup.LayoutParams constants. */
        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public ShareDialog build() {
            ShareDialog dialog = new ShareDialog(context);
            // The feature request has to precede setContentView; without a view set, the dialog is
            // built with no content.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (view != null) {
                dialog.setContentView(view);
            }
            // One flag governs both the back key and taps outside the dialog.
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background leaves only the caller's view visible, and
                // setLayout sizes the window to the builder's width and height.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(width, height);
            }
            return dialog;
        }
    }
}
