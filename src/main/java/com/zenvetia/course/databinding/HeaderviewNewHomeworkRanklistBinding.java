/*
 * Holds typed references to the views of the homework rank-list header: a LinearLayout root, a
 * background LinearLayout and three TextViews. Both inflate overloads end in bind, which looks up
 * the four child ids in a fixed order. It builds the binding only when every lookup succeeds.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class HeaderviewNewHomeworkRanklistBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityExamRanklistLlBackground;

  @NonNull
  public final TextView activityExamRanklistTvFirst;

  @NonNull
  public final TextView activityExamRanklistTvSec;

  @NonNull
  public final TextView activityExamRanklistTvThird;

  private HeaderviewNewHomeworkRanklistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityExamRanklistLlBackground,
      @NonNull TextView activityExamRanklistTvFirst, @NonNull TextView activityExamRanklistTvSec,
      @NonNull TextView activityExamRanklistTvThird) {
    this.rootView = rootView;
    this.activityExamRanklistLlBackground = activityExamRanklistLlBackground;
    this.activityExamRanklistTvFirst = activityExamRanklistTvFirst;
    this.activityExamRanklistTvSec = activityExamRanklistTvSec;
    this.activityExamRanklistTvThird = activityExamRanklistTvThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderviewNewHomeworkRanklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderviewNewHomeworkRanklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout parameters resolve against it;
    // attaching happens below, so attachToParent true with a null parent throws a
    // NullPointerException from addView.
    View root = inflater.inflate(LayoutIds.headerview_new_homework_ranklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderviewNewHomeworkRanklistBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that was not found.
    // For example, with the background and the first TextView present but tv_sec absent, id ends
    // as activity_exam_ranklist_tv_sec, and tv_third is never looked up.
    missingId: {
      id = CourseViewIds.activity_exam_ranklist_ll_background;
      LinearLayout activityExamRanklistLlBackground = rootView.findViewById(id);
      if (activityExamRanklistLlBackground == null) {
        break missingId;
      }

      id = CourseViewIds.activity_exam_ranklist_tv_first;
      TextView activityExamRanklistTvFirst = rootView.findViewById(id);
      if (activityExamRanklistTvFirst == null) {
        break missingId;
      }

      id = CourseViewIds.activity_exam_ranklist_tv_sec;
      TextView activityExamRanklistTvSec = rootView.findViewById(id);
      if (activityExamRanklistTvSec == null) {
        break missingId;
      }

      id = CourseViewIds.activity_exam_ranklist_tv_third;
      TextView activityExamRanklistTvThird = rootView.findViewById(id);
      if (activityExamRanklistTvThird == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new HeaderviewNewHomeworkRanklistBinding((LinearLayout) rootView,
          activityExamRanklistLlBackground, activityExamRanklistTvFirst, activityExamRanklistTvSec,
          activityExamRanklistTvThird);
    }
    // Turns the numeric id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
