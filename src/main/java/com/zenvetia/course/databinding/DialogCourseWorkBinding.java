/*
 * Gives typed access to the course-work dialog, a LinearLayout root with a cancel ImageView, title
 * and content TextViews and a ListView. Creation always ends in bind: the inflate overloads
 * inflate the layout, attach it to the parent when asked, then bind it. bind requires all four
 * views and throws on the first missing id rather than returning a partial binding.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class DialogCourseWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView viewCourseWorkCancel;

  @NonNull
  public final TextView viewCourseWorkContent;

  @NonNull
  public final TextView viewCourseWorkTitle;

  @NonNull
  public final ListView viewCoursewareListview;

  private DialogCourseWorkBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView viewCourseWorkCancel, @NonNull TextView viewCourseWorkContent,
      @NonNull TextView viewCourseWorkTitle, @NonNull ListView viewCoursewareListview) {
    this.rootView = rootView;
    this.viewCourseWorkCancel = viewCourseWorkCancel;
    this.viewCourseWorkContent = viewCourseWorkContent;
    this.viewCourseWorkTitle = viewCourseWorkTitle;
    this.viewCoursewareListview = viewCoursewareListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach false, so the returned root is detached and its layout_
    // attributes get no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.dialog_course_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseWorkBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // id is reassigned before each lookup so that, after any break, it names exactly the view that
    // was not found.
    missingId: {
      id = CourseViewIds.view_course_work_cancel;
      ImageView viewCourseWorkCancel = rootView.findViewById(id);
      if (viewCourseWorkCancel == null) {
        break missingId;
      }

      id = CourseViewIds.view_course_work_content;
      TextView viewCourseWorkContent = rootView.findViewById(id);
      if (viewCourseWorkContent == null) {
        break missingId;
      }

      id = CourseViewIds.view_course_work_title;
      TextView viewCourseWorkTitle = rootView.findViewById(id);
      if (viewCourseWorkTitle == null) {
        break missingId;
      }

      // The ListView is looked up last, so it is reported only when the three views before it were
      // all found.
      id = CourseViewIds.view_courseware_listview;
      ListView viewCoursewareListview = rootView.findViewById(id);
      if (viewCoursewareListview == null) {
        break missingId;
      }

      return new DialogCourseWorkBinding((LinearLayout) rootView, viewCourseWorkCancel,
          viewCourseWorkContent, viewCourseWorkTitle, viewCoursewareListview);
    }
    // Builds the error text from the resource name rather than the raw integer, so the exception
    // reads as the id's entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
