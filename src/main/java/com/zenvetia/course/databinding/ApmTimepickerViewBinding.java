/*
 * Wraps a layout whose root is itself a TextView, so the root and tvWheel are the same object, and
 * no child lookup is needed.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.LayoutIds;

import java.util.Objects;

public final class ApmTimepickerViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvWheel;

  private ApmTimepickerViewBinding(@NonNull TextView rootView, @NonNull TextView tvWheel) {
    this.rootView = rootView;
    this.tvWheel = tvWheel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ApmTimepickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApmTimepickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(LayoutIds.apm_timepicker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApmTimepickerViewBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException carrying the message "rootView", before
    // any cast.
    Objects.requireNonNull(rootView, "rootView");

    // There is no id lookup: the root must be a TextView, or the cast throws ClassCastException.
    TextView tvWheel = (TextView) rootView;

    return new ApmTimepickerViewBinding((TextView) rootView, tvWheel);
  }
}
