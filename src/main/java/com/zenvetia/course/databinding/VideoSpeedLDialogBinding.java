/*
 * Gives typed access to the video_speed_l_dialog layout: a title and four TextViews under a
 * LinearLayout root. inflate creates the root and hands it to bind. bind finds each child by id
 * and throws on the first one that is missing, so a returned binding has all five children.
 * Callers use the four TextView fields directly; the binding itself holds no selection state.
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
import com.zenvetia.course.ui.video.newVideo.dialog.ViewDialogCommonTitle;

public final class VideoSpeedLDialogBinding implements ViewBinding {
  /**
   * Typed as LinearLayout; bind casts its argument to this type, so a root of any other type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewDialogCommonTitle commonTitle;

  @NonNull
  public final TextView vDialogSpeedFour;

  @NonNull
  public final TextView vDialogSpeedOne;

  @NonNull
  public final TextView vDialogSpeedThree;

  @NonNull
  public final TextView vDialogSpeedTwo;

  /**
   * Private, so every instance comes from bind with all four TextViews present.
   */
  private VideoSpeedLDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ViewDialogCommonTitle commonTitle, @NonNull TextView vDialogSpeedFour,
      @NonNull TextView vDialogSpeedOne, @NonNull TextView vDialogSpeedThree,
      @NonNull TextView vDialogSpeedTwo) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.vDialogSpeedFour = vDialogSpeedFour;
    this.vDialogSpeedOne = vDialogSpeedOne;
    this.vDialogSpeedThree = vDialogSpeedThree;
    this.vDialogSpeedTwo = vDialogSpeedTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoSpeedLDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSpeedLDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater, so the returned view is
    // always the layout root; a true flag needs a non-null parent.
    View root = inflater.inflate(LayoutIds.video_speed_l_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSpeedLDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = CourseViewIds.common_title;
      ViewDialogCommonTitle commonTitle = rootView.findViewById(id);
      if (commonTitle == null) {
        break missingId;
      }

      // The TextViews are checked alphabetically by field name (four, one, three, two), not
      // numerically: with both v_dialog_speed_one and v_dialog_speed_four absent, the exception
      // names v_dialog_speed_four.
      id = CourseViewIds.v_dialog_speed_four;
      TextView vDialogSpeedFour = rootView.findViewById(id);
      if (vDialogSpeedFour == null) {
        break missingId;
      }

      id = CourseViewIds.v_dialog_speed_one;
      TextView vDialogSpeedOne = rootView.findViewById(id);
      if (vDialogSpeedOne == null) {
        break missingId;
      }

      id = CourseViewIds.v_dialog_speed_three;
      TextView vDialogSpeedThree = rootView.findViewById(id);
      if (vDialogSpeedThree == null) {
        break missingId;
      }

      id = CourseViewIds.v_dialog_speed_two;
      TextView vDialogSpeedTwo = rootView.findViewById(id);
      if (vDialogSpeedTwo == null) {
        break missingId;
      }

      // Reached only when every lookup has found a view; the argument order here must match the
      // constructor's parameters, which use the same alphabetical order.
      return new VideoSpeedLDialogBinding((LinearLayout) rootView, commonTitle, vDialogSpeedFour,
          vDialogSpeedOne, vDialogSpeedThree, vDialogSpeedTwo);
    }
    // Turns the first missing id into its resource name for the exception message; an id unknown
    // to these resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
