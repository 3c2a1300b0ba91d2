/*
 * Holds typed references to the views of the homework result layout, so callers can avoid repeated
 * findViewById lookups. A caller gets an instance from inflate, which builds the view tree from
 * LayoutIds.activity_homework_result and hands its root to bind, or calls bind directly on a tree
 * that already exists. bind looks up each required child by id and wraps the included toolbar in
 * its own ToolbarBinding. Only then does it call the private constructor, so every public field is
 * non-null once an instance exists. The fields are final and set once, and the binding keeps no
 * other state.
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

import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

/**
 * Result of View Binding for {@code activity_homework_result.xml}.
 */
public final class ActivityHomeworkResultBinding implements ViewBinding {
  /**
   * The layout root, exposed only through getRoot. bind casts the view it is given to
   * LinearLayout, so the root of this layout must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityHomeworkResultLlNumber;

  /**
   * The binding only holds this list and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView activityHomeworkResultRvAnswerSheet;

  @NonNull
  public final TextView activityHomeworkResultTvEncourage;

  @NonNull
  public final TextView activityHomeworkResultTvHomeworkDetail;

  @NonNull
  public final TextView activityHomeworkResultTvRightNumber;

  @NonNull
  public final TextView activityHomeworkResultTvRightNumberConcreat;

  @NonNull
  public final TextView activityHomeworkResultTvRightRate;

  @NonNull
  public final TextView activityHomeworkResultTvTotalNumber;

  @NonNull
  public final TextView activityHomeworkResultTvUseTime;

  @NonNull
  public final TextView activityHomeworkResultTvWinRate;

  /**
   * Nested binding for the included toolbar layout rather than a plain view, so the toolbar's own
   * children are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private, so instances come only from bind, which has checked that each argument was found
   * before it constructs the binding.
   */
  private ActivityHomeworkResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityHomeworkResultLlNumber,
      @NonNull RecyclerView activityHomeworkResultRvAnswerSheet,
      @NonNull TextView activityHomeworkResultTvEncourage,
      @NonNull TextView activityHomeworkResultTvHomeworkDetail,
      @NonNull TextView activityHomeworkResultTvRightNumber,
      @NonNull TextView activityHomeworkResultTvRightNumberConcreat,
      @NonNull TextView activityHomeworkResultTvRightRate,
      @NonNull TextView activityHomeworkResultTvTotalNumber,
      @NonNull TextView activityHomeworkResultTvUseTime,
      @NonNull TextView activityHomeworkResultTvWinRate, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.activityHomeworkResultLlNumber = activityHomeworkResultLlNumber;
    this.activityHomeworkResultRvAnswerSheet = activityHomeworkResultRvAnswerSheet;
    this.activityHomeworkResultTvEncourage = activityHomeworkResultTvEncourage;
    this.activityHomeworkResultTvHomeworkDetail = activityHomeworkResultTvHomeworkDetail;
    this.activityHomeworkResultTvRightNumber = activityHomeworkResultTvRightNumber;
    this.activityHomeworkResultTvRightNumberConcreat = activityHomeworkResultTvRightNumberConcreat;
    this.activityHomeworkResultTvRightRate = activityHomeworkResultTvRightRate;
    this.activityHomeworkResultTvTotalNumber = activityHomeworkResultTvTotalNumber;
    this.activityHomeworkResultTvUseTime = activityHomeworkResultTvUseTime;
    this.activityHomeworkResultTvWinRate = activityHomeworkResultTvWinRate;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeworkResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeworkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false even when attaching, because LayoutInflater.inflate would
    // otherwise return the parent instead of the inflated root. The parent argument still supplies
    // the layout params for the root. The addView below then does the attach, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_homework_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeworkResultBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that was
    // not found, so the code after the block can name it. A run in which every lookup succeeds
    // returns from inside the block and never reaches the throw. Lookups run in field order, so
    // when several views are absent only the first is reported.
    missingId: {
      id = CourseViewIds.activity_homework_result_ll_number;
      LinearLayout activityHomeworkResultLlNumber = rootView.findViewById(id);
      if (activityHomeworkResultLlNumber == null) {
        break missingId;
      }

      id = CourseViewIds.activity_homework_result_rv_answer_sheet;
      RecyclerView activityHomeworkResultRvAnswerSheet = rootView.findViewById(id);
      if (activityHomeworkResultRvAnswerSheet == null) {
        break missingId;
      }

      id = CourseViewIds.activity_homework_result_tv_encourage;
      TextView activityHomeworkResultTvEncourage = rootView.findViewById(id);
      if (activityHomeworkResultTvEncourage == null) {
        break missingId;
      }

      id = CourseViewIds.activity_homework_result_tv_homework_detail;
      TextView activityHomeworkResultTvHomeworkDetail = rootView.findViewById(id);
      if (activityHomeworkResultTvHomeworkDetail == null) {
        break missingId;
      }

      id = CourseViewIds.activity_homework_result_tv_right_number;
      TextView activityHomeworkResultTvRightNumber = rootView.findViewById(id);
      if (activityHomeworkResultTvRightNumber == null) {
        break missingId;
      }

      id = CourseViewIds.activity_homework_result_tv_right_number_concreat;
      TextView activityHomeworkResultTvRightNumberConcreat = rootView.findViewById(id);
      if (activityHomeworkResultTvRightNumberConcreat == null) {
        break missingId;
      }

      id = CourseViewIds.activity_homework_result_tv_right_rate;
      TextView activityHomeworkResultTvRightRate = rootView.findViewById(id);
      if (activityHomeworkResultTvRightRate == null) {
        break missingId;
      }

      id = CourseViewIds.activity_homework_result_tv_total_number;
      TextView activityHomeworkResultTvTotalNumber = rootView.findViewById(id);
      if (activityHomeworkResultTvTotalNumber == null) {
        break missingId;
      }

      id = CourseViewIds.activity_homework_result_tv_use_time;
      TextView activityHomeworkResultTvUseTime = rootView.findViewById(id);
      if (activityHomeworkResultTvUseTime == null) {
        break missingId;
      }

      id = CourseViewIds.activity_homework_result_tv_win_rate;
      TextView activityHomeworkResultTvWinRate = rootView.findViewById(id);
      if (activityHomeworkResultTvWinRate == null) {
        break missingId;
      }

      // The toolbar is an included layout. Its root is found by the include id and then bound as a
      // whole, so ToolbarBinding.bind runs only after that root exists.
      id = CourseViewIds.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast throws ClassCastException if bind is handed a view that is not a LinearLayout,
      // such as a child of the layout instead of its root.
      return new ActivityHomeworkResultBinding((LinearLayout) rootView,
          activityHomeworkResultLlNumber, activityHomeworkResultRvAnswerSheet,
          activityHomeworkResultTvEncourage, activityHomeworkResultTvHomeworkDetail,
          activityHomeworkResultTvRightNumber, activityHomeworkResultTvRightNumberConcreat,
          activityHomeworkResultTvRightRate, activityHomeworkResultTvTotalNumber,
          activityHomeworkResultTvUseTime, activityHomeworkResultTvWinRate, binding_toolbar);
    }
    // getResourceName returns the full name in package:type/entry form. For example, if the
    // use-time TextView is absent, the message ends in :id/activity_homework_result_tv_use_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
