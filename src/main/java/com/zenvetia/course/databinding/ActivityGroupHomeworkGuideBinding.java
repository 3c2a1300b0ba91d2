/*
 * Gives typed access to the views of the group homework guide layout. Either inflate overload
 * builds LayoutIds.activity_group_homework_guide and passes the root to bind, or a caller hands an
 * already inflated root straight to bind. bind looks up fifteen children by CourseViewIds in a
 * fixed order and builds the binding only if all of them are found. Otherwise it throws a
 * NullPointerException naming the resource of the first missing view.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ActivityGroupHomeworkGuideBinding implements ViewBinding {
  /**
   * Set from the view given to bind, which casts it to FrameLayout, so the layout's top view must
   * be a FrameLayout or binding throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView averageScore;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView bottomBg;

  /**
   * The view with this id must be a ZenvetiaNoNetworkLayout or a subclass of it, or the cast in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ZenvetiaNoNetworkLayout errorView;

  @NonNull
  public final TextView hasDoneCount;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final LinearLayout markLayout;

  @NonNull
  public final RelativeLayout normalView;

  @NonNull
  public final TextView paperCount;

  @NonNull
  public final TextView paperName;

  @NonNull
  public final TextView paperScore;

  @NonNull
  public final ImageView practiceModeTip;

  @NonNull
  public final TextView start;

  @NonNull
  public final TextView switchPractice;

  @NonNull
  public final LinearLayout switchPracticeLayout;

  /**
   * Private, so instances come only from bind, after every argument has been checked to be
   * non-null.
   */
  private ActivityGroupHomeworkGuideBinding(@NonNull FrameLayout rootView,
      @NonNull TextView averageScore, @NonNull ImageView back, @NonNull ImageView bottomBg,
      @NonNull ZenvetiaNoNetworkLayout errorView, @NonNull TextView hasDoneCount,
      @NonNull ImageView ivHelp, @NonNull LinearLayout markLayout,
      @NonNull RelativeLayout normalView, @NonNull TextView paperCount, @NonNull TextView paperName,
      @NonNull TextView paperScore, @NonNull ImageView practiceModeTip, @NonNull TextView start,
      @NonNull TextView switchPractice, @NonNull LinearLayout switchPracticeLayout) {
    this.rootView = rootView;
    this.averageScore = averageScore;
    this.back = back;
    this.bottomBg = bottomBg;
    this.errorView = errorView;
    this.hasDoneCount = hasDoneCount;
    this.ivHelp = ivHelp;
    this.markLayout = markLayout;
    this.normalView = normalView;
    this.paperCount = paperCount;
    this.paperName = paperName;
    this.paperScore = paperScore;
    this.practiceModeTip = practiceModeTip;
    this.start = start;
    this.switchPractice = switchPractice;
    this.switchPracticeLayout = switchPracticeLayout;
  }

  /**
   * Returns the view passed to bind, typed as FrameLayout so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupHomeworkGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupHomeworkGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent's type. It also returns the inflated root rather than parent, which is the
    // view bind needs. Attaching is done separately below.
    View root = inflater.inflate(LayoutIds.activity_group_homework_guide, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupHomeworkGuideBinding bind(@NonNull View view) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow field order: if averageScore is found but back is not, id still holds
      // CourseViewIds.back at the break, so the message names back's resource.
      id = CourseViewIds.averageScore;
      // findViewById searches the view and its descendants. A view with this id but of another
      // class fails the cast with ClassCastException before the null check is reached.
      TextView averageScore = (TextView) view.findViewById(id);
      if (averageScore == null) {
        break missingId;
      }

      id = CourseViewIds.back;
      ImageView back = (ImageView) view.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = CourseViewIds.bottom_bg;
      ImageView bottomBg = (ImageView) view.findViewById(id);
      if (bottomBg == null) {
        break missingId;
      }

      id = CourseViewIds.errorView;
      ZenvetiaNoNetworkLayout errorView = (ZenvetiaNoNetworkLayout) view.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = CourseViewIds.hasDoneCount;
      TextView hasDoneCount = (TextView) view.findViewById(id);
      if (hasDoneCount == null) {
        break missingId;
      }

      id = CourseViewIds.iv_help;
      ImageView ivHelp = (ImageView) view.findViewById(id);
      if (ivHelp == null) {
        break missingId;
      }

      id = CourseViewIds.markLayout;
      LinearLayout markLayout = (LinearLayout) view.findViewById(id);
      if (markLayout == null) {
        break missingId;
      }

      id = CourseViewIds.normalView;
      RelativeLayout normalView = (RelativeLayout) view.findViewById(id);
      if (normalView == null) {
        break missingId;
      }

      id = CourseViewIds.paperCount;
      TextView paperCount = (TextView) view.findViewById(id);
      if (paperCount == null) {
        break missingId;
      }

      id = CourseViewIds.paperName;
      TextView paperName = (TextView) view.findViewById(id);
      if (paperName == null) {
        break missingId;
      }

      id = CourseViewIds.paperScore;
      TextView paperScore = (TextView) view.findViewById(id);
      if (paperScore == null) {
        break missingId;
      }

      id = CourseViewIds.practice_mode_tip;
      ImageView practiceModeTip = (ImageView) view.findViewById(id);
      if (practiceModeTip == null) {
        break missingId;
      }

      id = CourseViewIds.start;
      TextView start = (TextView) view.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = CourseViewIds.switchPractice;
      TextView switchPractice = (TextView) view.findViewById(id);
      if (switchPractice == null) {
        break missingId;
      }

      id = CourseViewIds.switchPracticeLayout;
      LinearLayout switchPracticeLayout = (LinearLayout) view.findViewById(id);
      if (switchPracticeLayout == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups have returned non-null.
      return new ActivityGroupHomeworkGuideBinding((FrameLayout) view, averageScore, back,
          bottomBg, errorView, hasDoneCount, ivHelp, markLayout, normalView, paperCount, paperName,
          paperScore, practiceModeTip, start, switchPractice, switchPracticeLayout);
    }
    // Turns the numeric id into its package:type/entry resource name so the message is readable;
    // this runs only after a break.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
