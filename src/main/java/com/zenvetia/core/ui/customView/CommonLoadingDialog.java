/*
 * Shows a dialog with a looping frame animation and a line of text while work runs. onCreate
 * inflates the layout, onStart attaches and starts the animation, and onStop stops it, so the
 * animation runs only while the dialog is visible. show and dismiss do nothing when the context is
 * an Activity that is finishing or destroyed. setMessage writes into the inflated layout, so it
 * works only once the dialog has been shown or created.
 */
package com.zenvetia.core.ui.customView;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.zenvetia.core.DrawableRes;
import com.zenvetia.core.RStyle;
import com.zenvetia.core.databinding.DialogLoadingBinding;

/**
 * 显示加载文案的通用动画dialog
 */
public class CommonLoadingDialog extends Dialog {

    /**
     * Constructor context, used for inflation, for resources and for the Activity lifecycle checks
     * in show and dismiss.
     */
    private Context context;
    /**
     * Loaded once on first start and reused on every later show.
     */
    private AnimationDrawable animation;
    private DialogLoadingBinding binding;

    public CommonLoadingDialog(Context context) {
        this(context, RStyle.loadingDialogTheme);
        this.context = context;
    }

    public CommonLoadingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    private void startLoadingAnimation() {
        if(animation == null) {
            // The cast requires the resource to be an animation-list drawable.
            animation = (AnimationDrawable) ResourcesCompat.getDrawable(context.getResources(), DrawableRes.loading_animation_header, null);
        }
        // setBackground exists from API 16; older releases use the deprecated
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            binding.loadingImage.setBackground(animation);
        } else {
            binding.loadingImage.setBackgroundDrawable(animation);
        }
        animation.start();
    }

    public void setMessage(String message) {
        binding.loadingText.setText(message);
    }

    @Override
    public void dismiss() {
        // A dialog that is not showing is left alone, so repeated dismiss calls are harmless.
        if(context == null || !isShowing()) {
            return;
        }
        if(context instanceof Activity) {
            Activity activity = (Activity) this.context;
            // Skips dismissing while the owning Activity is going away.
            if(activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DialogLoadingBinding.inflate(inflater);
        setContentView(binding.getRoot());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Restarts the animation each time the dialog becomes visible again.
        startLoadingAnimation();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops only a running animation, so a stop before any start is skipped.
        if(animation != null && animation.isRunning()) {
            animation.stop();
        }
    }

    @Override
    public void show() {
        if(context == null) {
            return;
        }
        if(context instanceof Activity) {
            Activity activity = (Activity) this.context;
            if(activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }
        super.show();
    }
}
