/*
 * Binds the package choice dialog layout: a LinearLayout root with cancel and done text views and
 * a WheelView from the core package. Creation runs through inflate into bind, which fetches the
 * three children by id and throws on the first missing one.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.core.ui.customView.pickerViewWheel.WheelView;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class DialogChoosePackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDone;

  /**
   * Typed as the project's own WheelView, so the view under the wheelView id must be that class or
   * a subclass.
   */
  @NonNull
  public final WheelView wheelView;

  private DialogChoosePackageBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvDone, @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoosePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoosePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.dialog_choose_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is applied to the new root whether or not it was attached, so both overloads share the
    // same checks.
    return bind(root);
  }

  @NonNull
  public static DialogChoosePackageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = CourseViewIds.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = CourseViewIds.tv_done;
      TextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      // This is the last lookup. Unlike the other ids it is camelCase in the resources, and its
      // field name matches it directly.
      id = CourseViewIds.wheelView;
      WheelView wheelView = rootView.findViewById(id);
      if (wheelView == null) {
        break missingId;
      }

      return new DialogChoosePackageBinding((LinearLayout) rootView, tvCancel, tvDone, wheelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
