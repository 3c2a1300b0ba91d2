/*
 * Wraps the views of the exam_type_item layout so callers reach its card container, its
 * RecyclerView and its type label through typed fields instead of repeated lookups. Either inflate
 * overload turns the layout into views and hands the root to bind. bind casts the root and then
 * finds each child by id in a fixed order. A binding exists only once every required child is
 * found; otherwise bind throws, naming the first missing id.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ExamTypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, since bind fills it by casting the root instead
   * of searching for a child.
   */
  @NonNull
  public final LinearLayout rlExamCard;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvType;

  private ExamTypeItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rlExamCard,
      @NonNull RecyclerView rvItems, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.rlExamCard = rlExamCard;
    this.rvItems = rvItems;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent, while attaching is left to the flag below.
    View root = inflater.inflate(LayoutIds.exam_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamTypeItemBinding bind(@NonNull View rootView) {
    LinearLayout rlExamCard;
    RecyclerView rvItems;
    TextView tvType;
    // id of the view currently looked up, reported if it is missing
    int id;
    missingId: {
      rlExamCard = (LinearLayout) rootView;
      id = CourseViewIds.rv_items;
      rvItems = (RecyclerView) rootView.findViewById(id);
      if (rvItems == null) {
        break missingId;
      }
      id = CourseViewIds.tv_type;
      tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }
      return new ExamTypeItemBinding((LinearLayout) rootView, rlExamCard, rvItems, tvType);
    }
    throw new NullPointerException("Missing required view with ID: "
    .concat(rootView.getResources().getResourceName(id)));
  }
}
