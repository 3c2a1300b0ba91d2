/*
 * Binds the course-list layout, whose root is a RelativeLayout, to twenty-four typed child fields
 * plus the root. inflate and bind follow the same path as the other bindings. The layout is
 * inflated without being attached, optionally added to a parent, and then resolved by bind. bind
 * resolves each ID in turn through findViewById and builds the instance only when all of them are
 * present. The fields are final public references that callers read directly. The root stays
 * private and is reached through getRoot.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ActivityNewCourseListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivStudyPlanHelp;

  @NonNull
  public final ZenvetiaNoNetworkLayout layoutEmptyBelow;

  @NonNull
  public final CoordinatorLayout layoutHasData;

  @NonNull
  public final ZenvetiaNoNetworkLayout layoutNoData;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llCurrentPackage;

  @NonNull
  public final LinearLayout llHasPlan;

  /**
   * Declared as a RelativeLayout, and bind assigns its lookup to that type.
   */
  @NonNull
  public final RelativeLayout llToolbar;

  @NonNull
  public final RelativeLayout rlTabLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCurrentPackage;

  @NonNull
  public final TextView tvEntryChangeExam;

  @NonNull
  public final TextView tvHasPlanTermTip;

  @NonNull
  public final TextView tvJingpin;

  @NonNull
  public final TextView tvPassCount;

  @NonNull
  public final TextView tvStudyDayCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleAlready;

  @NonNull
  public final TextView tvValidDate;

  /**
   * Typed as plain View, so a widget of any class at this ID satisfies the lookup, but callers see
   * only View methods.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final ViewPager vpCoursePager;

  /**
   * The arguments are positional and match the order of the bind call. Ten consecutive TextView
   * parameters share one type, so swapping two of them still compiles and silently binds each
   * field to the wrong text view.
   */
  private ActivityNewCourseListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView ivBack, @NonNull ImageView ivDownload,
      @NonNull ImageView ivStudyPlanHelp, @NonNull ZenvetiaNoNetworkLayout layoutEmptyBelow,
      @NonNull CoordinatorLayout layoutHasData, @NonNull ZenvetiaNoNetworkLayout layoutNoData,
      @NonNull LinearLayout llCard, @NonNull LinearLayout llCurrentPackage,
      @NonNull LinearLayout llHasPlan, @NonNull RelativeLayout llToolbar,
      @NonNull RelativeLayout rlTabLayout, @NonNull TabLayout tabLayout,
      @NonNull TextView tvCurrentPackage, @NonNull TextView tvEntryChangeExam,
      @NonNull TextView tvHasPlanTermTip, @NonNull TextView tvJingpin,
      @NonNull TextView tvPassCount, @NonNull TextView tvStudyDayCount, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleAlready, @NonNull TextView tvValidDate, @NonNull View viewDivider,
      @NonNull ViewPager vpCoursePager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ivBack = ivBack;
    this.ivDownload = ivDownload;
    this.ivStudyPlanHelp = ivStudyPlanHelp;
    this.layoutEmptyBelow = layoutEmptyBelow;
    this.layoutHasData = layoutHasData;
    this.layoutNoData = layoutNoData;
    this.llCard = llCard;
    this.llCurrentPackage = llCurrentPackage;
    this.llHasPlan = llHasPlan;
    this.llToolbar = llToolbar;
    this.rlTabLayout = rlTabLayout;
    this.tabLayout = tabLayout;
    this.tvCurrentPackage = tvCurrentPackage;
    this.tvEntryChangeExam = tvEntryChangeExam;
    this.tvHasPlanTermTip = tvHasPlanTermTip;
    this.tvJingpin = tvJingpin;
    this.tvPassCount = tvPassCount;
    this.tvStudyDayCount = tvStudyDayCount;
    this.tvTitle = tvTitle;
    this.tvTitleAlready = tvTitleAlready;
    this.tvValidDate = tvValidDate;
    this.viewDivider = viewDivider;
    this.vpCoursePager = vpCoursePager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root. The parent only supplies layout params, and attaching
    // happens in the next step so that bind always receives the inflated root itself. A true
    // attachToParent with a null parent fails in addView with a NullPointerException.
    View root = inflater.inflate(LayoutIds.activity_new_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewCourseListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The order of checks decides which ID is reported. If app_bar and vp_course_pager are both
    // missing, only app_bar appears in the exception.
    missingId: {
      id = CourseViewIds.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = CourseViewIds.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = CourseViewIds.iv_download;
      ImageView ivDownload = rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      id = CourseViewIds.iv_study_plan_help;
      ImageView ivStudyPlanHelp = rootView.findViewById(id);
      if (ivStudyPlanHelp == null) {
        break missingId;
      }

      // layoutEmptyBelow and layoutNoData are both ZenvetiaNoNetworkLayout and differ only by ID.
      // Swapping the constants would bind each field to the other view without any error.
      id = CourseViewIds.layout_empty_below;
      ZenvetiaNoNetworkLayout layoutEmptyBelow = rootView.findViewById(id);
      if (layoutEmptyBelow == null) {
        break missingId;
      }

      id = CourseViewIds.layout_has_data;
      CoordinatorLayout layoutHasData = rootView.findViewById(id);
      if (layoutHasData == null) {
        break missingId;
      }

      id = CourseViewIds.layout_no_data;
      ZenvetiaNoNetworkLayout layoutNoData = rootView.findViewById(id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = CourseViewIds.ll_card;
      LinearLayout llCard = rootView.findViewById(id);
      if (llCard == null) {
        break missingId;
      }

      id = CourseViewIds.ll_current_package;
      LinearLayout llCurrentPackage = rootView.findViewById(id);
      if (llCurrentPackage == null) {
        break missingId;
      }

      id = CourseViewIds.ll_has_plan;
      LinearLayout llHasPlan = rootView.findViewById(id);
      if (llHasPlan == null) {
        break missingId;
      }

      id = CourseViewIds.ll_toolbar;
      // findViewById is generic, so the cast to RelativeLayout happens at this assignment. If the
      // layout puts another widget type at ll_toolbar, a ClassCastException is thrown here instead
      // of the missing-view NullPointerException.
      RelativeLayout llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }

      id = CourseViewIds.rl_tab_layout;
      RelativeLayout rlTabLayout = rootView.findViewById(id);
      if (rlTabLayout == null) {
        break missingId;
      }

      id = CourseViewIds.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = CourseViewIds.tv_current_package;
      TextView tvCurrentPackage = rootView.findViewById(id);
      if (tvCurrentPackage == null) {
        break missingId;
      }

      id = CourseViewIds.tv_entry_change_exam;
      TextView tvEntryChangeExam = rootView.findViewById(id);
      if (tvEntryChangeExam == null) {
        break missingId;
      }

      id = CourseViewIds.tv_has_plan_term_tip;
      TextView tvHasPlanTermTip = rootView.findViewById(id);
      if (tvHasPlanTermTip == null) {
        break missingId;
      }

      id = CourseViewIds.tv_jingpin;
      TextView tvJingpin = rootView.findViewById(id);
      if (tvJingpin == null) {
        break missingId;
      }

      id = CourseViewIds.tv_pass_count;
      TextView tvPassCount = rootView.findViewById(id);
      if (tvPassCount == null) {
        break missingId;
      }

      id = CourseViewIds.tv_study_day_count;
      TextView tvStudyDayCount = rootView.findViewById(id);
      if (tvStudyDayCount == null) {
        break missingId;
      }

      id = CourseViewIds.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = CourseViewIds.tv_title_already;
      TextView tvTitleAlready = rootView.findViewById(id);
      if (tvTitleAlready == null) {
        break missingId;
      }

      id = CourseViewIds.tv_valid_date;
      TextView tvValidDate = rootView.findViewById(id);
      if (tvValidDate == null) {
        break missingId;
      }

      id = CourseViewIds.view_divider;
      // With a View target, no cast can fail on this lookup; only absence ends the block.
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      id = CourseViewIds.vp_course_pager;
      ViewPager vpCoursePager = rootView.findViewById(id);
      if (vpCoursePager == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups returned non-null. Casting the root needs the
      // layout's top element to be a RelativeLayout, or a ClassCastException is thrown.
      return new ActivityNewCourseListBinding((RelativeLayout) rootView, appBar, ivBack, ivDownload,
          ivStudyPlanHelp, layoutEmptyBelow, layoutHasData, layoutNoData, llCard, llCurrentPackage,
          llHasPlan, llToolbar, rlTabLayout, tabLayout, tvCurrentPackage, tvEntryChangeExam,
          tvHasPlanTermTip, tvJingpin, tvPassCount, tvStudyDayCount, tvTitle, tvTitleAlready,
          tvValidDate, viewDivider, vpCoursePager);
    }
    // id still holds the constant of the lookup that broke out. getResourceName converts it to a
    // readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
