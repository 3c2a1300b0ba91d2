/*
 * Binds the view_courseware_dialog layout to two typed fields: an ImageView and a ListView under a
 * LinearLayout root. inflate always ends in bind, which finds the image first and the list second
 * by ID. If either is absent, bind throws a NullPointerException naming the first one missing, so
 * a constructed binding always holds both views.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ViewCoursewareDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView viewCoursewareCanel;

  @NonNull
  public final ListView viewCoursewareListview;

  private ViewCoursewareDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView viewCoursewareCanel, @NonNull ListView viewCoursewareListview) {
    this.rootView = rootView;
    this.viewCoursewareCanel = viewCoursewareCanel;
    this.viewCoursewareListview = viewCoursewareListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCoursewareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCoursewareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches here; the addView below does
    // that. parent must therefore be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.view_courseware_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCoursewareDialogBinding bind(@NonNull View rootView) {
    // The first required view that is missing leaves the block with its ID still in "id".
    int id;
    missingId: {
      id = CourseViewIds.view_courseware_canel;
      ImageView viewCoursewareCanel = rootView.findViewById(id);
      if (viewCoursewareCanel == null) {
        break missingId;
      }

      id = CourseViewIds.view_courseware_listview;
      ListView viewCoursewareListview = rootView.findViewById(id);
      if (viewCoursewareListview == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass, so a wrong root type shows up as
      // ClassCastException rather than a missing-ID message.
      return new ViewCoursewareDialogBinding((LinearLayout) rootView, viewCoursewareCanel,
          viewCoursewareListview);
    }
    // If the image is found but the list is absent, id still holds view_courseware_listview and
    // that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
