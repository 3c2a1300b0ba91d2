/*
 * Exposes the views of an inflated layout as typed fields, including a nested ToolbarBinding for
 * the included toolbar. inflate creates the tree and hands its root to bind. bind checks eight ids
 * in order and builds the instance through the private constructor only if every lookup succeeds.
 * The first lookup that returns null ends binding with a NullPointerException naming that id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.ui.view.InviteIntroductionView;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ActivityNewQuestionBankHomepageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final InviteIntroductionView activityNewVideoIivAdInvite;

  @NonNull
  public final ImageView ivBelowNoData;

  @NonNull
  public final RelativeLayout rlBelowNoData;

  @NonNull
  public final RecyclerView rvQuestionBankHomepage;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvBelowNoData;

  @NonNull
  public final TextView tvReLoad;

  @NonNull
  public final ZenvetiaNoNetworkLayout viewNoData;

  /**
   * Private: bind is the only caller, so every argument it receives has already been checked
   * non-null.
   */
  private ActivityNewQuestionBankHomepageBinding(@NonNull RelativeLayout rootView,
      @NonNull InviteIntroductionView activityNewVideoIivAdInvite, @NonNull ImageView ivBelowNoData,
      @NonNull RelativeLayout rlBelowNoData, @NonNull RecyclerView rvQuestionBankHomepage,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvBelowNoData,
      @NonNull TextView tvReLoad, @NonNull ZenvetiaNoNetworkLayout viewNoData) {
    this.rootView = rootView;
    this.activityNewVideoIivAdInvite = activityNewVideoIivAdInvite;
    this.ivBelowNoData = ivBelowNoData;
    this.rlBelowNoData = rlBelowNoData;
    this.rvQuestionBankHomepage = rvQuestionBankHomepage;
    this.toolbar = toolbar;
    this.tvBelowNoData = tvBelowNoData;
    this.tvReLoad = tvReLoad;
    this.viewNoData = viewNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewQuestionBankHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewQuestionBankHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout's root; when attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(LayoutIds.activity_new_question_bank_homepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewQuestionBankHomepageBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so at a break it still names the failing one, for
    // example tv_re_load if all earlier views were found but that one was not.
    int id;
    missingId: {
      id = CourseViewIds.activity_new_video_iiv_ad_invite;
      InviteIntroductionView activityNewVideoIivAdInvite = rootView.findViewById(id);
      if (activityNewVideoIivAdInvite == null) {
        break missingId;
      }

      id = CourseViewIds.iv_below_no_data;
      ImageView ivBelowNoData = rootView.findViewById(id);
      if (ivBelowNoData == null) {
        break missingId;
      }

      id = CourseViewIds.rl_below_no_data;
      RelativeLayout rlBelowNoData = rootView.findViewById(id);
      if (rlBelowNoData == null) {
        break missingId;
      }

      id = CourseViewIds.rv_question_bank_homepage;
      RecyclerView rvQuestionBankHomepage = rootView.findViewById(id);
      if (rvQuestionBankHomepage == null) {
        break missingId;
      }

      id = CourseViewIds.toolbar;
      // The found view is not kept directly; it is wrapped by ToolbarBinding.bind below once
      // confirmed non-null.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = CourseViewIds.tv_below_no_data;
      TextView tvBelowNoData = rootView.findViewById(id);
      if (tvBelowNoData == null) {
        break missingId;
      }

      id = CourseViewIds.tv_re_load;
      TextView tvReLoad = rootView.findViewById(id);
      if (tvReLoad == null) {
        break missingId;
      }

      id = CourseViewIds.view_no_data;
      ZenvetiaNoNetworkLayout viewNoData = rootView.findViewById(id);
      if (viewNoData == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityNewQuestionBankHomepageBinding((RelativeLayout) rootView,
          activityNewVideoIivAdInvite, ivBelowNoData, rlBelowNoData, rvQuestionBankHomepage,
          binding_toolbar, tvBelowNoData, tvReLoad, viewNoData);
    }
    // Converts the numeric id to its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
