/*
 * Binds the item_study_time_big layout to typed fields: two plain views, three text views, and the
 * RelativeLayout root, which also serves as llLongRule. Every inflate overload defers to bind.
 * bind resolves the child ids in field order, stops at the first one findViewById cannot find, and
 * throws with its resource name.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ItemStudyTimeBigBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as View rather than a subclass, so callers get only base View methods here and
   * ivShadowStart without a cast.
   */
  @NonNull
  public final View ivShadowEnd;

  @NonNull
  public final View ivShadowStart;

  @NonNull
  public final RelativeLayout llLongRule;

  @NonNull
  public final TextView longRuleLine;

  @NonNull
  public final TextView longRuleLineHorizontal;

  @NonNull
  public final TextView tvRule;

  private ItemStudyTimeBigBinding(@NonNull RelativeLayout rootView, @NonNull View ivShadowEnd,
      @NonNull View ivShadowStart, @NonNull RelativeLayout llLongRule,
      @NonNull TextView longRuleLine, @NonNull TextView longRuleLineHorizontal,
      @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.ivShadowEnd = ivShadowEnd;
    this.ivShadowStart = ivShadowStart;
    this.llLongRule = llLongRule;
    this.longRuleLine = longRuleLine;
    this.longRuleLineHorizontal = longRuleLineHorizontal;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyTimeBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyTimeBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params only; attachment happens by hand afterward, and only
    // when attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_study_time_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyTimeBigBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names exactly the view that was
    // missing.
    missingId: {
      id = CourseViewIds.iv_shadow_end;
      View ivShadowEnd = rootView.findViewById(id);
      if (ivShadowEnd == null) {
        break missingId;
      }

      id = CourseViewIds.iv_shadow_start;
      View ivShadowStart = rootView.findViewById(id);
      if (ivShadowStart == null) {
        break missingId;
      }

      // llLongRule is the root itself, so no id check is done and this field is the same object
      // getRoot returns.
      RelativeLayout llLongRule = (RelativeLayout) rootView;

      id = CourseViewIds.long_rule_line;
      TextView longRuleLine = rootView.findViewById(id);
      if (longRuleLine == null) {
        break missingId;
      }

      id = CourseViewIds.long_rule_line_horizontal;
      TextView longRuleLineHorizontal = rootView.findViewById(id);
      if (longRuleLineHorizontal == null) {
        break missingId;
      }

      id = CourseViewIds.tv_rule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; the same cast is used for llLongRule above, so
      // both fields refer to one view.
      return new ItemStudyTimeBigBinding((RelativeLayout) rootView, ivShadowEnd, ivShadowStart,
          llLongRule, longRuleLine, longRuleLineHorizontal, tvRule);
    }
    // Reached only through a break; the message carries the resource name of the first id not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
