/*
 * Gives typed access to the my-downloading screen layout under a RelativeLayout root: a TabLayout
 * over a ViewPager, a divider, a progress bar, a bottom bar with select-all and delete labels, a
 * space label and a nested toolbar binding. Both inflate overloads inflate without attaching and
 * then funnel into bind, so an already inflated view and a freshly inflated one are checked the
 * same way. bind resolves the ten children in a fixed order and builds the toolbar's own binding
 * from its view. It throws NullPointerException naming the first ID that is absent.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class LayoutMyDownloadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottomCourseDownloading;

  @NonNull
  public final ProgressBar pbTopMyDownloading;

  @NonNull
  public final RelativeLayout rlMyDownloading;

  @NonNull
  public final TabLayout tablayoutCourseDownloading;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAllSelectCourseDownloading;

  @NonNull
  public final TextView tvDeleteCourseDownloading;

  @NonNull
  public final TextView tvSpaceMyDownloading;

  /**
   * Typed as plain View, so any widget with this ID satisfies the lookup.
   */
  @NonNull
  public final View vDividerCourseDownloading;

  @NonNull
  public final ViewPager vpCourseDownloading;

  private LayoutMyDownloadingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottomCourseDownloading, @NonNull ProgressBar pbTopMyDownloading,
      @NonNull RelativeLayout rlMyDownloading, @NonNull TabLayout tablayoutCourseDownloading,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvAllSelectCourseDownloading,
      @NonNull TextView tvDeleteCourseDownloading, @NonNull TextView tvSpaceMyDownloading,
      @NonNull View vDividerCourseDownloading, @NonNull ViewPager vpCourseDownloading) {
    this.rootView = rootView;
    this.llBottomCourseDownloading = llBottomCourseDownloading;
    this.pbTopMyDownloading = pbTopMyDownloading;
    this.rlMyDownloading = rlMyDownloading;
    this.tablayoutCourseDownloading = tablayoutCourseDownloading;
    this.toolbar = toolbar;
    this.tvAllSelectCourseDownloading = tvAllSelectCourseDownloading;
    this.tvDeleteCourseDownloading = tvDeleteCourseDownloading;
    this.tvSpaceMyDownloading = tvSpaceMyDownloading;
    this.vDividerCourseDownloading = vDividerCourseDownloading;
    this.vpCourseDownloading = vpCourseDownloading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root stays detached and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params. attachToParent true with a null
    // parent fails at addView with NullPointerException.
    View root = inflater.inflate(LayoutIds.layout_my_downloading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyDownloadingBinding bind(@NonNull View rootView) {
    // Resolve each required child view in order; stop at the first one missing.
    int id;
    missingId: {
      id = CourseViewIds.ll_bottom_course_downloading;
      LinearLayout llBottomCourseDownloading = rootView.findViewById(id);
      if (llBottomCourseDownloading == null) {
        break missingId;
      }

      id = CourseViewIds.pb_top_my_downloading;
      ProgressBar pbTopMyDownloading = rootView.findViewById(id);
      if (pbTopMyDownloading == null) {
        break missingId;
      }

      id = CourseViewIds.rl_my_downloading;
      RelativeLayout rlMyDownloading = rootView.findViewById(id);
      if (rlMyDownloading == null) {
        break missingId;
      }

      id = CourseViewIds.tablayout_course_downloading;
      // findViewById infers TabLayout from the assignment. A view with this ID but of another type
      // therefore throws ClassCastException here instead of taking the missing-ID path.
      TabLayout tablayoutCourseDownloading = rootView.findViewById(id);
      if (tablayoutCourseDownloading == null) {
        break missingId;
      }

      id = CourseViewIds.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // If ToolbarBinding.bind throws, the exception leaves this method as is and the five lookups
      // after it never run.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = CourseViewIds.tv_all_select_course_downloading;
      TextView tvAllSelectCourseDownloading = rootView.findViewById(id);
      if (tvAllSelectCourseDownloading == null) {
        break missingId;
      }

      id = CourseViewIds.tv_delete_course_downloading;
      TextView tvDeleteCourseDownloading = rootView.findViewById(id);
      if (tvDeleteCourseDownloading == null) {
        break missingId;
      }

      id = CourseViewIds.tv_space_my_downloading;
      TextView tvSpaceMyDownloading = rootView.findViewById(id);
      if (tvSpaceMyDownloading == null) {
        break missingId;
      }

      id = CourseViewIds.v_divider_course_downloading;
      View vDividerCourseDownloading = rootView.findViewById(id);
      if (vDividerCourseDownloading == null) {
        break missingId;
      }

      id = CourseViewIds.vp_course_downloading;
      // As with the TabLayout, a view of another type under this ID throws ClassCastException
      // rather than being reported as missing.
      ViewPager vpCourseDownloading = rootView.findViewById(id);
      if (vpCourseDownloading == null) {
        break missingId;
      }

      // The cast demands a RelativeLayout root, so any other root type throws ClassCastException
      // after all children were found.
      return new LayoutMyDownloadingBinding((RelativeLayout) rootView, llBottomCourseDownloading,
          pbTopMyDownloading, rlMyDownloading, tablayoutCourseDownloading, binding_toolbar,
          tvAllSelectCourseDownloading, tvDeleteCourseDownloading, tvSpaceMyDownloading,
          vDividerCourseDownloading, vpCourseDownloading);
    }
    // Reached only by a break, so id is the constant of the failed lookup. A layout lacking the
    // divider, for example, reports v_divider_course_downloading by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
