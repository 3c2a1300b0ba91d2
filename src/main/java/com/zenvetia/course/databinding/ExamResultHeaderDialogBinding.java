/*
 * Wraps the inflated exam result header layout so callers reach its sixteen child views through
 * typed final fields instead of repeated lookups. A binding comes from one of two paths. inflate
 * builds the layout from LayoutIds.exam_result_header_dialog and then calls bind, or bind is
 * called on a view that already exists. bind looks up every child in a fixed order and stops at
 * the first missing one, so an instance exists only when every view was found. The fields never
 * change after construction, and getRoot returns the outer RelativeLayout.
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

public final class ExamResultHeaderDialogBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, already typed as RelativeLayout. bind casts the
   * passed view to that type, so a layout whose root is another class fails there with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout headerBdg;

  @NonNull
  public final ImageView ivSequenceGuide;

  /**
   * Typed as plain View, so only View methods are available without a cast. bind accepts whatever
   * class the layout uses for this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView newExamHalfRightIcon;

  @NonNull
  public final TextView newExamHalfRightLable;

  @NonNull
  public final TextView newExamResultTotalScore;

  @NonNull
  public final ImageView newExamRightIcon;

  @NonNull
  public final TextView newExamRightLable;

  @NonNull
  public final ImageView newExamUnSupportIcon;

  @NonNull
  public final TextView newExamUnSupportIconLable;

  @NonNull
  public final ImageView newExamWrongIcon;

  @NonNull
  public final TextView newExamWrongLable;

  @NonNull
  public final TextView percentLabel;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final TextView tvAccurcy;

  @NonNull
  public final TextView tvUsedTime;

  /**
   * Private so every instance goes through bind, which makes sure each argument was found and is
   * non-null before the fields are set.
   */
  private ExamResultHeaderDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout headerBdg, @NonNull ImageView ivSequenceGuide, @NonNull View line,
      @NonNull ImageView newExamHalfRightIcon, @NonNull TextView newExamHalfRightLable,
      @NonNull TextView newExamResultTotalScore, @NonNull ImageView newExamRightIcon,
      @NonNull TextView newExamRightLable, @NonNull ImageView newExamUnSupportIcon,
      @NonNull TextView newExamUnSupportIconLable, @NonNull ImageView newExamWrongIcon,
      @NonNull TextView newExamWrongLable, @NonNull TextView percentLabel,
      @NonNull RelativeLayout rlType, @NonNull TextView tvAccurcy, @NonNull TextView tvUsedTime) {
    this.rootView = rootView;
    this.headerBdg = headerBdg;
    this.ivSequenceGuide = ivSequenceGuide;
    this.line = line;
    this.newExamHalfRightIcon = newExamHalfRightIcon;
    this.newExamHalfRightLable = newExamHalfRightLable;
    this.newExamResultTotalScore = newExamResultTotalScore;
    this.newExamRightIcon = newExamRightIcon;
    this.newExamRightLable = newExamRightLable;
    this.newExamUnSupportIcon = newExamUnSupportIcon;
    this.newExamUnSupportIconLable = newExamUnSupportIconLable;
    this.newExamWrongIcon = newExamWrongIcon;
    this.newExamWrongLable = newExamWrongLable;
    this.percentLabel = percentLabel;
    this.rlType = rlType;
    this.tvAccurcy = tvAccurcy;
    this.tvUsedTime = tvUsedTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root gets no layout parameters from a container and is not
   * attached, so the caller must add getRoot somewhere itself.
   */
  @NonNull
  public static ExamResultHeaderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamResultHeaderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so inflate returns the
    // layout's own root rather than the parent, while a non-null parent still supplies layout
    // parameters for that root. A true attachToParent therefore needs a non-null parent, because
    // the next step dereferences it.
    View root = inflater.inflate(LayoutIds.exam_result_header_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so a missing child throws only after the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ExamResultHeaderDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup. When a break leaves this block, id still holds the view
    // that was not found, so the first missing view in this order is the one reported, even if
    // several are absent.
    missingId: {
      id = CourseViewIds.header_bdg;
      RelativeLayout headerBdg = rootView.findViewById(id);
      if (headerBdg == null) {
        break missingId;
      }

      id = CourseViewIds.iv_sequence_guide;
      ImageView ivSequenceGuide = rootView.findViewById(id);
      if (ivSequenceGuide == null) {
        break missingId;
      }

      id = CourseViewIds.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = CourseViewIds.new_exam_half_right_icon;
      ImageView newExamHalfRightIcon = rootView.findViewById(id);
      if (newExamHalfRightIcon == null) {
        break missingId;
      }

      id = CourseViewIds.new_exam_half_right_lable;
      TextView newExamHalfRightLable = rootView.findViewById(id);
      if (newExamHalfRightLable == null) {
        break missingId;
      }

      id = CourseViewIds.new_exam_result_total_score;
      TextView newExamResultTotalScore = rootView.findViewById(id);
      if (newExamResultTotalScore == null) {
        break missingId;
      }

      id = CourseViewIds.new_exam_right_icon;
      ImageView newExamRightIcon = rootView.findViewById(id);
      if (newExamRightIcon == null) {
        break missingId;
      }

      id = CourseViewIds.new_exam_right_lable;
      TextView newExamRightLable = rootView.findViewById(id);
      if (newExamRightLable == null) {
        break missingId;
      }

      id = CourseViewIds.new_exam_un_support_icon;
      ImageView newExamUnSupportIcon = rootView.findViewById(id);
      if (newExamUnSupportIcon == null) {
        break missingId;
      }

      id = CourseViewIds.new_exam_un_support_icon_lable;
      TextView newExamUnSupportIconLable = rootView.findViewById(id);
      if (newExamUnSupportIconLable == null) {
        break missingId;
      }

      id = CourseViewIds.new_exam_wrong_icon;
      ImageView newExamWrongIcon = rootView.findViewById(id);
      if (newExamWrongIcon == null) {
        break missingId;
      }

      id = CourseViewIds.new_exam_wrong_lable;
      TextView newExamWrongLable = rootView.findViewById(id);
      if (newExamWrongLable == null) {
        break missingId;
      }

      id = CourseViewIds.percent_label;
      TextView percentLabel = rootView.findViewById(id);
      if (percentLabel == null) {
        break missingId;
      }

      id = CourseViewIds.rl_type;
      RelativeLayout rlType = rootView.findViewById(id);
      if (rlType == null) {
        break missingId;
      }

      id = CourseViewIds.tv_accurcy;
      TextView tvAccurcy = rootView.findViewById(id);
      if (tvAccurcy == null) {
        break missingId;
      }

      id = CourseViewIds.tv_used_time;
      TextView tvUsedTime = rootView.findViewById(id);
      if (tvUsedTime == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast requires the root itself to be a
      // RelativeLayout.
      return new ExamResultHeaderDialogBinding((RelativeLayout) rootView, headerBdg, ivSequenceGuide,
          line, newExamHalfRightIcon, newExamHalfRightLable, newExamResultTotalScore,
          newExamRightIcon, newExamRightLable, newExamUnSupportIcon, newExamUnSupportIconLable,
          newExamWrongIcon, newExamWrongLable, percentLabel, rlType, tvAccurcy, tvUsedTime);
    }
    // Turns the failing numeric id into its resource name and signals it as a NullPointerException
    // rather than returning null. For example, a missing tv_used_time view yields a message ending
    // in tv_used_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
