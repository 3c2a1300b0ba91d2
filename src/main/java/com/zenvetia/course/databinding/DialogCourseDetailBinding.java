/*
 * Binds the course-detail dialog: a RelativeLayout root with a close icon, a SimpleDraweeView
 * header, a LinearLayout and seven TextViews for title, introduction, name, deposit, old price,
 * pay and price. The static inflate methods create the tree and defer to bind, which searches the
 * root's subtree for each of the ten ids in field order. Only a binding with every view found is
 * constructed; otherwise bind throws and names the first absent id, so later missing views go
 * unreported until that one is resolved.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class DialogCourseDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SimpleDraweeView ivHeader;

  @NonNull
  public final LinearLayout llCourse;

  @NonNull
  public final TextView tvCourseDetailTitle;

  @NonNull
  public final TextView tvCourseIntroduce;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  /**
   * All ten view arguments come from lookups that already succeeded in bind, which is why each
   * field can be marked NonNull.
   */
  private DialogCourseDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull SimpleDraweeView ivHeader, @NonNull LinearLayout llCourse,
      @NonNull TextView tvCourseDetailTitle, @NonNull TextView tvCourseIntroduce,
      @NonNull TextView tvCourseName, @NonNull TextView tvDeposit, @NonNull TextView tvOldPrice,
      @NonNull TextView tvPay, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHeader = ivHeader;
    this.llCourse = llCourse;
    this.tvCourseDetailTitle = tvCourseDetailTitle;
    this.tvCourseIntroduce = tvCourseIntroduce;
    this.tvCourseName = tvCourseName;
    this.tvDeposit = tvDeposit;
    this.tvOldPrice = tvOldPrice;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by hand below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.dialog_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseDetailBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // The lookups run in the fixed order below and a break skips the rest, so if both tv_deposit
    // and tv_price are missing only tv_deposit is reported.
    missingId: {
      id = CourseViewIds.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = CourseViewIds.iv_header;
      SimpleDraweeView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = CourseViewIds.ll_course;
      // findViewById searches the whole subtree under the root, so views nested inside llCourse
      // are found the same way as direct children.
      LinearLayout llCourse = rootView.findViewById(id);
      if (llCourse == null) {
        break missingId;
      }

      id = CourseViewIds.tv_course_detail_title;
      TextView tvCourseDetailTitle = rootView.findViewById(id);
      if (tvCourseDetailTitle == null) {
        break missingId;
      }

      id = CourseViewIds.tv_course_introduce;
      TextView tvCourseIntroduce = rootView.findViewById(id);
      if (tvCourseIntroduce == null) {
        break missingId;
      }

      id = CourseViewIds.tv_course_name;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = CourseViewIds.tv_deposit;
      TextView tvDeposit = rootView.findViewById(id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = CourseViewIds.tv_old_price;
      TextView tvOldPrice = rootView.findViewById(id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = CourseViewIds.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = CourseViewIds.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast to RelativeLayout relies on the layout's top element; binding any other view type
      // throws ClassCastException.
      return new DialogCourseDetailBinding((RelativeLayout) rootView, ivClose, ivHeader, llCourse,
          tvCourseDetailTitle, tvCourseIntroduce, tvCourseName, tvDeposit, tvOldPrice, tvPay,
          tvPrice);
    }
    // Reached only through a break, so id holds the failing lookup's id; the NullPointerException
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
