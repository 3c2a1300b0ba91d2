/*
 * Passes each click on to a shared ClickCallback together with the position fixed at construction,
 * so one callback can serve many views and tell them apart.
 */
package com.zenvetia.course.listener;

import android.view.View;

/**
 * 根据位置区分多个同样类型的View
 */

public final class PositionClickListener implements View.OnClickListener{

    final ClickCallback listener;

    final int position;

    public PositionClickListener(ClickCallback listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        listener._internalCallbackOnClick(position, v);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int position, View v);
    }
}
