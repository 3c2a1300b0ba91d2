/*
 * Click listener bound to a fixed position: each click passes that stored position and the clicked
 * view to the callback, so one callback can serve many rows.
 */
package com.zenvetia.core.callback;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    final ClickCallback callback;

    final int position;

    public PositionClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        callback._internalCallbackOnClick(position, view);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int position, View view);
    }
}
