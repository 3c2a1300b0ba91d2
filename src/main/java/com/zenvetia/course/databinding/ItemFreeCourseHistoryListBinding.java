/*
 * Binds the head image and the name text of a history list item, rooted in a RelativeLayout, to
 * public final fields. inflate creates the layout and passes its root to bind. bind looks up both
 * children by id in turn and builds the binding only if both exist; otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ItemFreeCourseHistoryListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView itemFreeCourseHistoryHead;

  @NonNull
  public final TextView itemFreeCourseHistoryName;

  /**
   * Only bind calls this private constructor, after both lookups have succeeded, so neither field
   * holds null.
   */
  private ItemFreeCourseHistoryListBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView itemFreeCourseHistoryHead,
      @NonNull TextView itemFreeCourseHistoryName) {
    this.rootView = rootView;
    this.itemFreeCourseHistoryHead = itemFreeCourseHistoryHead;
    this.itemFreeCourseHistoryName = itemFreeCourseHistoryName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeCourseHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeCourseHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. Attaching happens through addView below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(LayoutIds.item_free_course_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeCourseHistoryListBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id still in "id".
    int id;
    missingId: {
      id = CourseViewIds.item_free_course_history_head;
      SimpleDraweeView itemFreeCourseHistoryHead = rootView.findViewById(id);
      if (itemFreeCourseHistoryHead == null) {
        break missingId;
      }

      // This lookup is reached only when the head view was found. If both views are missing, the
      // head id is the one reported.
      id = CourseViewIds.item_free_course_history_name;
      TextView itemFreeCourseHistoryName = rootView.findViewById(id);
      if (itemFreeCourseHistoryName == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a root of another class throws ClassCastException
      // here.
      return new ItemFreeCourseHistoryListBinding((RelativeLayout) rootView,
          itemFreeCourseHistoryHead, itemFreeCourseHistoryName);
    }
    // Turns the failed numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
