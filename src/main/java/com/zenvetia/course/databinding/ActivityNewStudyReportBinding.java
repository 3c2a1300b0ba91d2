/*
 * Gives typed access to the views of the activity_new_study_report layout, built either by
 * inflate, which creates the layout from LayoutIds.activity_new_study_report and passes its root
 * to bind, or by bind on an existing tree. bind checks eleven required child IDs in order. The
 * view under the toolbar ID is wrapped in its own ToolbarBinding rather than stored directly. If
 * any ID is absent, a NullPointerException names the first missing one; otherwise the
 * RelativeLayout root and all references are kept in final fields.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ActivityNewStudyReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView btnGoQuickScore;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ZenvetiaNoNetworkLayout noData;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Holds a nested binding, not a view, so callers reach the toolbar's contents through this
   * object instead of calling findViewById again.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvPrediect;

  @NonNull
  public final TextView tvReportScore;

  @NonNull
  public final TextView tvSubjectName;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ViewPager vpStudyPager;

  /**
   * Private so that instances only come out of bind, after every lookup has passed. The
   * constructor only stores the values.
   */
  private ActivityNewStudyReportBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextView btnGoQuickScore,
      @NonNull CoordinatorLayout coordinator, @NonNull ZenvetiaNoNetworkLayout noData,
      @NonNull TabLayout tabLayout, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvPrediect, @NonNull TextView tvReportScore,
      @NonNull TextView tvSubjectName, @NonNull TextView tvTip, @NonNull ViewPager vpStudyPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnGoQuickScore = btnGoQuickScore;
    this.coordinator = coordinator;
    this.noData = noData;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvPrediect = tvPrediect;
    this.tvReportScore = tvReportScore;
    this.tvSubjectName = tvSubjectName;
    this.tvTip = tvTip;
    this.vpStudyPager = vpStudyPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewStudyReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only to derive layout params and inflates with attachToRoot false, so the inflater
   * returns the layout's own root rather than parent. A true attachToParent requires a non-null
   * parent.
   */
  @NonNull
  public static ActivityNewStudyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activity_new_study_report, parent, false);
    // The root is added to parent before bind checks the children, so it stays attached even if
    // bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewStudyReportBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw below, while id keeps the ID that was
    // not found.
    missingId: {
      id = CourseViewIds.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = CourseViewIds.btn_go_quick_score;
      TextView btnGoQuickScore = rootView.findViewById(id);
      if (btnGoQuickScore == null) {
        break missingId;
      }

      id = CourseViewIds.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = CourseViewIds.no_data;
      ZenvetiaNoNetworkLayout noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      id = CourseViewIds.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = CourseViewIds.toolbar;
      // Looked up as a plain View because only its presence is checked here. The toolbar is then
      // handed whole to ToolbarBinding.bind.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is created as soon as the toolbar is found, before the five IDs after
      // it are checked.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = CourseViewIds.tv_prediect;
      TextView tvPrediect = rootView.findViewById(id);
      if (tvPrediect == null) {
        break missingId;
      }

      id = CourseViewIds.tv_report_score;
      TextView tvReportScore = rootView.findViewById(id);
      if (tvReportScore == null) {
        break missingId;
      }

      id = CourseViewIds.tv_subject_name;
      TextView tvSubjectName = rootView.findViewById(id);
      if (tvSubjectName == null) {
        break missingId;
      }

      id = CourseViewIds.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = CourseViewIds.vp_study_pager;
      ViewPager vpStudyPager = rootView.findViewById(id);
      if (vpStudyPager == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a RelativeLayout, whatever views it
      // contains.
      return new ActivityNewStudyReportBinding((RelativeLayout) rootView, appBar, btnGoQuickScore,
          coordinator, noData, tabLayout, binding_toolbar, tvPrediect, tvReportScore,
          tvSubjectName, tvTip, vpStudyPager);
    }
    // Reached only through a break. The resource name makes the message identify the first ID that
    // could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
