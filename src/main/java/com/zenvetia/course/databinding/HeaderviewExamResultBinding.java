/*
 * Holds typed references to the views of the exam result header layout, looked up by id from its
 * root. inflate builds the layout from LayoutIds.headerview_exam_result and passes the root to
 * bind. bind fetches the nineteen child views in a fixed order and stops at the first one that is
 * missing, throwing with that view's resource name. The constructor is private, so instances only
 * come from bind, and every field then points at a view found under that root.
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
import com.zenvetia.course.LayoutIds;

/**
 * View binding for headerview_exam_result: the score header of an exam result.
 */
public final class HeaderviewExamResultBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed LinearLayout because bind casts the root
   * to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are final and set once by the constructor, which bind only reaches after
   * every lookup has returned a view.
   */
  @NonNull
  public final RelativeLayout activityExamResultHeaderBac;

  @NonNull
  public final TextView activityExamResultHeaderTvTitle;

  @NonNull
  public final TextView activityExamResultHeaderTvDate;

  /**
   * ll_ing and ll_complete are both required, so a layout lacking either one cannot be bound.
   */
  @NonNull
  public final LinearLayout activityExamResultHeaderLlIng;

  @NonNull
  public final LinearLayout activityExamResultHeaderLlComplete;

  @NonNull
  public final TextView activityExamResultHeaderTvScore;

  @NonNull
  public final TextView activityExamResultHeaderTvTotalScore;

  @NonNull
  public final TextView activityExamResultHeaderTvCorrectRate;

  @NonNull
  public final TextView activityExamResultHeaderTvAnswerTime;

  /**
   * The five star views are separate fields, from 1star to 5star, with no array; code that updates
   * all of them must name each field.
   */
  @NonNull
  public final ImageView activityExamResultHeaderIv1star;

  @NonNull
  public final ImageView activityExamResultHeaderIv2star;

  @NonNull
  public final ImageView activityExamResultHeaderIv3star;

  @NonNull
  public final ImageView activityExamResultHeaderIv4star;

  @NonNull
  public final ImageView activityExamResultHeaderIv5star;

  @NonNull
  public final TextView activityExamResultHeaderTvTips;

  @NonNull
  public final LinearLayout activityExamResultHeaderLlRanking;

  @NonNull
  public final TextView activityExamResultHeaderTvStudentRanking;

  @NonNull
  public final TextView activityExamResultHeaderTvAnalysis;

  @NonNull
  public final ImageView ivSequenceGuide;

  /**
   * Private so that bind is the only way to build one, which means every argument has passed its
   * null check first.
   */
  private HeaderviewExamResultBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout activityExamResultHeaderBac, @NonNull TextView activityExamResultHeaderTvTitle, @NonNull TextView activityExamResultHeaderTvDate, @NonNull LinearLayout activityExamResultHeaderLlIng, @NonNull LinearLayout activityExamResultHeaderLlComplete, @NonNull TextView activityExamResultHeaderTvScore, @NonNull TextView activityExamResultHeaderTvTotalScore, @NonNull TextView activityExamResultHeaderTvCorrectRate, @NonNull TextView activityExamResultHeaderTvAnswerTime, @NonNull ImageView activityExamResultHeaderIv1star, @NonNull ImageView activityExamResultHeaderIv2star, @NonNull ImageView activityExamResultHeaderIv3star, @NonNull ImageView activityExamResultHeaderIv4star, @NonNull ImageView activityExamResultHeaderIv5star, @NonNull TextView activityExamResultHeaderTvTips, @NonNull LinearLayout activityExamResultHeaderLlRanking, @NonNull TextView activityExamResultHeaderTvStudentRanking, @NonNull TextView activityExamResultHeaderTvAnalysis, @NonNull ImageView ivSequenceGuide) {
    this.rootView = rootView;
    this.activityExamResultHeaderBac = activityExamResultHeaderBac;
    this.activityExamResultHeaderTvTitle = activityExamResultHeaderTvTitle;
    this.activityExamResultHeaderTvDate = activityExamResultHeaderTvDate;
    this.activityExamResultHeaderLlIng = activityExamResultHeaderLlIng;
    this.activityExamResultHeaderLlComplete = activityExamResultHeaderLlComplete;
    this.activityExamResultHeaderTvScore = activityExamResultHeaderTvScore;
    this.activityExamResultHeaderTvTotalScore = activityExamResultHeaderTvTotalScore;
    this.activityExamResultHeaderTvCorrectRate = activityExamResultHeaderTvCorrectRate;
    this.activityExamResultHeaderTvAnswerTime = activityExamResultHeaderTvAnswerTime;
    this.activityExamResultHeaderIv1star = activityExamResultHeaderIv1star;
    this.activityExamResultHeaderIv2star = activityExamResultHeaderIv2star;
    this.activityExamResultHeaderIv3star = activityExamResultHeaderIv3star;
    this.activityExamResultHeaderIv4star = activityExamResultHeaderIv4star;
    this.activityExamResultHeaderIv5star = activityExamResultHeaderIv5star;
    this.activityExamResultHeaderTvTips = activityExamResultHeaderTvTips;
    this.activityExamResultHeaderLlRanking = activityExamResultHeaderLlRanking;
    this.activityExamResultHeaderTvStudentRanking = activityExamResultHeaderTvStudentRanking;
    this.activityExamResultHeaderTvAnalysis = activityExamResultHeaderTvAnalysis;
    this.ivSequenceGuide = ivSequenceGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view passed to bind, which contains all the views held in the fields.
    return rootView;
  }

  @NonNull
  public static HeaderviewExamResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without layout params from a container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderviewExamResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach false even when attaching, so the parent supplies layout params while
    // the add happens below; bind then runs on the root either way.
    View root = inflater.inflate(LayoutIds.headerview_exam_result, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderviewExamResultBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Each lookup breaks out on null and skips the constructor. Only the first missing view in
    // this order is reported, even if later ones are missing too.
    missingId: {
      id = com.zenvetia.course.CourseViewIds.activity_exam_result_header_bac;
      // findViewById searches rootView and its descendants and returns the first match, so a
      // duplicated id resolves to the first such view found.
      RelativeLayout activityExamResultHeaderBac = rootView.findViewById(id);
      if (activityExamResultHeaderBac == null) {
        break missingId;
      }

      id = com.zenvetia.course.CourseViewIds.activity_exam_result_header_tv_title;
      TextView activityExamResultHeaderTvTitle = rootView.findViewById(id);
      if (activityExamResultHeaderTvTitle == null) {
        break missingId;
      }

      id = com.zenvetia.course.CourseViewIds.activity_exam_result_header_tv_date;
      TextView activityExamResultHeaderTvDate = rootView.findViewById(id);
      if (activityExamResultHeaderTvDate == null) {
        break missingId;
      }

      id = com.zenvetia.course.CourseViewIds.activity_exam_result_header_ll_ing;
      LinearLayout activityExamResultHeaderLlIng = rootView.findViewById(id);
      if (activityExamResultHeaderLlIng == null) {
        break missingId;
      }

      id = com.zenvetia.course.CourseViewIds.activity_exam_result_header_ll_complete;
      LinearLayout activityExamResultHeaderLlComplete = rootView.findViewById(id);
      if (activityExamResultHeaderLlComplete == null) {
        break missingId;
      }

      id = com.zenvetia.course.CourseViewIds.activity_exam_result_header_tv_score;
      TextView activityExamResultHeaderTvScore = rootView.findViewById(id);
      if (activityExamResultHeaderTvScore == null) {
        break missingId;
      }

      id = com.zenvetia.course.CourseViewIds.activity_exam_result_header_tv_total_score;
      TextView activityExamResultHeaderTvTotalScore = rootView.findViewById(id);
      if (activityExamResultHeaderTvTotalScore == null) {
        break missingId;
      }

      id = com.zenvetia.course.CourseViewIds.activity_exam_result_header_tv_correct_rate;
      TextView activityExamResultHeaderTvCorrectRate = rootView.findViewById(id);
      if (activityExamResultHeaderTvCorrectRate == null) {
        break missingId;
      }

      id = com.zenvetia.course.CourseViewIds.activity_exam_result_header_tv_answer_time;
      TextView activityExamResultHeaderTvAnswerTime = rootView.findViewById(id);
      if (activityExamResultHeaderTvAnswerTime == null) {
        break missingId;
      }

      // The stars are looked up from 1 to 5. If the 3star view is absent, id holds
      // activity_exam_result_header_iv_3star when the block exits, and the 4star and 5star lookups
      // never run.
      id = com.zenvetia.course.CourseViewIds.activity_exam_result_header_iv_1star;
      ImageView activityExamResultHeaderIv1star = rootView.findViewById(id);
      if (activityExamResultHeaderIv1star == null) {
        break missingId;
      }

      id = com.zenvetia.course.CourseViewIds.activity_exam_result_header_iv_2star;
      ImageView activityExamResultHeaderIv2star = rootView.findViewById(id);
      if (activityExamResultHeaderIv2star == null) {
        break missingId;
      }

      id = com.zenvetia.course.CourseViewIds.activity_exam_result_header_iv_3star;
      ImageView activityExamResultHeaderIv3star = rootView.findViewById(id);
      if (activityExamResultHeaderIv3star == null) {
        break missingId;
      }

      id = com.zenvetia.course.CourseViewIds.activity_exam_result_header_iv_4star;
      ImageView activityExamResultHeaderIv4star = rootView.findViewById(id);
      if (activityExamResultHeaderIv4star == null) {
        break missingId;
      }

      id = com.zenvetia.course.CourseViewIds.activity_exam_result_header_iv_5star;
      ImageView activityExamResultHeaderIv5star = rootView.findViewById(id);
      if (activityExamResultHeaderIv5star == null) {
        break missingId;
      }

      id = com.zenvetia.course.CourseViewIds.activity_exam_result_header_tv_tips;
      TextView activityExamResultHeaderTvTips = rootView.findViewById(id);
      if (activityExamResultHeaderTvTips == null) {
        break missingId;
      }

      // The ranking container and the student ranking text inside it are checked separately; each
      // must be present.
      id = com.zenvetia.course.CourseViewIds.activity_exam_result_header_ll_ranking;
      LinearLayout activityExamResultHeaderLlRanking = rootView.findViewById(id);
      if (activityExamResultHeaderLlRanking == null) {
        break missingId;
      }

      id = com.zenvetia.course.CourseViewIds.activity_exam_result_header_tv_student_ranking;
      TextView activityExamResultHeaderTvStudentRanking = rootView.findViewById(id);
      if (activityExamResultHeaderTvStudentRanking == null) {
        break missingId;
      }

      id = com.zenvetia.course.CourseViewIds.activity_exam_result_header_tv_analysis;
      TextView activityExamResultHeaderTvAnalysis = rootView.findViewById(id);
      if (activityExamResultHeaderTvAnalysis == null) {
        break missingId;
      }

      // Unlike the others, this id is taken from R.id rather than CourseViewIds.
      id = com.zenvetia.course.R.id.iv_sequence_guide;
      ImageView ivSequenceGuide = rootView.findViewById(id);
      if (ivSequenceGuide == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type fails here with
      // ClassCastException after all the lookups have succeeded.
      return new HeaderviewExamResultBinding((LinearLayout) rootView, activityExamResultHeaderBac, activityExamResultHeaderTvTitle, activityExamResultHeaderTvDate, activityExamResultHeaderLlIng, activityExamResultHeaderLlComplete, activityExamResultHeaderTvScore, activityExamResultHeaderTvTotalScore, activityExamResultHeaderTvCorrectRate, activityExamResultHeaderTvAnswerTime, activityExamResultHeaderIv1star, activityExamResultHeaderIv2star, activityExamResultHeaderIv3star, activityExamResultHeaderIv4star, activityExamResultHeaderIv5star, activityExamResultHeaderTvTips, activityExamResultHeaderLlRanking, activityExamResultHeaderTvStudentRanking, activityExamResultHeaderTvAnalysis, ivSequenceGuide);
    }
    // Reached only through a break. getResourceName turns the saved id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without the title view throws with a message that ends in the full
    // resource name of activity_exam_result_header_tv_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
