/*
 * Wraps the schedule-empty layout, which has no child views bound by id, so the binding holds only
 * its root view; inflate builds that view and bind wraps it.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.LayoutIds;

public final class LayoutScheduleEmptyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutScheduleEmptyBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScheduleEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScheduleEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns this layout's root, which is added to
    // parent only when requested.
    View root = inflater.inflate(LayoutIds.layout_schedule_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScheduleEmptyBinding bind(@NonNull View rootView) {
    // The only check bind makes: with no child ids to look up, a null root is the one failure,
    // reported with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutScheduleEmptyBinding(rootView);
  }
}
