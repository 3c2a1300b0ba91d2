/*
 * Binds LayoutIds.col_list_item: a LinearLayout root with five TextViews and a
 * NewExamQuestionView. inflate inflates the layout detached, optionally adds it to a parent, then
 * hands the root to bind. bind resolves the six children by CourseViewIds in field order and
 * constructs the binding only when every one is found; otherwise it throws with the first missing
 * id's name. The resulting fields are final, so a binding is built once per inflated row.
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
import com.zenvetia.course.newExamlibrary.NewExamQuestionView;

public final class ColListItemBinding implements ViewBinding {
  /**
   * getRoot returns this. It is a LinearLayout because bind casts the inflated root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView colListLabel1;

  @NonNull
  public final TextView colListLabel2;

  @NonNull
  public final TextView colListLabel3;

  /**
   * This is a custom view from the newExamlibrary package. The lookup below requires the view with
   * this id to be of that class.
   */
  @NonNull
  public final NewExamQuestionView colListQuestionView;

  @NonNull
  public final TextView colListTime;

  @NonNull
  public final TextView colListType;

  private ColListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView colListLabel1,
      @NonNull TextView colListLabel2, @NonNull TextView colListLabel3,
      @NonNull NewExamQuestionView colListQuestionView, @NonNull TextView colListTime,
      @NonNull TextView colListType) {
    this.rootView = rootView;
    this.colListLabel1 = colListLabel1;
    this.colListLabel2 = colListLabel2;
    this.colListLabel3 = colListLabel3;
    this.colListQuestionView = colListQuestionView;
    this.colListTime = colListTime;
    this.colListType = colListType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives no parent, so the row is created detached and without container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as this layout's root rather than the parent.
    // Attaching is done by the explicit addView, which requires a non-null parent.
    View root = inflater.inflate(LayoutIds.col_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each of the six lookups, so breaking out of the block leaves it on the
    // first child that is absent.
    missingId: {
      id = CourseViewIds.col_list_label1;
      TextView colListLabel1 = rootView.findViewById(id);
      if (colListLabel1 == null) {
        break missingId;
      }

      id = CourseViewIds.col_list_label2;
      TextView colListLabel2 = rootView.findViewById(id);
      if (colListLabel2 == null) {
        break missingId;
      }

      id = CourseViewIds.col_list_label3;
      TextView colListLabel3 = rootView.findViewById(id);
      if (colListLabel3 == null) {
        break missingId;
      }

      id = CourseViewIds.col_list_question_view;
      // findViewById's generic return is cast to NewExamQuestionView on assignment. A view of
      // another class with this id throws ClassCastException here rather than reaching the
      // missing-id path.
      NewExamQuestionView colListQuestionView = rootView.findViewById(id);
      if (colListQuestionView == null) {
        break missingId;
      }

      id = CourseViewIds.col_list_time;
      TextView colListTime = rootView.findViewById(id);
      if (colListTime == null) {
        break missingId;
      }

      id = CourseViewIds.col_list_type;
      TextView colListType = rootView.findViewById(id);
      if (colListType == null) {
        break missingId;
      }

      // All six children were found. The root cast is checked last and throws ClassCastException
      // if the root is not a LinearLayout.
      return new ColListItemBinding((LinearLayout) rootView, colListLabel1, colListLabel2,
          colListLabel3, colListQuestionView, colListTime, colListType);
    }
    // Resolves the failing id to its resource name for the NullPointerException message, so the
    // absent view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
