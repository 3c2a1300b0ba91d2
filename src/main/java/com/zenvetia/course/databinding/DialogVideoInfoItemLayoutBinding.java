/*
 * Binds the dialog_video_info_item_layout layout, a LinearLayout root holding two TextViews,
 * content and title. inflate builds the tree and bind finds both TextViews by id and keeps them in
 * final fields. It throws with the missing view's resource name if either one is absent.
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

public final class DialogVideoInfoItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvVideoInfoItemContent;

  @NonNull
  public final TextView tvVideoInfoItemTitle;

  private DialogVideoInfoItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvVideoInfoItemContent, @NonNull TextView tvVideoInfoItemTitle) {
    this.rootView = rootView;
    this.tvVideoInfoItemContent = tvVideoInfoItemContent;
    this.tvVideoInfoItemTitle = tvVideoInfoItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoInfoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoInfoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, so bind always gets this
    // layout's root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(LayoutIds.dialog_video_info_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoInfoItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The content view is checked before the title, so when both are missing the error names
    // tvVideoInfoItemContent.
    missingId: {
      id = CourseViewIds.tvVideoInfoItemContent;
      TextView tvVideoInfoItemContent = rootView.findViewById(id);
      if (tvVideoInfoItemContent == null) {
        break missingId;
      }

      id = CourseViewIds.tvVideoInfoItemTitle;
      TextView tvVideoInfoItemTitle = rootView.findViewById(id);
      if (tvVideoInfoItemTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DialogVideoInfoItemLayoutBinding((LinearLayout) rootView, tvVideoInfoItemContent,
          tvVideoInfoItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
