/*
 * Binds the activity_old_exam_header layout, whose root is a RelativeLayout, to 21 typed fields.
 * These are icons, text views, layouts, one StarsView and one plain View. inflate builds the view
 * tree and passes its root to bind. bind resolves every ID in a fixed order and either returns a
 * fully populated instance or throws on the first ID it cannot find. All fields are final and set
 * only in the private constructor, so the references never change after binding.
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
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.newExamlibrary.StarsView;

public final class ActivityOldExamHeaderBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is typed as RelativeLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnAll;

  @NonNull
  public final ImageView ivSequenceGuide;

  /**
   * Declared as a plain View, so bind accepts any view class with this ID, and callers get only
   * View methods.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView newExamHalfRightIcon;

  @NonNull
  public final TextView newExamHalfRightLable;

  @NonNull
  public final ImageView newExamRightIcon;

  @NonNull
  public final TextView newExamRightLable;

  @NonNull
  public final ImageView newExamUnSupportIcon;

  @NonNull
  public final TextView newExamUnSupportIconLable;

  @NonNull
  public final ImageView newExamWrongIcon;

  @NonNull
  public final TextView newExamWrongLable;

  @NonNull
  public final TextView oldExamQuestCount;

  @NonNull
  public final TextView questionLabel;

  @NonNull
  public final TextView rankLable;

  @NonNull
  public final TextView realExamQuestHard;

  @NonNull
  public final RelativeLayout realExamQuestLayout;

  /**
   * The only field whose class comes from this app's own package. bind needs the view with this ID
   * to be a StarsView, or the typed assignment throws ClassCastException.
   */
  @NonNull
  public final StarsView realExamQuestStars;

  @NonNull
  public final TextView rightPro;

  @NonNull
  public final RelativeLayout rlHomeworkType;

  @NonNull
  public final TextView tvAccurcy;

  @NonNull
  public final TextView usedTime;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The arguments
   * follow the field order.
   */
  private ActivityOldExamHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnAll, @NonNull ImageView ivSequenceGuide, @NonNull View line,
      @NonNull ImageView newExamHalfRightIcon, @NonNull TextView newExamHalfRightLable,
      @NonNull ImageView newExamRightIcon, @NonNull TextView newExamRightLable,
      @NonNull ImageView newExamUnSupportIcon, @NonNull TextView newExamUnSupportIconLable,
      @NonNull ImageView newExamWrongIcon, @NonNull TextView newExamWrongLable,
      @NonNull TextView oldExamQuestCount, @NonNull TextView questionLabel,
      @NonNull TextView rankLable, @NonNull TextView realExamQuestHard,
      @NonNull RelativeLayout realExamQuestLayout, @NonNull StarsView realExamQuestStars,
      @NonNull TextView rightPro, @NonNull RelativeLayout rlHomeworkType,
      @NonNull TextView tvAccurcy, @NonNull TextView usedTime) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.ivSequenceGuide = ivSequenceGuide;
    this.line = line;
    this.newExamHalfRightIcon = newExamHalfRightIcon;
    this.newExamHalfRightLable = newExamHalfRightLable;
    this.newExamRightIcon = newExamRightIcon;
    this.newExamRightLable = newExamRightLable;
    this.newExamUnSupportIcon = newExamUnSupportIcon;
    this.newExamUnSupportIconLable = newExamUnSupportIconLable;
    this.newExamWrongIcon = newExamWrongIcon;
    this.newExamWrongLable = newExamWrongLable;
    this.oldExamQuestCount = oldExamQuestCount;
    this.questionLabel = questionLabel;
    this.rankLable = rankLable;
    this.realExamQuestHard = realExamQuestHard;
    this.realExamQuestLayout = realExamQuestLayout;
    this.realExamQuestStars = realExamQuestStars;
    this.rightPro = rightPro;
    this.rlHomeworkType = rlHomeworkType;
    this.tvAccurcy = tvAccurcy;
    this.usedTime = usedTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attaching, which leaves placement of getRoot() to
   * the caller.
   */
  @NonNull
  public static ActivityOldExamHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOldExamHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. The parent still supplies layout
    // params, but the view is added by hand. This way bind runs on the inflated root, not on the
    // parent that the inflater would return when attaching.
    View root = inflater.inflate(LayoutIds.activity_old_exam_header, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOldExamHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out to the error path below. Normal completion never
    // falls through, because the block ends in a return.
    missingId: {
      // Setting id before each findViewById keeps it on the lookup in progress. For example, if
      // btn_all is found but iv_sequence_guide is not, the second break leaves id at
      // iv_sequence_guide, and the message reports that name.
      id = CourseViewIds.btn_all;
      LinearLayout btnAll = rootView.findViewById(id);
      if (btnAll == null) {
        break missingId;
      }

      id = CourseViewIds.iv_sequence_guide;
      ImageView ivSequenceGuide = rootView.findViewById(id);
      if (ivSequenceGuide == null) {
        break missingId;
      }

      // findViewById searches only rootView and its descendants, so a view elsewhere in the window
      // is not found here.
      id = CourseViewIds.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = CourseViewIds.new_exam_half_right_icon;
      ImageView newExamHalfRightIcon = rootView.findViewById(id);
      if (newExamHalfRightIcon == null) {
        break missingId;
      }

      id = CourseViewIds.new_exam_half_right_lable;
      TextView newExamHalfRightLable = rootView.findViewById(id);
      if (newExamHalfRightLable == null) {
        break missingId;
      }

      id = CourseViewIds.new_exam_right_icon;
      ImageView newExamRightIcon = rootView.findViewById(id);
      if (newExamRightIcon == null) {
        break missingId;
      }

      id = CourseViewIds.new_exam_right_lable;
      TextView newExamRightLable = rootView.findViewById(id);
      if (newExamRightLable == null) {
        break missingId;
      }

      id = CourseViewIds.new_exam_un_support_icon;
      ImageView newExamUnSupportIcon = rootView.findViewById(id);
      if (newExamUnSupportIcon == null) {
        break missingId;
      }

      id = CourseViewIds.new_exam_un_support_icon_lable;
      TextView newExamUnSupportIconLable = rootView.findViewById(id);
      if (newExamUnSupportIconLable == null) {
        break missingId;
      }

      id = CourseViewIds.new_exam_wrong_icon;
      ImageView newExamWrongIcon = rootView.findViewById(id);
      if (newExamWrongIcon == null) {
        break missingId;
      }

      id = CourseViewIds.new_exam_wrong_lable;
      TextView newExamWrongLable = rootView.findViewById(id);
      if (newExamWrongLable == null) {
        break missingId;
      }

      id = CourseViewIds.old_exam_quest_count;
      TextView oldExamQuestCount = rootView.findViewById(id);
      if (oldExamQuestCount == null) {
        break missingId;
      }

      id = CourseViewIds.question_label;
      TextView questionLabel = rootView.findViewById(id);
      if (questionLabel == null) {
        break missingId;
      }

      id = CourseViewIds.rank_lable;
      TextView rankLable = rootView.findViewById(id);
      if (rankLable == null) {
        break missingId;
      }

      id = CourseViewIds.real_exam_quest_hard;
      TextView realExamQuestHard = rootView.findViewById(id);
      if (realExamQuestHard == null) {
        break missingId;
      }

      id = CourseViewIds.real_exam_quest_layout;
      RelativeLayout realExamQuestLayout = rootView.findViewById(id);
      if (realExamQuestLayout == null) {
        break missingId;
      }

      id = CourseViewIds.real_exam_quest_stars;
      StarsView realExamQuestStars = rootView.findViewById(id);
      if (realExamQuestStars == null) {
        break missingId;
      }

      id = CourseViewIds.right_pro;
      TextView rightPro = rootView.findViewById(id);
      if (rightPro == null) {
        break missingId;
      }

      id = CourseViewIds.rl_homework_type;
      RelativeLayout rlHomeworkType = rootView.findViewById(id);
      if (rlHomeworkType == null) {
        break missingId;
      }

      id = CourseViewIds.tv_accurcy;
      TextView tvAccurcy = rootView.findViewById(id);
      if (tvAccurcy == null) {
        break missingId;
      }

      id = CourseViewIds.used_time;
      TextView usedTime = rootView.findViewById(id);
      if (usedTime == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned non-null. The cast throws ClassCastException if
      // the given root is not a RelativeLayout, for example when bind is called on a child view.
      return new ActivityOldExamHeaderBinding((RelativeLayout) rootView, btnAll, ivSequenceGuide,
          line, newExamHalfRightIcon, newExamHalfRightLable, newExamRightIcon, newExamRightLable,
          newExamUnSupportIcon, newExamUnSupportIconLable, newExamWrongIcon, newExamWrongLable,
          oldExamQuestCount, questionLabel, rankLable, realExamQuestHard, realExamQuestLayout,
          realExamQuestStars, rightPro, rlHomeworkType, tvAccurcy, usedTime);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for a readable
    // message. Only the first missing ID is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view yields this exception, never a partially bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
