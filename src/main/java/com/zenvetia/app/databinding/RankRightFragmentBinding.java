/*
 * Binds the rank_right_fragment layout, whose root is a LinearLayout, to typed references for four
 * rule-type rows and their four rule texts. Callers either inflate the layout, optionally under a
 * parent, or pass an existing view to bind, and both routes end in bind. bind looks up thirteen
 * descendant ids in a fixed order and throws on the first one that is absent, so a returned
 * binding means the whole expected view tree was found. Only the root, the four rule-type layouts
 * and the four rule texts are kept as fields.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.shangxue.youtu.R;

public final class RankRightFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ruleTypeCommunityLayout;

  @NonNull
  public final LinearLayout ruleTypeCourseLayout;

  @NonNull
  public final LinearLayout ruleTypePortalLayout;

  @NonNull
  public final LinearLayout ruleTypeQuestionLibLayout;

  @NonNull
  public final TextView communityRuleText;

  @NonNull
  public final TextView courseRuleText;

  @NonNull
  public final TextView portalRuleText;

  @NonNull
  public final TextView questionLibRuleText;

  /**
   * bind passes the same LinearLayout as both rootView and rootLayout and hands over every view it
   * looked up, but only the nine fields declared above are assigned.
   */
  private RankRightFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull LinearLayout linLayoutCommunity,
      @NonNull LinearLayout linLayoutCourse, @NonNull LinearLayout linLayoutPortal,
      @NonNull LinearLayout linLayoutQuestionLib,
      @NonNull LinearLayout ruleTypeCommunityLayout, @NonNull LinearLayout ruleTypeCourseLayout,
      @NonNull LinearLayout ruleTypePortalLayout, @NonNull LinearLayout ruleTypeQuestionLibLayout,
      @NonNull LinearLayout rankRightList,
      @NonNull TextView communityRuleText, @NonNull TextView courseRuleText,
      @NonNull TextView portalRuleText, @NonNull TextView questionLibRuleText) {
    this.rootView = rootView;
    this.ruleTypeCommunityLayout = ruleTypeCommunityLayout;
    this.ruleTypeCourseLayout = ruleTypeCourseLayout;
    this.ruleTypePortalLayout = ruleTypePortalLayout;
    this.ruleTypeQuestionLibLayout = ruleTypeQuestionLibLayout;
    this.communityRuleText = communityRuleText;
    this.courseRuleText = courseRuleText;
    this.portalRuleText = portalRuleText;
    this.questionLibRuleText = questionLibRuleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankRightFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankRightFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a non-null parent only supplies LayoutParams for the
    // root, and attaching is done by the explicit addView below. With attachToParent true, parent
    // must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.rank_right_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankRightFragmentBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException rather than with the missing-view exception.
    LinearLayout rootLayout = (LinearLayout) rootView;
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and breaks out of the
    // block, id names exactly that view. For example, if only ll_rule_type_course is absent, the
    // first five lookups succeed, id becomes R.id.ll_rule_type_course, and the message below names
    // that entry.
    missingId: {
      id = R.id.linLayout_community;
      LinearLayout linLayoutCommunity = rootView.findViewById(R.id.linLayout_community);
      if (linLayoutCommunity == null) {
        break missingId;
      }

      id = R.id.linLayout_course;
      LinearLayout linLayoutCourse = rootView.findViewById(R.id.linLayout_course);
      if (linLayoutCourse == null) {
        break missingId;
      }

      id = R.id.linLayout_portal;
      LinearLayout linLayoutPortal = rootView.findViewById(R.id.linLayout_portal);
      if (linLayoutPortal == null) {
        break missingId;
      }

      id = R.id.linLayout_questionLib;
      LinearLayout linLayoutQuestionLib = rootView.findViewById(R.id.linLayout_questionLib);
      if (linLayoutQuestionLib == null) {
        break missingId;
      }

      id = R.id.ll_rule_type_community;
      LinearLayout ruleTypeCommunityLayout;
      ruleTypeCommunityLayout = rootView.findViewById(R.id.ll_rule_type_community);
      if (ruleTypeCommunityLayout == null) {
        break missingId;
      }

      id = R.id.ll_rule_type_course;
      LinearLayout ruleTypeCourseLayout;
      ruleTypeCourseLayout = rootView.findViewById(R.id.ll_rule_type_course);
      if (ruleTypeCourseLayout == null) {
        break missingId;
      }

      id = R.id.ll_rule_type_portal;
      LinearLayout ruleTypePortalLayout;
      ruleTypePortalLayout = rootView.findViewById(R.id.ll_rule_type_portal);
      if (ruleTypePortalLayout == null) {
        break missingId;
      }

      id = R.id.ll_rule_type_questionLib;
      LinearLayout ruleTypeQuestionLibLayout;
      ruleTypeQuestionLibLayout = rootView.findViewById(R.id.ll_rule_type_questionLib);
      if (ruleTypeQuestionLibLayout == null) {
        break missingId;
      }

      // rankRightList and the four linLayout views are required here even though the binding
      // stores none of them, so removing one from the layout still makes bind throw.
      id = R.id.rankRightList;
      LinearLayout rankRightList = rootView.findViewById(R.id.rankRightList);
      if (rankRightList == null) {
        break missingId;
      }

      id = R.id.tv_rule_type_community;
      TextView communityRuleText = rootView.findViewById(R.id.tv_rule_type_community);
      if (communityRuleText == null) {
        break missingId;
      }

      id = R.id.tv_rule_type_course;
      TextView courseRuleText = rootView.findViewById(R.id.tv_rule_type_course);
      if (courseRuleText == null) {
        break missingId;
      }

      id = R.id.tv_rule_type_portal;
      TextView portalRuleText = rootView.findViewById(R.id.tv_rule_type_portal);
      if (portalRuleText == null) {
        break missingId;
      }

      id = R.id.tv_rule_type_questionLib;
      TextView questionLibRuleText = rootView.findViewById(R.id.tv_rule_type_questionLib);
      if (questionLibRuleText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; returning here skips the throw below.
      return new RankRightFragmentBinding(rootLayout, rootLayout, linLayoutCommunity,
          linLayoutCourse, linLayoutPortal, linLayoutQuestionLib, ruleTypeCommunityLayout,
          ruleTypeCourseLayout, ruleTypePortalLayout, ruleTypeQuestionLibLayout, rankRightList,
          communityRuleText, courseRuleText, portalRuleText, questionLibRuleText);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
