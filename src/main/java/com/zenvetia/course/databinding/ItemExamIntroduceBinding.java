/*
 * Holds typed references to the root LinearLayout and five child views of the item_exam_introduce
 * layout, built either by inflating that layout or by binding a view tree that already exists.
 * Both inflate overloads end in bind, which looks up each child by its CourseViewIds id in a fixed
 * order. The holder is built only when every lookup succeeds; the first id with no matching view
 * is turned into its resource name and thrown inside a NullPointerException. All fields are final,
 * so a binding keeps referring to the views it was built with.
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

public final class ItemExamIntroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvExamResult;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvType;

  private ItemExamIntroduceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull TextView tvCourseName, @NonNull TextView tvExamResult, @NonNull TextView tvNote,
      @NonNull TextView tvScore, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvCourseName = tvCourseName;
    this.tvExamResult = tvExamResult;
    this.tvNote = tvNote;
    this.tvScore = tvScore;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so this returns the layout's own root rather
    // than the parent, while a non-null parent still supplies layout params. Attaching happens
    // separately below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(LayoutIds.item_exam_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamIntroduceBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported.
    int id;
    // Every failed lookup breaks out of this block, skipping the constructor and falling through
    // to the error path.
    missingId: {
      id = CourseViewIds.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = CourseViewIds.tv_course_name;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = CourseViewIds.tv_exam_result;
      TextView tvExamResult = rootView.findViewById(id);
      if (tvExamResult == null) {
        break missingId;
      }

      id = CourseViewIds.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = CourseViewIds.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = CourseViewIds.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ItemExamIntroduceBinding((LinearLayout) rootView, llContent, tvCourseName,
          tvExamResult, tvNote, tvScore, tvType);
    }
    // Reached only through a break, so id holds the first id that failed. For example, a tree with
    // ll_content, tv_course_name and tv_exam_result but no tv_note reports tv_note, and tv_score
    // and tv_type are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
