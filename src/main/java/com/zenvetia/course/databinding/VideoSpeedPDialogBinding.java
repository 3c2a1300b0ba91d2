/*
 * Binds the video_speed_p_dialog layout to typed fields. The root must be a LinearLayout, and the
 * fields are a ViewDialogCommonTitle and four TextViews. Both inflate overloads end in bind, which
 * looks up each child by ID in a fixed order. It builds the binding only when all five are found;
 * otherwise it throws a NullPointerException naming the first missing ID. Every field is final and
 * set once by the private constructor, so a binding keeps the views of the one tree it was bound
 * to.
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

public final class VideoSpeedPDialogBinding implements ViewBinding {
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

  private VideoSpeedPDialogBinding(@NonNull LinearLayout rootView,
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
  public static VideoSpeedPDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSpeedPDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root, and attaches by hand
    // below. The parent still supplies layout params. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(LayoutIds.video_speed_p_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSpeedPDialogBinding bind(@NonNull View rootView) {
    // The first required view that is missing leaves the block with its ID still in "id".
    int id;
    missingId: {
      id = CourseViewIds.common_title;
      ViewDialogCommonTitle commonTitle = rootView.findViewById(id);
      if (commonTitle == null) {
        break missingId;
      }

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

      // The root is cast only after all five lookups succeed, so a layout whose root is not a
      // LinearLayout fails here with ClassCastException rather than a missing-ID message.
      return new VideoSpeedPDialogBinding((LinearLayout) rootView, commonTitle, vDialogSpeedFour,
          vDialogSpeedOne, vDialogSpeedThree, vDialogSpeedTwo);
    }
    // Turns the integer ID into its resource name for the message. For example, a layout lacking
    // v_dialog_speed_three passes the common_title, four and one checks and then reports
    // v_dialog_speed_three.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
