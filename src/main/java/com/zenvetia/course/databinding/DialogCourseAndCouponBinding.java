/*
 * Holds the views of the course-and-coupon dialog, whose root is the custom
 * MaxHeightRelativeLayout, with separate RecyclerViews and title TextViews for courses and coupons
 * plus a close icon and a Space. Instances come only from bind, reached either directly or through
 * the inflate overloads after they build the tree. bind looks the six children up under the root
 * and refuses to build a binding if any is absent, reporting the first missing one.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.core.ui.customView.MaxHeightRelativeLayout;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class DialogCourseAndCouponBinding implements ViewBinding {
  @NonNull
  private final MaxHeightRelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final Space spacePlaceholder;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvCourseTitle;

  private DialogCourseAndCouponBinding(@NonNull MaxHeightRelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvCoupon, @NonNull RecyclerView rvCourse,
      @NonNull Space spacePlaceholder, @NonNull TextView tvCouponTitle,
      @NonNull TextView tvCourseTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvCoupon = rvCoupon;
    this.rvCourse = rvCourse;
    this.spacePlaceholder = spacePlaceholder;
    this.tvCouponTitle = tvCouponTitle;
    this.tvCourseTitle = tvCourseTitle;
  }

  @Override
  @NonNull
  public MaxHeightRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseAndCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseAndCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps one code path for both cases; a
    // true attachToParent requires a non-null parent or addView throws.
    View root = inflater.inflate(LayoutIds.dialog_course_and_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseAndCouponBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = CourseViewIds.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = CourseViewIds.rv_coupon;
      RecyclerView rvCoupon = rootView.findViewById(id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = CourseViewIds.rv_course;
      RecyclerView rvCourse = rootView.findViewById(id);
      if (rvCourse == null) {
        break missingId;
      }

      // The Space is required like the others: if the layout drops it, bind fails here even though
      // it has no content.
      id = CourseViewIds.space_placeholder;
      Space spacePlaceholder = rootView.findViewById(id);
      if (spacePlaceholder == null) {
        break missingId;
      }

      id = CourseViewIds.tv_coupon_title;
      TextView tvCouponTitle = rootView.findViewById(id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = CourseViewIds.tv_course_title;
      TextView tvCourseTitle = rootView.findViewById(id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      return new DialogCourseAndCouponBinding((MaxHeightRelativeLayout) rootView, ivClose, rvCoupon,
          rvCourse, spacePlaceholder, tvCouponTitle, tvCourseTitle);
    }
    // getResourceName converts the numeric id kept in id into its package:type/entry name, so the
    // message shows, for instance, the entry rv_course when that RecyclerView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
