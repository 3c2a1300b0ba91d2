/*
 * Shows a loading dialog with a message and a frame animation, built from layout resources. It is
 * centred and dims the screen behind it lightly. An outside touch does not close it, but the back
 * key can cancel it. The message is applied in onCreate, and the animation starts when window
 * focus changes.
 */
package com.zenvetia.core.ui.customView;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvetia.core.ViewIds;
import com.zenvetia.core.LayoutIds;
import com.zenvetia.core.RStyle;

public class TextLoadingDialog extends Dialog {

    /**
     * One theme shared by every instance.
     */
    private static int theme = RStyle.loading_dialog;
    private String message;
    TextView messageView;

    public TextLoadingDialog(Context context, String message) {
        super(context, theme);
        // The window exists once the Dialog constructor returns, so its attributes can be set
        // before any content is.
        this.setupWindow();
        this.message = message;
    }

    private void setupWindow() {
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(true);
        this.getWindow().getAttributes().gravity = Gravity.CENTER;
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        // Dims the content behind the dialog by 20%.
        lp.dimAmount=0.2f;
        this.getWindow().setAttributes(lp);
    }

    public void dismiss(){
        super.dismiss();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(LayoutIds.loading_dialog_layout);
        this.messageView = (TextView)this.findViewById(ViewIds.loading_text);
        this.messageView.setText(message);
    }

    /**
     * Runs on every focus change, whether gained or lost; starting an AnimationDrawable that is
     * already running has no effect. The loading_img background must be an AnimationDrawable.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
        ImageView imageView = (ImageView)this.findViewById(ViewIds.loading_img);
        AnimationDrawable animation = (AnimationDrawable)imageView.getBackground();
        animation.start();
    }

    public void show() {
        super.show();
    }
}
