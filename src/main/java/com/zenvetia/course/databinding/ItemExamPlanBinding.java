/*
 * Holds typed references to the views of the item_exam_plan layout: a root LinearLayout plus two
 * Buttons, two LinearLayouts, two RelativeLayouts and four TextViews. The inflate overloads create
 * the tree from LayoutIds.item_exam_plan and hand it to bind. bind checks the ten required
 * children one by one and builds the holder only if none is missing. When a lookup fails, the id
 * that failed is converted to its resource name and reported in a NullPointerException. Callers
 * then read the public final fields directly to fill in or toggle the views.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ItemExamPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAmChange;

  @NonNull
  public final Button btnPmChange;

  @NonNull
  public final LinearLayout llAm;

  @NonNull
  public final LinearLayout llPm;

  @NonNull
  public final RelativeLayout rlAmNoSubject;

  @NonNull
  public final RelativeLayout rlPmNoSubject;

  @NonNull
  public final TextView tvAmSubjectName;

  @NonNull
  public final TextView tvExamDate;

  @NonNull
  public final TextView tvPmSubjectName;

  @NonNull
  public final TextView tvTip;

  private ItemExamPlanBinding(@NonNull LinearLayout rootView, @NonNull Button btnAmChange,
      @NonNull Button btnPmChange, @NonNull LinearLayout llAm, @NonNull LinearLayout llPm,
      @NonNull RelativeLayout rlAmNoSubject, @NonNull RelativeLayout rlPmNoSubject,
      @NonNull TextView tvAmSubjectName, @NonNull TextView tvExamDate,
      @NonNull TextView tvPmSubjectName, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnAmChange = btnAmChange;
    this.btnPmChange = btnPmChange;
    this.llAm = llAm;
    this.llPm = llPm;
    this.rlAmNoSubject = rlAmNoSubject;
    this.rlPmNoSubject = rlPmNoSubject;
    this.tvAmSubjectName = tvAmSubjectName;
    this.tvExamDate = tvExamDate;
    this.tvPmSubjectName = tvPmSubjectName;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is detached and has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, which bind needs, rather
    // than the parent. parent is still passed for its layout params. When attachToParent is true,
    // parent must be non-null because addView is then called on it.
    View root = inflater.inflate(LayoutIds.item_exam_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamPlanBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported.
    int id;
    // Lookups run in field order, starting with btn_am_change and ending with tv_tip. Only the
    // first missing view is reported, even when several are absent.
    missingId: {
      id = CourseViewIds.btn_am_change;
      // findViewById searches rootView and its descendants, so each child may sit at any depth
      // under the root.
      Button btnAmChange = rootView.findViewById(id);
      if (btnAmChange == null) {
        break missingId;
      }

      id = CourseViewIds.btn_pm_change;
      Button btnPmChange = rootView.findViewById(id);
      if (btnPmChange == null) {
        break missingId;
      }

      id = CourseViewIds.ll_am;
      LinearLayout llAm = rootView.findViewById(id);
      if (llAm == null) {
        break missingId;
      }

      id = CourseViewIds.ll_pm;
      LinearLayout llPm = rootView.findViewById(id);
      if (llPm == null) {
        break missingId;
      }

      id = CourseViewIds.rl_am_no_subject;
      RelativeLayout rlAmNoSubject = rootView.findViewById(id);
      if (rlAmNoSubject == null) {
        break missingId;
      }

      id = CourseViewIds.rl_pm_no_subject;
      RelativeLayout rlPmNoSubject = rootView.findViewById(id);
      if (rlPmNoSubject == null) {
        break missingId;
      }

      id = CourseViewIds.tv_am_subject_name;
      TextView tvAmSubjectName = rootView.findViewById(id);
      if (tvAmSubjectName == null) {
        break missingId;
      }

      id = CourseViewIds.tv_exam_date;
      TextView tvExamDate = rootView.findViewById(id);
      if (tvExamDate == null) {
        break missingId;
      }

      id = CourseViewIds.tv_pm_subject_name;
      TextView tvPmSubjectName = rootView.findViewById(id);
      if (tvPmSubjectName == null) {
        break missingId;
      }

      id = CourseViewIds.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The cast needs the layout's root to
      // be a LinearLayout, or a ClassCastException is thrown.
      return new ItemExamPlanBinding((LinearLayout) rootView, btnAmChange, btnPmChange, llAm, llPm,
          rlAmNoSubject, rlPmNoSubject, tvAmSubjectName, tvExamDate, tvPmSubjectName, tvTip);
    }
    // Example: if rl_am_no_subject is absent, id was last set to rl_am_no_subject before the
    // break, and that id's full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
