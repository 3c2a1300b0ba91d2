/*
 * Binds the exam-plan screen's layout and keeps final references to the root LinearLayout and
 * eleven views: the change button, back icon, Lottie title animation, content container, plan
 * list, three text fields, a divider view and two ZenvetiaNoNetworkLayout placeholders. inflate
 * produces an unattached view tree, attaches it to the parent only on request, and then calls
 * bind. bind resolves each id in declaration order and builds the instance once all of them are
 * found. Otherwise it throws a NullPointerException that names the first missing id. No nested
 * bindings are involved.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ActivityExamPlanBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming root to this type, so the layout must start with
   * a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChange;

  @NonNull
  public final ZenvetiaNoNetworkLayout emptyView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LottieAnimationView lavExamChangeTitle;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvExamPlan;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvProvince;

  /**
   * Typed as plain View, so any widget placed under view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final ZenvetiaNoNetworkLayout viewNoExamPlan;

  /**
   * Private, so only bind creates instances, after each argument has passed its null check.
   */
  private ActivityExamPlanBinding(@NonNull LinearLayout rootView, @NonNull Button btnChange,
      @NonNull ZenvetiaNoNetworkLayout emptyView, @NonNull ImageView ivBack,
      @NonNull LottieAnimationView lavExamChangeTitle, @NonNull LinearLayout llContent,
      @NonNull RecyclerView rvExamPlan, @NonNull TextView tvIntroduce, @NonNull TextView tvPlan,
      @NonNull TextView tvProvince, @NonNull View viewLine,
      @NonNull ZenvetiaNoNetworkLayout viewNoExamPlan) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.emptyView = emptyView;
    this.ivBack = ivBack;
    this.lavExamChangeTitle = lavExamChangeTitle;
    this.llContent = llContent;
    this.rvExamPlan = rvExamPlan;
    this.tvIntroduce = tvIntroduce;
    this.tvPlan = tvPlan;
    this.tvProvince = tvProvince;
    this.viewLine = viewLine;
    this.viewNoExamPlan = viewNoExamPlan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the root are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when the caller wants attachment, so the inflated root is
    // returned to bind and parent only shapes its layout params.
    View root = inflater.inflate(LayoutIds.activity_exam_plan, parent, false);
    // A null parent combined with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamPlanBinding bind(@NonNull View rootView) {
    // Keeps the most recent id, so a failed lookup can be reported by name after leaving the
    // labeled block.
    int id;
    // The block ends early at the first null lookup. For example, if lav_exam_change_title is
    // missing, the views after it are never searched for and only that id is reported.
    missingId: {
      id = CourseViewIds.btn_change;
      Button btnChange = rootView.findViewById(id);
      if (btnChange == null) {
        break missingId;
      }

      id = CourseViewIds.empty_view;
      // findViewById casts to the declared type. A view of another class under this id throws
      // ClassCastException instead of returning null.
      ZenvetiaNoNetworkLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = CourseViewIds.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = CourseViewIds.lav_exam_change_title;
      LottieAnimationView lavExamChangeTitle = rootView.findViewById(id);
      if (lavExamChangeTitle == null) {
        break missingId;
      }

      id = CourseViewIds.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = CourseViewIds.rv_exam_plan;
      RecyclerView rvExamPlan = rootView.findViewById(id);
      if (rvExamPlan == null) {
        break missingId;
      }

      id = CourseViewIds.tv_introduce;
      TextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = CourseViewIds.tv_plan;
      TextView tvPlan = rootView.findViewById(id);
      if (tvPlan == null) {
        break missingId;
      }

      id = CourseViewIds.tv_province;
      TextView tvProvince = rootView.findViewById(id);
      if (tvProvince == null) {
        break missingId;
      }

      id = CourseViewIds.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = CourseViewIds.view_no_exam_plan;
      ZenvetiaNoNetworkLayout viewNoExamPlan = rootView.findViewById(id);
      if (viewNoExamPlan == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException when bind is given a view that is not a
      // LinearLayout.
      return new ActivityExamPlanBinding((LinearLayout) rootView, btnChange, emptyView, ivBack,
          lavExamChangeTitle, llContent, rvExamPlan, tvIntroduce, tvPlan, tvProvince, viewLine,
          viewNoExamPlan);
    }
    // Reached only after a break. The resource name gives the failing id in readable
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
