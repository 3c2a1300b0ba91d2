/*
 * Declares the data-binding class for the select dialog layout, with a LinearLayout root and a
 * label text view as fields. Instances come from inflate, which routes through
 * inflateWithComponent to ViewDataBinding.inflateInternal with the default binding component.
 * setCallback is left abstract for a concrete subclass to implement.
 */
package com.zenvetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.core.LayoutIds;
import com.zenvetia.core.ui.customView.SelectDialog;

/**
 * Inflate:<br>
 * {@code DialogSelectBinding root = DialogSelectBinding.inflate(LayoutInflater)}
 *
 *    Layout File: dialog_select
 */
public abstract class DialogSelectBinding extends ViewDataBinding {
	@NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView label;

	protected DialogSelectBinding(Object bindingComponent, View rootView, int localFieldCount,
        LinearLayout root, TextView label) {
		super(bindingComponent, rootView, localFieldCount);
        this.root = root;
        this.label = label;
    }

	@NonNull
    public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

	@Deprecated
    @NonNull
    public static DialogSelectBinding inflateWithComponent(@NonNull LayoutInflater
      inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so this call never attaches the
        // binding's root to a container.
        return ViewDataBinding.<DialogSelectBinding>inflateInternal(inflater, LayoutIds.dialog_select, null, false, component);
    }

	public abstract void setCallback(@Nullable SelectDialog callback);
}
