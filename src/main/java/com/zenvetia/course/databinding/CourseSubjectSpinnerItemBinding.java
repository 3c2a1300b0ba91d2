/*
 * Gives typed access to the views of the course_subject_spinner_item layout: its RelativeLayout
 * root, published also as courseSubjectSpinnerItem, plus a divider view and a TextView. inflate
 * builds the tree, and bind finds the two children by ID before calling the private constructor.
 * If either child is absent, bind throws a NullPointerException with its resource name.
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

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class CourseSubjectSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout courseSubjectSpinnerItem;

  /**
   * Typed as a plain View, so any view type may carry this ID in the layout.
   */
  @NonNull
  public final View courseSubjectSpinnerItemDivider;

  @NonNull
  public final TextView courseSubjectSpinnerItemText;

  private CourseSubjectSpinnerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout courseSubjectSpinnerItem, @NonNull View courseSubjectSpinnerItemDivider,
      @NonNull TextView courseSubjectSpinnerItemText) {
    this.rootView = rootView;
    this.courseSubjectSpinnerItem = courseSubjectSpinnerItem;
    this.courseSubjectSpinnerItemDivider = courseSubjectSpinnerItemDivider;
    this.courseSubjectSpinnerItemText = courseSubjectSpinnerItemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseSubjectSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseSubjectSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does it when asked, and parent must then be
    // non-null.
    View root = inflater.inflate(LayoutIds.course_subject_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseSubjectSpinnerItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      // No lookup: the root itself is this field, and the cast fails with ClassCastException for
      // any other root type.
      RelativeLayout courseSubjectSpinnerItem = (RelativeLayout) rootView;

      // Set before the search so that, if the divider is missing, the error below names it; the
      // text view is then not searched.
      id = CourseViewIds.course_subject_spinner_item_divider;
      View courseSubjectSpinnerItemDivider = rootView.findViewById(id);
      if (courseSubjectSpinnerItemDivider == null) {
        break missingId;
      }

      id = CourseViewIds.course_subject_spinner_item_text;
      TextView courseSubjectSpinnerItemText = rootView.findViewById(id);
      if (courseSubjectSpinnerItemText == null) {
        break missingId;
      }

      return new CourseSubjectSpinnerItemBinding((RelativeLayout) rootView, courseSubjectSpinnerItem,
          courseSubjectSpinnerItemDivider, courseSubjectSpinnerItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
