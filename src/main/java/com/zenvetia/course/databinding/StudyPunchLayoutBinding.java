/*
 * Holds the views of the study_punch_layout resource: an ImageView, two TextViews, an
 * APMTimePickerView and a StudyPunchTimeRow under a LinearLayout root. inflate builds the tree
 * from the layout id and passes it to bind. bind looks up the five children in a fixed order and
 * either returns a fully populated holder or throws for the first absent id. The fields are public
 * and final, so callers read views directly and cannot replace them after binding.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.studypunch.StudyPunchTimeRow;
import com.zenvetia.course.studypunch.timepicker.APMTimePickerView;

public final class StudyPunchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView studyPunchBack;

  @NonNull
  public final TextView studyPunchGuide;

  @NonNull
  public final APMTimePickerView timePicker;

  @NonNull
  public final StudyPunchTimeRow timeTow;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Stores references only; bind has found every argument before this runs.
   */
  private StudyPunchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView studyPunchBack, @NonNull TextView studyPunchGuide,
      @NonNull APMTimePickerView timePicker, @NonNull StudyPunchTimeRow timeTow,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.studyPunchBack = studyPunchBack;
    this.studyPunchGuide = studyPunchGuide;
    this.timePicker = timePicker;
    this.timeTow = timeTow;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyPunchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater and then calling addView gives the same tree as attaching during
   * inflation. It also lets bind receive the layout's own root, whereas attaching during inflation
   * would return the parent.
   */
  @NonNull
  public static StudyPunchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.study_punch_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyPunchLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order matters for the error. If study_punch_back is found but time_picker is missing, id
    // holds time_picker when the break runs, and time_tow and tv_confirm are never looked up.
    missingId: {
      id = CourseViewIds.study_punch_back;
      ImageView studyPunchBack = rootView.findViewById(id);
      if (studyPunchBack == null) {
        break missingId;
      }

      id = CourseViewIds.study_punch_guide;
      TextView studyPunchGuide = rootView.findViewById(id);
      if (studyPunchGuide == null) {
        break missingId;
      }

      id = CourseViewIds.time_picker;
      APMTimePickerView timePicker = rootView.findViewById(id);
      if (timePicker == null) {
        break missingId;
      }

      id = CourseViewIds.time_tow;
      StudyPunchTimeRow timeTow = rootView.findViewById(id);
      if (timeTow == null) {
        break missingId;
      }

      id = CourseViewIds.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new StudyPunchLayoutBinding((LinearLayout) rootView, studyPunchBack, studyPunchGuide,
          timePicker, timeTow, tvConfirm);
    }
    // Reached only through a break, so id is always the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
