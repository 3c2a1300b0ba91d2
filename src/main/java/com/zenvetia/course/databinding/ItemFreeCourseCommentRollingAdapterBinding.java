/*
 * Binds the single text view of a rolling comment item, whose root is a LinearLayout, to a public
 * field. inflate creates the layout and hands its root to bind. bind looks up the text view by id
 * and builds the binding, or throws a NullPointerException that names the id when the view is
 * absent.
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

public final class ItemFreeCourseCommentRollingAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemFreeCourseCommentContent;

  /**
   * Only bind calls this private constructor, after the lookup has succeeded, so the text field is
   * never null.
   */
  private ItemFreeCourseCommentRollingAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemFreeCourseCommentContent) {
    this.rootView = rootView;
    this.itemFreeCourseCommentContent = itemFreeCourseCommentContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeCourseCommentRollingAdapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters, and the caller must add it to
    // a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeCourseCommentRollingAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the layout parameters. Attaching is left to addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_free_course_comment_rolling_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeCourseCommentRollingAdapterBinding bind(@NonNull View rootView) {
    // With only one child there is no labelled block; the check and the throw sit directly below.
    int id = CourseViewIds.item_free_course_comment_content;
    TextView itemFreeCourseCommentContent = rootView.findViewById(id);
    if (itemFreeCourseCommentContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout, or this cast fails with ClassCastException after the text
    // view was already found.
    return new ItemFreeCourseCommentRollingAdapterBinding((LinearLayout) rootView,
        itemFreeCourseCommentContent);
  }
}
