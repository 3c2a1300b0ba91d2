/*
 * Binds one layout whose root is a RelativeLayout and that contains two sub-layouts, each wrapped
 * in its own binding object. inflate inflates LayoutIds.activity_exam and passes the root to bind.
 * bind finds each view by ID, failing with a NullPointerException that names the first missing ID,
 * and hands the two sub-layout roots to ViewExamGuideFailBinding.bind and ToolbarBinding.bind.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ActivityExamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityExamFragmentLayout;

  @NonNull
  public final RelativeLayout activityExamLayout;

  /**
   * A nested binding rather than a view; its own fields hold the views inside that sub-layout.
   */
  @NonNull
  public final ViewExamGuideFailBinding activityExamLayoutNodata;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * activityExamLayout and rootView receive the same object from bind, so getRoot and
   * activityExamLayout refer to one view.
   */
  private ActivityExamBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityExamFragmentLayout,
      @NonNull RelativeLayout activityExamLayout,
      @NonNull ViewExamGuideFailBinding activityExamLayoutNodata, @NonNull ToolbarBinding toolbar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.activityExamFragmentLayout = activityExamFragmentLayout;
    this.activityExamLayout = activityExamLayout;
    this.activityExamLayoutNodata = activityExamLayoutNodata;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = CourseViewIds.activity_exam_fragment_layout;
      RelativeLayout activityExamFragmentLayout = rootView.findViewById(id);
      if (activityExamFragmentLayout == null) {
        break missingId;
      }

      // The root view itself is the exam layout
      RelativeLayout activityExamLayout = (RelativeLayout) rootView;

      // Fetched as a plain View so it can be passed to the nested bind, which looks up its own
      // children.
      id = CourseViewIds.activity_exam_layout_nodata;
      View activityExamLayoutNodata = rootView.findViewById(id);
      if (activityExamLayoutNodata == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives an existing view.
      ViewExamGuideFailBinding binding_activityExamLayoutNodata = ViewExamGuideFailBinding.bind(activityExamLayoutNodata);

      id = CourseViewIds.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The toolbar sub-binding is built before this lookup, but if viewPager is missing it is
      // discarded and the exception names viewPager.
      id = CourseViewIds.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts refer to the same object.
      return new ActivityExamBinding((RelativeLayout) rootView, activityExamFragmentLayout,
          activityExamLayout, binding_activityExamLayoutNodata, binding_toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
