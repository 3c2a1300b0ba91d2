/*
 * Binds the study time picker layout: a LinearLayout root holding a WheelView, six ImageViews and
 * two PickerViews. inflate creates the view tree and forwards the root to bind, which fetches the
 * nine children one by one by id. Each lookup first stores its id in the shared id variable. When
 * a lookup returns null, the break leaves the block and the thrown NullPointerException names
 * exactly that view. The binding is built only when every child is found, with the root cast to
 * LinearLayout.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.core.ui.customView.pickerViewWheel.WheelView;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.studypunch.timepicker.PickerView;

public final class LayoutTimePickerStudyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every field is final and set once in the private constructor, so a binding always refers to
   * the views found at bind time.
   */
  @NonNull
  public final WheelView apmWheel;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final PickerView picker2;

  @NonNull
  public final PickerView picker3;

  private LayoutTimePickerStudyBinding(@NonNull LinearLayout rootView, @NonNull WheelView apmWheel,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull ImageView iv4, @NonNull ImageView iv5, @NonNull ImageView iv6,
      @NonNull PickerView picker2, @NonNull PickerView picker3) {
    this.rootView = rootView;
    this.apmWheel = apmWheel;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.picker2 = picker2;
    this.picker3 = picker3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimePickerStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimePickerStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches the layout itself; parent is passed only so the root receives
    // matching layout params.
    View root = inflater.inflate(LayoutIds.layout_time_picker_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimePickerStudyBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that is reported.
    int id;
    // Lookups run in field order, so if several views are missing only the first in this sequence
    // is reported; for example, with both iv_3 and picker_2 absent, the message names iv_3.
    missingId: {
      id = CourseViewIds.apm_wheel;
      WheelView apmWheel = rootView.findViewById(id);
      if (apmWheel == null) {
        break missingId;
      }

      id = CourseViewIds.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = CourseViewIds.iv_2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = CourseViewIds.iv_3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = CourseViewIds.iv_4;
      ImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = CourseViewIds.iv_5;
      ImageView iv5 = rootView.findViewById(id);
      if (iv5 == null) {
        break missingId;
      }

      id = CourseViewIds.iv_6;
      ImageView iv6 = rootView.findViewById(id);
      if (iv6 == null) {
        break missingId;
      }

      id = CourseViewIds.picker_2;
      PickerView picker2 = rootView.findViewById(id);
      if (picker2 == null) {
        break missingId;
      }

      id = CourseViewIds.picker_3;
      PickerView picker3 = rootView.findViewById(id);
      if (picker3 == null) {
        break missingId;
      }

      // The root is not looked up by id; it must itself be a LinearLayout or the cast throws.
      return new LayoutTimePickerStudyBinding((LinearLayout) rootView, apmWheel, iv1, iv2, iv3, iv4,
          iv5, iv6, picker2, picker3);
    }
    // id still holds the failing lookup's id here, because each assignment comes before its
    // findViewById call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
