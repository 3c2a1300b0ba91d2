/*
 * Wraps one inflated layout so that callers reach its ten child views through typed final fields
 * instead of repeated lookups. Callers get an instance only through inflate or bind. inflate
 * builds the view tree and passes its root to bind. bind looks up every child by id in a fixed
 * order and hands them all to the private constructor. A lookup that comes back null aborts
 * binding with a NullPointerException naming the missing id, so an instance never holds a null
 * view.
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
import com.zenvetia.course.newExamlibrary.NewExamBottomTitleView;
import com.zenvetia.course.newExamlibrary.NewExamTitleView;
import com.zenvetia.course.ui.vip.homework.HomeworkQuestionViewPager;

public final class ActivityNewHomeworkLayoutKtBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind requires the layout's root to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NewExamBottomTitleView activityNewHomeworkBottomTitle;

  @NonNull
  public final LinearLayout activityNewHomeworkNodataLayout;

  @NonNull
  public final NewExamTitleView activityNewHomeworkTitle;

  @NonNull
  public final HomeworkQuestionViewPager activityNewHomeworkViewpager;

  @NonNull
  public final RelativeLayout dialogNewQuizzesOne;

  @NonNull
  public final TextView dialogNewQuizzesOneContent;

  @NonNull
  public final RelativeLayout dialogNewQuizzesTwo;

  @NonNull
  public final TextView dialogNewQuizzesTwoContent;

  @NonNull
  public final ImageView ivNoNetworkPicture;

  @NonNull
  public final TextView tvNoNetworkTips;

  /**
   * Private so that every instance comes from bind, after all ten views have been checked
   * non-null.
   */
  private ActivityNewHomeworkLayoutKtBinding(@NonNull RelativeLayout rootView,
      @NonNull NewExamBottomTitleView activityNewHomeworkBottomTitle,
      @NonNull LinearLayout activityNewHomeworkNodataLayout,
      @NonNull NewExamTitleView activityNewHomeworkTitle,
      @NonNull HomeworkQuestionViewPager activityNewHomeworkViewpager,
      @NonNull RelativeLayout dialogNewQuizzesOne, @NonNull TextView dialogNewQuizzesOneContent,
      @NonNull RelativeLayout dialogNewQuizzesTwo, @NonNull TextView dialogNewQuizzesTwoContent,
      @NonNull ImageView ivNoNetworkPicture, @NonNull TextView tvNoNetworkTips) {
    this.rootView = rootView;
    this.activityNewHomeworkBottomTitle = activityNewHomeworkBottomTitle;
    this.activityNewHomeworkNodataLayout = activityNewHomeworkNodataLayout;
    this.activityNewHomeworkTitle = activityNewHomeworkTitle;
    this.activityNewHomeworkViewpager = activityNewHomeworkViewpager;
    this.dialogNewQuizzesOne = dialogNewQuizzesOne;
    this.dialogNewQuizzesOneContent = dialogNewQuizzesOneContent;
    this.dialogNewQuizzesTwo = dialogNewQuizzesTwo;
    this.dialogNewQuizzesTwoContent = dialogNewQuizzesTwoContent;
    this.ivNoNetworkPicture = ivNoNetworkPicture;
    this.tvNoNetworkTips = tvNoNetworkTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewHomeworkLayoutKtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewHomeworkLayoutKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching keeps inflate returning the layout's own root rather than
    // parent, which is what bind needs; parent is still used for the root's layout params.
    View root = inflater.inflate(LayoutIds.activity_new_homework_layout_kt, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewHomeworkLayoutKtBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Labeled block: any failed lookup breaks out to the error path below and skips the return, so
    // only a run where all ten views are found reaches the constructor.
    missingId: {
      // Lookups run in field order; if the bottom title is found but the nodata layout is not, id
      // still holds activity_new_homework_nodata_layout when the break happens, and that name goes
      // into the exception.
      id = CourseViewIds.activity_new_homework_bottom_title;
      NewExamBottomTitleView activityNewHomeworkBottomTitle = rootView.findViewById(id);
      if (activityNewHomeworkBottomTitle == null) {
        break missingId;
      }

      id = CourseViewIds.activity_new_homework_nodata_layout;
      LinearLayout activityNewHomeworkNodataLayout = rootView.findViewById(id);
      if (activityNewHomeworkNodataLayout == null) {
        break missingId;
      }

      id = CourseViewIds.activity_new_homework_title;
      NewExamTitleView activityNewHomeworkTitle = rootView.findViewById(id);
      if (activityNewHomeworkTitle == null) {
        break missingId;
      }

      id = CourseViewIds.activity_new_homework_viewpager;
      HomeworkQuestionViewPager activityNewHomeworkViewpager = rootView.findViewById(id);
      if (activityNewHomeworkViewpager == null) {
        break missingId;
      }

      id = CourseViewIds.dialog_new_quizzes_one;
      RelativeLayout dialogNewQuizzesOne = rootView.findViewById(id);
      if (dialogNewQuizzesOne == null) {
        break missingId;
      }

      id = CourseViewIds.dialog_new_quizzes_one_content;
      TextView dialogNewQuizzesOneContent = rootView.findViewById(id);
      if (dialogNewQuizzesOneContent == null) {
        break missingId;
      }

      id = CourseViewIds.dialog_new_quizzes_two;
      RelativeLayout dialogNewQuizzesTwo = rootView.findViewById(id);
      if (dialogNewQuizzesTwo == null) {
        break missingId;
      }

      id = CourseViewIds.dialog_new_quizzes_two_content;
      TextView dialogNewQuizzesTwoContent = rootView.findViewById(id);
      if (dialogNewQuizzesTwoContent == null) {
        break missingId;
      }

      id = CourseViewIds.iv_no_network_picture;
      ImageView ivNoNetworkPicture = rootView.findViewById(id);
      if (ivNoNetworkPicture == null) {
        break missingId;
      }

      id = CourseViewIds.tv_no_network_tips;
      TextView tvNoNetworkTips = rootView.findViewById(id);
      if (tvNoNetworkTips == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityNewHomeworkLayoutKtBinding((RelativeLayout) rootView,
          activityNewHomeworkBottomTitle, activityNewHomeworkNodataLayout, activityNewHomeworkTitle,
          activityNewHomeworkViewpager, dialogNewQuizzesOne, dialogNewQuizzesOneContent,
          dialogNewQuizzesTwo, dialogNewQuizzesTwoContent, ivNoNetworkPicture, tvNoNetworkTips);
    }
    // Reached only via a break; getResourceName turns the numeric id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
