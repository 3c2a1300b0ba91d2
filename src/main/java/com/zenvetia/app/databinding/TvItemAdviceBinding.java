/*
 * Exposes a single TextView as the whole root view of this binding through the ViewBinding getRoot
 * method.
 */
package com.zenvetia.app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TvItemAdviceBinding implements ViewBinding {

    @NonNull
    private TextView rootView;

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }
}
