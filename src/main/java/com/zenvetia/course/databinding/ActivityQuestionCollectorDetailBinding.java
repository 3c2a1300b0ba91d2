/*
 * Wraps a RelativeLayout-rooted screen, exposing its FrameLayout content area and two included
 * sub-layouts, each as its own binding object rather than a raw view. Inflation always goes
 * through bind. bind finds each child by id in order, hands the included roots to
 * CollectorClassifyPopBinding and CollectorDetailActionbarBinding, and stops with an error naming
 * the first id not found.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ActivityQuestionCollectorDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout colDetailLayout;

  @NonNull
  public final CollectorClassifyPopBinding colListAtyPop;

  @NonNull
  public final CollectorDetailActionbarBinding toolbar;

  private ActivityQuestionCollectorDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout colDetailLayout, @NonNull CollectorClassifyPopBinding colListAtyPop,
      @NonNull CollectorDetailActionbarBinding toolbar) {
    this.rootView = rootView;
    this.colDetailLayout = colDetailLayout;
    this.colListAtyPop = colListAtyPop;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionCollectorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionCollectorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the addView below is the only attach step; parent may be null
    // only when attachToParent is false.
    View root = inflater.inflate(LayoutIds.activity_question_collector_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionCollectorDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = CourseViewIds.col_detail_layout;
      FrameLayout colDetailLayout = rootView.findViewById(id);
      if (colDetailLayout == null) {
        break missingId;
      }

      id = CourseViewIds.col_list_aty_pop;
      View colListAtyPop = rootView.findViewById(id);
      if (colListAtyPop == null) {
        break missingId;
      }
      // This nested bind runs before the toolbar_ lookup, so anything it throws comes ahead of
      // this method's own missing-view check for the toolbar.
      CollectorClassifyPopBinding binding_colListAtyPop = CollectorClassifyPopBinding.bind(colListAtyPop);

      id = CourseViewIds.toolbar_;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      CollectorDetailActionbarBinding binding_toolbar = CollectorDetailActionbarBinding.bind(toolbar);

      // Requires a RelativeLayout root; this cast is the only check of the root's type, and a
      // mismatch throws ClassCastException.
      return new ActivityQuestionCollectorDetailBinding((RelativeLayout) rootView, colDetailLayout,
          binding_colListAtyPop, binding_toolbar);
    }
    // id still holds the failing lookup: a missing col_list_aty_pop reports that name, and nothing
    // after it, including the toolbar_ lookup and its nested binding, is attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
