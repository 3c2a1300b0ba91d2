/*
 * Binds the views of the activity_exercise_subject_detail layout to typed final fields, with no
 * data-binding expressions. inflate builds the view tree from the layout resource and hands its
 * root to bind. bind looks up each required view by id, wraps the two included layouts in their
 * own binding classes, and passes everything to the private constructor. The first absent view
 * stops the lookup and becomes a NullPointerException naming that resource, so a caller gets
 * either a fully populated binding or an exception.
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

import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.course.R;

/**
 * The constructor is private, so instances come only from the static inflate and bind methods;
 * every field is assigned once there and never changes.
 */
public final class ActivityExerciseSubjectDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final RelativeLayout subjectChapterExerciseRl;

  /**
   * Holds a binding for the included exercise item layout, built by ExerciseItemBinding.bind from
   * the view found under subject_detail_ll, rather than that view itself.
   */
  @NonNull
  public final ExerciseItemBinding subjectDetailLl;

  @NonNull
  public final LinearLayout subjectErrorExerciseLl;

  @NonNull
  public final LinearLayout subjectFavoriteExerciseLl;

  @NonNull
  public final ImageView subjectIvChapterIcon;

  @NonNull
  public final ImageView subjectIvOrderIcon;

  @NonNull
  public final RelativeLayout subjectOrderExerciseRl;

  @NonNull
  public final TextView subjectTvChapterExerciseProgress;

  @NonNull
  public final TextView subjectTvErrorExerciseCount;

  @NonNull
  public final TextView subjectTvFavoriteExerciseCount;

  @NonNull
  public final TextView subjectTvOrderExerciseProgress;

  /**
   * Likewise a nested ToolbarBinding built from the view with id toolbar, so the toolbar's
   * children are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvChapterExercise;

  @NonNull
  public final TextView tvOrderExercise;

  private ActivityExerciseSubjectDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout progressBar, @NonNull RelativeLayout subjectChapterExerciseRl,
      @NonNull ExerciseItemBinding subjectDetailLl, @NonNull LinearLayout subjectErrorExerciseLl,
      @NonNull LinearLayout subjectFavoriteExerciseLl, @NonNull ImageView subjectIvChapterIcon,
      @NonNull ImageView subjectIvOrderIcon, @NonNull RelativeLayout subjectOrderExerciseRl,
      @NonNull TextView subjectTvChapterExerciseProgress,
      @NonNull TextView subjectTvErrorExerciseCount,
      @NonNull TextView subjectTvFavoriteExerciseCount,
      @NonNull TextView subjectTvOrderExerciseProgress, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvChapterExercise, @NonNull TextView tvOrderExercise) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.subjectChapterExerciseRl = subjectChapterExerciseRl;
    this.subjectDetailLl = subjectDetailLl;
    this.subjectErrorExerciseLl = subjectErrorExerciseLl;
    this.subjectFavoriteExerciseLl = subjectFavoriteExerciseLl;
    this.subjectIvChapterIcon = subjectIvChapterIcon;
    this.subjectIvOrderIcon = subjectIvOrderIcon;
    this.subjectOrderExerciseRl = subjectOrderExerciseRl;
    this.subjectTvChapterExerciseProgress = subjectTvChapterExerciseProgress;
    this.subjectTvErrorExerciseCount = subjectTvErrorExerciseCount;
    this.subjectTvFavoriteExerciseCount = subjectTvFavoriteExerciseCount;
    this.subjectTvOrderExerciseProgress = subjectTvOrderExerciseProgress;
    this.toolbar = toolbar;
    this.tvChapterExercise = tvChapterExercise;
    this.tvOrderExercise = tvOrderExercise;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the view given to bind, cast to LinearLayout there, so it is the outermost view of
    // the inflated layout.
    return rootView;
  }

  @NonNull
  public static ActivityExerciseSubjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root's own layout parameters are not applied and the
    // caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExerciseSubjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attachment happens through addView below;
    // parent is still passed so the root's layout parameters are generated for that container.
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_exercise_subject_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExerciseSubjectDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the absent view's
    // id, which skips the constructor call and falls through to the throw. Lookups run in a fixed
    // order, so only the first missing view is reported even when several are absent.
    missingId: {
      id = R.id.progressBar;
      LinearLayout progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.subject_chapter_exercise_rl;
      RelativeLayout subjectChapterExerciseRl = rootView.findViewById(id);
      if (subjectChapterExerciseRl == null) {
        break missingId;
      }

      id = R.id.subject_detail_ll;
      View subjectDetailLl = rootView.findViewById(id);
      if (subjectDetailLl == null) {
        break missingId;
      }
      // The nested bind runs its own lookups inside the included layout and can throw its own
      // missing-view exception before the remaining ids here are checked.
      ExerciseItemBinding binding_subjectDetailLl = ExerciseItemBinding.bind(subjectDetailLl);

      id = R.id.subject_error_exercise_ll;
      LinearLayout subjectErrorExerciseLl = rootView.findViewById(id);
      if (subjectErrorExerciseLl == null) {
        break missingId;
      }

      id = R.id.subject_favorite_exercise_ll;
      LinearLayout subjectFavoriteExerciseLl = rootView.findViewById(id);
      if (subjectFavoriteExerciseLl == null) {
        break missingId;
      }

      id = R.id.subject_iv_chapter_icon;
      ImageView subjectIvChapterIcon = rootView.findViewById(id);
      if (subjectIvChapterIcon == null) {
        break missingId;
      }

      id = R.id.subject_iv_order_icon;
      ImageView subjectIvOrderIcon = rootView.findViewById(id);
      if (subjectIvOrderIcon == null) {
        break missingId;
      }

      id = R.id.subject_order_exercise_rl;
      RelativeLayout subjectOrderExerciseRl = rootView.findViewById(id);
      if (subjectOrderExerciseRl == null) {
        break missingId;
      }

      id = R.id.subject_tv_chapter_exercise_progress;
      TextView subjectTvChapterExerciseProgress = rootView.findViewById(id);
      if (subjectTvChapterExerciseProgress == null) {
        break missingId;
      }

      id = R.id.subject_tv_error_exercise_count;
      TextView subjectTvErrorExerciseCount = rootView.findViewById(id);
      if (subjectTvErrorExerciseCount == null) {
        break missingId;
      }

      id = R.id.subject_tv_favorite_exercise_count;
      TextView subjectTvFavoriteExerciseCount = rootView.findViewById(id);
      if (subjectTvFavoriteExerciseCount == null) {
        break missingId;
      }

      id = R.id.subject_tv_order_exercise_progress;
      TextView subjectTvOrderExerciseProgress = rootView.findViewById(id);
      if (subjectTvOrderExerciseProgress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_chapter_exercise;
      TextView tvChapterExercise = rootView.findViewById(id);
      if (tvChapterExercise == null) {
        break missingId;
      }

      id = R.id.tv_order_exercise;
      TextView tvOrderExercise = rootView.findViewById(id);
      if (tvOrderExercise == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here with
      // ClassCastException rather than with the missing-view message.
      return new ActivityExerciseSubjectDetailBinding((LinearLayout) rootView, progressBar,
          subjectChapterExerciseRl, binding_subjectDetailLl, subjectErrorExerciseLl,
          subjectFavoriteExerciseLl, subjectIvChapterIcon, subjectIvOrderIcon,
          subjectOrderExerciseRl, subjectTvChapterExerciseProgress, subjectTvErrorExerciseCount,
          subjectTvFavoriteExerciseCount, subjectTvOrderExerciseProgress, binding_toolbar,
          tvChapterExercise, tvOrderExercise);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
