/*
 * Binds a list item whose root is a RelativeLayout holding three TextViews, a nested
 * RelativeLayout and a Button, and exposes each as a final field. The inflate overloads inflate
 * the layout detached, optionally add it to the parent, and then call bind. bind finds the five
 * children in declaration order. It either returns a complete binding or throws a
 * NullPointerException naming the first child it could not find, so callers never see a binding
 * with null fields.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ItemMistakeCourseContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mistakeCourseAnalysis;

  @NonNull
  public final RelativeLayout mistakeCourseAnalysisRelyt;

  @NonNull
  public final Button mistakeCourseExercise;

  @NonNull
  public final TextView mistakeCourseNum;

  @NonNull
  public final TextView mistakeCourseTitle;

  private ItemMistakeCourseContentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mistakeCourseAnalysis,
      @NonNull RelativeLayout mistakeCourseAnalysisRelyt, @NonNull Button mistakeCourseExercise,
      @NonNull TextView mistakeCourseNum, @NonNull TextView mistakeCourseTitle) {
    this.rootView = rootView;
    this.mistakeCourseAnalysis = mistakeCourseAnalysis;
    this.mistakeCourseAnalysisRelyt = mistakeCourseAnalysisRelyt;
    this.mistakeCourseExercise = mistakeCourseExercise;
    this.mistakeCourseNum = mistakeCourseNum;
    this.mistakeCourseTitle = mistakeCourseTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMistakeCourseContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMistakeCourseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView call below, which only runs when attachToParent is true
    // and then requires parent to be non-null.
    View root = inflater.inflate(LayoutIds.item_mistake_course_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMistakeCourseContentBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block and report its resource name.
    int id;
    // Lookups run in a fixed order and stop at the first miss. If both mistake_course_num and
    // mistake_course_title were absent, only mistake_course_num is reported.
    missingId: {
      id = CourseViewIds.mistake_course_analysis;
      TextView mistakeCourseAnalysis = rootView.findViewById(id);
      if (mistakeCourseAnalysis == null) {
        break missingId;
      }

      // The nested RelativeLayout is required like the text views; a layout without it fails even
      // if the other four views are present.
      id = CourseViewIds.mistake_course_analysis_relyt;
      RelativeLayout mistakeCourseAnalysisRelyt = rootView.findViewById(id);
      if (mistakeCourseAnalysisRelyt == null) {
        break missingId;
      }

      id = CourseViewIds.mistake_course_exercise;
      Button mistakeCourseExercise = rootView.findViewById(id);
      if (mistakeCourseExercise == null) {
        break missingId;
      }

      id = CourseViewIds.mistake_course_num;
      TextView mistakeCourseNum = rootView.findViewById(id);
      if (mistakeCourseNum == null) {
        break missingId;
      }

      id = CourseViewIds.mistake_course_title;
      TextView mistakeCourseTitle = rootView.findViewById(id);
      if (mistakeCourseTitle == null) {
        break missingId;
      }

      // The cast means bind only accepts a RelativeLayout root; any other root type throws
      // ClassCastException after all five lookups succeed.
      return new ItemMistakeCourseContentBinding((RelativeLayout) rootView, mistakeCourseAnalysis,
          mistakeCourseAnalysisRelyt, mistakeCourseExercise, mistakeCourseNum, mistakeCourseTitle);
    }
    // The resource name is looked up on the root view's resources, so the message carries the full
    // package:type/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
