/*
 * Binds the three child views of an exam-analysis score-point item: bind looks up a content
 * ExamTitleView and two TextViews under a RelativeLayout root, and the inflate overloads inflate
 * the layout and then call bind. A null lookup makes bind throw a NullPointerException naming that
 * view's resource.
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
import com.zenvetia.course.questionbank.baseview.ExamTitleView;

public final class ItemExamAnalysisScorePointBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExamTitleView pointContent;

  @NonNull
  public final TextView pointResult;

  @NonNull
  public final TextView pointTitle;

  /**
   * Only bind calls this, after all three lookups have returned non-null views.
   */
  private ItemExamAnalysisScorePointBinding(@NonNull RelativeLayout rootView,
      @NonNull ExamTitleView pointContent, @NonNull TextView pointResult,
      @NonNull TextView pointTitle) {
    this.rootView = rootView;
    this.pointContent = pointContent;
    this.pointResult = pointResult;
    this.pointTitle = pointTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamAnalysisScorePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamAnalysisScorePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the layout's own root rather than the parent;
    // attachment, if requested, follows through addView and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.item_exam_analysis_score_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamAnalysisScorePointBinding bind(@NonNull View rootView) {
    int id;
    // A null result at any step breaks to the throw below with id still set to that step's ID; for
    // example, a missing point_result gives a message naming point_result.
    missingId: {
      id = CourseViewIds.point_content;
      ExamTitleView pointContent = rootView.findViewById(id);
      if (pointContent == null) {
        break missingId;
      }

      id = CourseViewIds.point_result;
      TextView pointResult = rootView.findViewById(id);
      if (pointResult == null) {
        break missingId;
      }

      id = CourseViewIds.point_title;
      TextView pointTitle = rootView.findViewById(id);
      if (pointTitle == null) {
        break missingId;
      }

      return new ItemExamAnalysisScorePointBinding((RelativeLayout) rootView, pointContent,
          pointResult, pointTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
