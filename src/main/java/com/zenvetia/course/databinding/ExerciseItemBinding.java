/*
 * Binds the views of the exercise_item layout: a root RelativeLayout holding another
 * RelativeLayout, a progress bar, a LinearLayout, a progress text and a title text. inflate builds
 * the views from the layout resource and bind resolves each child by id, casting every result to
 * its declared widget type, so a view of another class makes bind fail with ClassCastException.
 * Lookups run in field order and stop at the first id that is not found, and that id's resource
 * name goes into the thrown NullPointerException.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ExerciseItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same view as rootView: bind fills it by casting the root, not by a lookup, so it can never be
   * the one reported missing.
   */
  @NonNull
  public final RelativeLayout subjectDetailBg;

  @NonNull
  public final RelativeLayout subjectItemLl;

  @NonNull
  public final ProgressBar subjectPbProgress;

  @NonNull
  public final LinearLayout subjectProgressLl;

  @NonNull
  public final TextView subjectTvProgress;

  @NonNull
  public final TextView subjectTvTitle;

  private ExerciseItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout subjectDetailBg, @NonNull RelativeLayout subjectItemLl,
      @NonNull ProgressBar subjectPbProgress, @NonNull LinearLayout subjectProgressLl,
      @NonNull TextView subjectTvProgress, @NonNull TextView subjectTvTitle) {
    this.rootView = rootView;
    this.subjectDetailBg = subjectDetailBg;
    this.subjectItemLl = subjectItemLl;
    this.subjectPbProgress = subjectPbProgress;
    this.subjectProgressLl = subjectProgressLl;
    this.subjectTvProgress = subjectTvProgress;
    this.subjectTvTitle = subjectTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.exercise_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseItemBinding bind(@NonNull View rootView) {
    RelativeLayout subjectDetailBg;
    RelativeLayout subjectItemLl;
    ProgressBar subjectPbProgress;
    LinearLayout subjectProgressLl;
    TextView subjectTvProgress;
    TextView subjectTvTitle;
    // id of the view currently looked up, reported if it is missing
    int id;
    // Each step sets id before its lookup so that, after a break, the throw below names exactly
    // the view that was absent; for example, if the progress bar is missing, id still holds
    // subject_pb_Progress when control leaves the block.
    missingId: {
      subjectDetailBg = (RelativeLayout) rootView;

      id = CourseViewIds.subject_item_ll;
      subjectItemLl = (RelativeLayout) rootView.findViewById(id);
      if (subjectItemLl == null) {
        break missingId;
      }

      id = CourseViewIds.subject_pb_Progress;
      subjectPbProgress = (ProgressBar) rootView.findViewById(id);
      if (subjectPbProgress == null) {
        break missingId;
      }

      id = CourseViewIds.subject_progress_ll;
      subjectProgressLl = (LinearLayout) rootView.findViewById(id);
      if (subjectProgressLl == null) {
        break missingId;
      }

      id = CourseViewIds.subject_tv_Progress;
      subjectTvProgress = (TextView) rootView.findViewById(id);
      if (subjectTvProgress == null) {
        break missingId;
      }

      id = CourseViewIds.subject_tv_title;
      subjectTvTitle = (TextView) rootView.findViewById(id);
      if (subjectTvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null, which is what lets every field be
      // marked NonNull.
      return new ExerciseItemBinding((RelativeLayout) rootView, subjectDetailBg, subjectItemLl,
          subjectPbProgress, subjectProgressLl, subjectTvProgress, subjectTvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
