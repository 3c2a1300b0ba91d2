package com.zenvetia.core.ui.view;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Guide mask over the whole window of a view: a dim layer with the layouts of its items on top.
 * With dismiss-on-click a tap closes it; the back key always does. The dismiss listener learns
 * which one: dismissAsBc is true when the back key closed it.
 */
public class EasyGuideLayer {

    public interface OnDismissListener {
        void onDismiss(boolean dismissAsBc);
    }

    private static final int MASK_COLOR = Color.parseColor("#99000000");

    private final View anchor;
    private final List<GuideItem> items = new ArrayList<>();
    private OnDismissListener dismissListener;
    private boolean dismissOnClick;
    private FrameLayout layer;

    private EasyGuideLayer(View anchor) {
        this.anchor = anchor;
    }

    public static EasyGuideLayer with(View anchor) {
        return new EasyGuideLayer(anchor);
    }

    public EasyGuideLayer setOnDismissListener(OnDismissListener listener) {
        this.dismissListener = listener;
        return this;
    }

    public EasyGuideLayer setDismissOnClick(boolean dismissOnClick) {
        this.dismissOnClick = dismissOnClick;
        return this;
    }

    public EasyGuideLayer addItem(GuideItem item) {
        items.add(item);
        return this;
    }

    /** Lays the mask over the anchor's window; does nothing while it already shows. */
    public void show() {
        if (layer != null || !(anchor.getRootView() instanceof ViewGroup)) {
            return;
        }
        ViewGroup root = (ViewGroup) anchor.getRootView();
        layer = new FrameLayout(anchor.getContext());
        layer.setBackgroundColor(MASK_COLOR);
        LayoutInflater inflater = LayoutInflater.from(anchor.getContext());
        for (GuideItem item : items) {
            inflater.inflate(item.getLayoutRes(), layer, true);
        }
        layer.setClickable(true);
        layer.setOnClickListener(v -> {
            if (dismissOnClick) {
                dismiss(false);
            }
        });
        layer.setFocusableInTouchMode(true);
        layer.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                dismiss(true);
                return true;
            }
            return keyCode == KeyEvent.KEYCODE_BACK;
        });
        root.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        layer.requestFocus();
    }

    private void dismiss(boolean dismissAsBc) {
        if (layer == null) {
            return;
        }
        ((ViewGroup) layer.getParent()).removeView(layer);
        layer = null;
        if (dismissListener != null) {
            dismissListener.onDismiss(dismissAsBc);
        }
    }
}
