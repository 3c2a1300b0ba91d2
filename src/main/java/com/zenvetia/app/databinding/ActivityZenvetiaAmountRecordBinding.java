/*
 * Inflates the coin record layout and keeps only its root LinearLayout, exposing no child views.
 * There are no lookups, so bind can fail only on a null or wrongly typed root.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenvetia.shangxue.youtu.R;

/**
 * View binding for activity_zenvetia_amount_record: the coin record screen, whose fragments go into the layout container.
 */
public final class ActivityZenvetiaAmountRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityZenvetiaAmountRecordBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZenvetiaAmountRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZenvetiaAmountRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached and then added by hand, so the parent still supplies layout params. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_zenvetia_amount_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZenvetiaAmountRecordBinding bind(@NonNull View rootView) {
    // Explicit check, because no child lookup exists that would otherwise fail. A root that is not
    // a LinearLayout fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ActivityZenvetiaAmountRecordBinding((LinearLayout) rootView);
  }
}
