/*
 * Gives typed access to layout option_item: a LinearLayout root with a TextView and an
 * ImageTextLayout, each kept in a final field. inflate inflates the layout and calls bind. bind
 * finds both children by id and throws with the missing view's resource name if either is absent.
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

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.ui.vip.exercise.ImageTextLayout;

public final class OptionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView option;

  @NonNull
  public final ImageTextLayout title;

  private OptionItemBinding(@NonNull LinearLayout rootView, @NonNull TextView option,
      @NonNull ImageTextLayout title) {
    this.rootView = rootView;
    this.option = option;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the inflated LinearLayout itself. Attaching, when
    // requested, is done below.
    View root = inflater.inflate(LayoutIds.option_item, parent, false);
    // Precondition: attachToParent true requires a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = CourseViewIds.option;
      TextView option = rootView.findViewById(id);
      if (option == null) {
        break missingId;
      }

      // Reached only if option was found. If both views are missing, the exception names option,
      // not title.
      id = CourseViewIds.title;
      ImageTextLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new OptionItemBinding((LinearLayout) rootView, option, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
