/*
 * Holds the views of the exam result layout, whose root is a LinearLayout: a Button, a
 * LinearLayout, a RecyclerView and an included toolbar wrapped in ToolbarBinding. The inflate
 * overloads inflate the layout and pass its root to bind. bind resolves the views by id in a fixed
 * order and either builds the holder or throws, naming the first missing id.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ActivityExamResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button activityExamResultBtnRefresh;

  @NonNull
  public final LinearLayout activityExamResultLlEmpty;

  @NonNull
  public final RecyclerView activityExamResultRvResult;

  /**
   * A nested binding for the included toolbar, built from the view found under the toolbar id.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private, so bind is the only way to create an instance and every field it receives has already
   * been checked for null.
   */
  private ActivityExamResultBinding(@NonNull LinearLayout rootView,
      @NonNull Button activityExamResultBtnRefresh, @NonNull LinearLayout activityExamResultLlEmpty,
      @NonNull RecyclerView activityExamResultRvResult, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.activityExamResultBtnRefresh = activityExamResultBtnRefresh;
    this.activityExamResultLlEmpty = activityExamResultLlEmpty;
    this.activityExamResultRvResult = activityExamResultRvResult;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; the optional attach happens below and needs a non-null
    // parent.
    View root = inflater.inflate(LayoutIds.activity_exam_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamResultBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The toolbar is looked up last, so a missing button, container or list is reported before a
      // missing toolbar.
      id = CourseViewIds.activity_exam_result_btn_refresh;
      Button activityExamResultBtnRefresh = rootView.findViewById(id);
      if (activityExamResultBtnRefresh == null) {
        break missingId;
      }

      id = CourseViewIds.activity_exam_result_ll_empty;
      LinearLayout activityExamResultLlEmpty = rootView.findViewById(id);
      if (activityExamResultLlEmpty == null) {
        break missingId;
      }

      id = CourseViewIds.activity_exam_result_rv_result;
      RecyclerView activityExamResultRvResult = rootView.findViewById(id);
      if (activityExamResultRvResult == null) {
        break missingId;
      }

      id = CourseViewIds.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only once the toolbar view is known to exist.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
      return new ActivityExamResultBinding((LinearLayout) rootView, activityExamResultBtnRefresh,
          activityExamResultLlEmpty, activityExamResultRvResult, binding_toolbar);
    }
    // A failed lookup lands here with id holding the missing view's id, and its resource name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
