/*
 * Binds a dialog list row with a RelativeLayout root to its download icon and name text. Both
 * inflate methods end in bind, which finds the two children by ID, throws naming the first one
 * absent, and otherwise builds the instance through the private constructor.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ItemViewCourseWorkDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemViewCoursewareDownloadbtn;

  @NonNull
  public final TextView itemViewCoursewareName;

  private ItemViewCourseWorkDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemViewCoursewareDownloadbtn, @NonNull TextView itemViewCoursewareName) {
    this.rootView = rootView;
    this.itemViewCoursewareDownloadbtn = itemViewCoursewareDownloadbtn;
    this.itemViewCoursewareName = itemViewCoursewareName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewCourseWorkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewCourseWorkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only supplies layout params here, and when
    // attachToParent is true it must be non-null because the view is added to it below.
    View root = inflater.inflate(LayoutIds.item_view_course_work_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewCourseWorkDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // A failed lookup breaks out with id still set to that view's ID; for example, if only the
    // name text is absent, the icon check passes and id holds the name's ID when the message is
    // built.
    missingId: {
      id = CourseViewIds.item_view_courseware_downloadbtn;
      ImageView itemViewCoursewareDownloadbtn = rootView.findViewById(id);
      if (itemViewCoursewareDownloadbtn == null) {
        break missingId;
      }

      id = CourseViewIds.item_view_courseware_name;
      TextView itemViewCoursewareName = rootView.findViewById(id);
      if (itemViewCoursewareName == null) {
        break missingId;
      }

      // Requires the layout's top view to be a RelativeLayout, or the cast throws
      // ClassCastException.
      return new ItemViewCourseWorkDialogBinding((RelativeLayout) rootView,
          itemViewCoursewareDownloadbtn, itemViewCoursewareName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
