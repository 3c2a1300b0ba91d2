package com.zenvetia.core.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.zenvetia.core.R;
import com.zenvetia.core.ViewIds;

/**
 * Short toasts: plain text, or text under an animated icon (a Lottie file of res/raw, such as
 * json_complete, json_warning, json_error). An empty text shows nothing.
 */
public class ToastHelper {

    private static final int ICON_SUCCESS = R.raw.json_complete;
    private static final int ICON_ERROR = R.raw.json_error;

    public static void showToast(Context context, CharSequence text) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> showToast(context, text));
            return;
        }
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int textResId) {
        if (context != null) {
            showToast(context, context.getString(textResId));
        }
    }

    /** The text under the icon animation of the raw resource. */
    public static void showToast(Context context, int iconRawResId, CharSequence text) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> showToast(context, iconRawResId, text));
            return;
        }
        Context appContext = context.getApplicationContext();
        View view = LayoutInflater.from(appContext).inflate(R.layout.toast_icon, null);
        LottieAnimationView icon = view.findViewById(ViewIds.lav_toast);
        // A broken animation file leaves the icon empty; the text still shows.
        icon.setFailureListener(error -> { });
        icon.setAnimation(iconRawResId);
        icon.playAnimation();
        ((TextView) view.findViewById(R.id.text_toast)).setText(text);
        Toast toast = new Toast(appContext);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void show(Context context, CharSequence text) {
        showToast(context, text);
    }

    public static void show(Context context, int textResId) {
        showToast(context, textResId);
    }

    public static void show(Context context, int iconRawResId, CharSequence text) {
        showToast(context, iconRawResId, text);
    }

    /** A short toast of the text, made but not shown (for a caller that shows it later). */
    public static Toast makeToast(Context context, CharSequence text) {
        return Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
    }

    public static void showShort(Context context, CharSequence text) {
        showToast(context, text);
    }

    public static void showShort(Context context, int textResId) {
        showToast(context, textResId);
    }

    public static void showShortText(Context context, CharSequence text) {
        showToast(context, text);
    }

    public static void showShortToast(Context context, CharSequence text) {
        showToast(context, text);
    }

    public static void showMsg(Context context, CharSequence text) {
        showToast(context, text);
    }

    public static void showToastText(Context context, CharSequence text) {
        showToast(context, text);
    }

    public static void showToastMessage(Context context, CharSequence text) {
        showToast(context, text);
    }

    public static void showToastById(Context context, int textResId) {
        showToast(context, textResId);
    }

    public static void showToastRes(Context context, int textResId) {
        showToast(context, textResId);
    }

    public static void showAnimToast(Context context, int iconRawResId, CharSequence text) {
        showToast(context, iconRawResId, text);
    }

    public static void showAnimatedToast(Context context, int iconRawResId, CharSequence text) {
        showToast(context, iconRawResId, text);
    }

    public static void showAnimationToast(Context context, int iconRawResId, CharSequence text) {
        showToast(context, iconRawResId, text);
    }

    public static void showIconToast(Context context, int iconRawResId, CharSequence text) {
        showToast(context, iconRawResId, text);
    }

    public static void showImageToast(Context context, int iconRawResId, CharSequence text) {
        showToast(context, iconRawResId, text);
    }

    public static void showToastWithIcon(Context context, int iconRawResId, CharSequence text) {
        showToast(context, iconRawResId, text);
    }

    public static void showWithIcon(Context context, int iconRawResId, CharSequence text) {
        showToast(context, iconRawResId, text);
    }

    public static void showSuccess(Context context, CharSequence text) {
        showToast(context, ICON_SUCCESS, text);
    }

    public static void showSuccessToast(Context context, CharSequence text) {
        showToast(context, ICON_SUCCESS, text);
    }

    public static void showError(Context context, CharSequence text) {
        showToast(context, ICON_ERROR, text);
    }

    public static void showErrorToast(Context context, CharSequence text) {
        showToast(context, ICON_ERROR, text);
    }

    public static void showFail(Context context, CharSequence text) {
        showToast(context, ICON_ERROR, text);
    }

    public static void showFailureToast(Context context, CharSequence text) {
        showToast(context, ICON_ERROR, text);
    }
}
