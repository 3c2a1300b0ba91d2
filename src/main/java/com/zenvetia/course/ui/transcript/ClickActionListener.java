/*
 * Callback contract for a clickability check, view selection and clicks.
 */
package com.zenvetia.course.ui.transcript;

import android.view.View;

public interface ClickActionListener {
    public void onViewSelected(View view);

    public boolean isClickable();

    public void onClick(View view);
}
