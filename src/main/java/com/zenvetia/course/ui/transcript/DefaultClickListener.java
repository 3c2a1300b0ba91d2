/*
 * Click listener whose handler does nothing, so clicks are ignored.
 */
package com.zenvetia.course.ui.transcript;

import android.view.View;

class DefaultClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
    }
}
