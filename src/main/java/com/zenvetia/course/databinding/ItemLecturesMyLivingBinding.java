/*
 * Binds the live-lecture row: a LinearLayout root holding a name TextView, a RelativeLayout
 * container and a title ImageView. Both inflate overloads hand their root to bind, which is the
 * only creator of instances. bind resolves the three ids in order and throws a
 * NullPointerException naming the first one not found.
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

public final class ItemLecturesMyLivingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lecturesMyLivingName;

  @NonNull
  public final RelativeLayout lecturesMyLivingRlyt;

  @NonNull
  public final ImageView lecturesTitleImg;

  private ItemLecturesMyLivingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lecturesMyLivingName, @NonNull RelativeLayout lecturesMyLivingRlyt,
      @NonNull ImageView lecturesTitleImg) {
    this.rootView = rootView;
    this.lecturesMyLivingName = lecturesMyLivingName;
    this.lecturesMyLivingRlyt = lecturesMyLivingRlyt;
    this.lecturesTitleImg = lecturesTitleImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLecturesMyLivingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so attachment is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLecturesMyLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent lets the inflater build layout params for the root without attaching it; with
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.item_lectures_my_living, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLecturesMyLivingBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = CourseViewIds.lectures_my_living_name;
      TextView lecturesMyLivingName = rootView.findViewById(id);
      if (lecturesMyLivingName == null) {
        break missingId;
      }

      id = CourseViewIds.lectures_my_living_rlyt;
      RelativeLayout lecturesMyLivingRlyt = rootView.findViewById(id);
      if (lecturesMyLivingRlyt == null) {
        break missingId;
      }

      id = CourseViewIds.lectures_title_img;
      ImageView lecturesTitleImg = rootView.findViewById(id);
      if (lecturesTitleImg == null) {
        break missingId;
      }

      return new ItemLecturesMyLivingBinding((LinearLayout) rootView, lecturesMyLivingName,
          lecturesMyLivingRlyt, lecturesTitleImg);
    }
    // Only a break lands here. For example, if lectures_my_living_name is found but
    // lectures_my_living_rlyt is not, id still holds the rlyt id, the message names it, and
    // lectures_title_img is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
