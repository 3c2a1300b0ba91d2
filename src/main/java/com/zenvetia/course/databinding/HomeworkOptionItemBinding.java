/*
 * Holds typed references to the three views of a homework option item (option text, icon and
 * title) under a LinearLayout root. Both inflate overloads pass the inflated tree to bind. bind
 * resolves the ids in order and throws a NullPointerException naming the first one missing, so a
 * returned binding always has all three views.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.ui.vip.exercise.ImageTextLayout;

public final class HomeworkOptionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView homeworkOption;

  @NonNull
  public final ImageView homeworkOptionIcon;

  @NonNull
  public final ImageTextLayout homeworkTitle;

  /**
   * Private, so instances come only through bind after all three lookups have succeeded.
   */
  private HomeworkOptionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView homeworkOption, @NonNull ImageView homeworkOptionIcon,
      @NonNull ImageTextLayout homeworkTitle) {
    this.rootView = rootView;
    this.homeworkOption = homeworkOption;
    this.homeworkOptionIcon = homeworkOptionIcon;
    this.homeworkTitle = homeworkTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeworkOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeworkOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false takes layout params from the parent; addView then
    // attaches only when asked, and it needs a non-null parent.
    View root = inflater.inflate(LayoutIds.homework_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeworkOptionItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checked first, so when several views are missing, the error names homework_option.
      id = CourseViewIds.homework_option;
      TextView homeworkOption = rootView.findViewById(id);
      if (homeworkOption == null) {
        break missingId;
      }

      id = CourseViewIds.homework_option_icon;
      ImageView homeworkOptionIcon = rootView.findViewById(id);
      if (homeworkOptionIcon == null) {
        break missingId;
      }

      id = CourseViewIds.homework_title;
      ImageTextLayout homeworkTitle = rootView.findViewById(id);
      if (homeworkTitle == null) {
        break missingId;
      }

      // Unlike the question bindings, this layout's root must be a LinearLayout; any other root
      // type throws ClassCastException.
      return new HomeworkOptionItemBinding((LinearLayout) rootView, homeworkOption,
          homeworkOptionIcon, homeworkTitle);
    }
    // Example: a layout lacking homework_title fails here with a message ending in
    // ":id/homework_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
