/*
 * Binds the new_exam_title layout: a RelativeLayout root holding five ImageViews, a LinearLayout,
 * a Chronometer and a TextView. inflate builds the layout and hands the root to bind. bind
 * resolves each child by ID in declaration order and builds the binding through the private
 * constructor only after all eight were found. Any absent ID ends bind with a NullPointerException
 * carrying that ID's resource name.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class NewExamTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAnswerCard;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final ImageView ivReportError;

  @NonNull
  public final LinearLayout llRightIcon;

  /**
   * Only a reference is stored; bind neither starts nor stops this Chronometer, so its base time
   * and running state stay with the caller.
   */
  @NonNull
  public final Chronometer timer;

  @NonNull
  public final TextView titleContent;

  /**
   * Private; bind is the only path that creates instances, which keeps every field non-null.
   */
  private NewExamTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAnswerCard,
      @NonNull ImageView ivBack, @NonNull ImageView ivFavorite, @NonNull ImageView ivRemove,
      @NonNull ImageView ivReportError, @NonNull LinearLayout llRightIcon,
      @NonNull Chronometer timer, @NonNull TextView titleContent) {
    this.rootView = rootView;
    this.ivAnswerCard = ivAnswerCard;
    this.ivBack = ivBack;
    this.ivFavorite = ivFavorite;
    this.ivRemove = ivRemove;
    this.ivReportError = ivReportError;
    this.llRightIcon = llRightIcon;
    this.timer = timer;
    this.titleContent = titleContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewExamTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewExamTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; addView does the attaching, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(LayoutIds.new_exam_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewExamTitleBinding bind(@NonNull View rootView) {
    // Updated before each findViewById so that, after a break, it identifies the lookup that
    // failed.
    int id;
    missingId: {
      id = CourseViewIds.iv_answer_card;
      ImageView ivAnswerCard = (ImageView) rootView.findViewById(id);
      if (ivAnswerCard == null) {
        break missingId;
      }

      id = CourseViewIds.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = CourseViewIds.iv_favorite;
      ImageView ivFavorite = (ImageView) rootView.findViewById(id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = CourseViewIds.iv_remove;
      ImageView ivRemove = (ImageView) rootView.findViewById(id);
      if (ivRemove == null) {
        break missingId;
      }

      id = CourseViewIds.iv_report_error;
      ImageView ivReportError = (ImageView) rootView.findViewById(id);
      if (ivReportError == null) {
        break missingId;
      }

      id = CourseViewIds.ll_right_icon;
      LinearLayout llRightIcon = (LinearLayout) rootView.findViewById(id);
      if (llRightIcon == null) {
        break missingId;
      }

      id = CourseViewIds.timer;
      // A view under timer that is not a Chronometer fails here with ClassCastException rather
      // than the missing-view exception.
      Chronometer timer = (Chronometer) rootView.findViewById(id);
      if (timer == null) {
        break missingId;
      }

      id = CourseViewIds.title_content;
      TextView titleContent = (TextView) rootView.findViewById(id);
      if (titleContent == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root must be a RelativeLayout for this
      // cast to pass.
      return new NewExamTitleBinding((RelativeLayout) rootView, ivAnswerCard, ivBack, ivFavorite,
          ivRemove, ivReportError, llRightIcon, timer, titleContent);
    }
    // For example, if ivRemove is absent, the three earlier lookups pass, id holds
    // CourseViewIds.iv_remove, and that resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
