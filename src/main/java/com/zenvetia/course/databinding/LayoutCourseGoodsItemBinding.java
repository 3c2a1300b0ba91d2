/*
 * Binds the goods list item layout, rooted at a RelativeLayout, to typed fields for its seven
 * named children, including a SimpleDraweeView and a plain View under split_line. Instances come
 * from either inflate method, which inflates the layout and passes the result to bind, or from
 * bind on a view tree the caller already has. bind checks the children in a fixed order and throws
 * for the first one it cannot find.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class LayoutCourseGoodsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView ivCourse;

  /**
   * Typed only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View splitLine;

  @NonNull
  public final TextView tvCourseDetail;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvNoMore;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  /**
   * Only bind calls this private constructor, and only with arguments it has already found
   * non-null.
   */
  private LayoutCourseGoodsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView ivCourse, @NonNull View splitLine,
      @NonNull TextView tvCourseDetail, @NonNull TextView tvCourseName, @NonNull TextView tvNoMore,
      @NonNull TextView tvOldPrice, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivCourse = ivCourse;
    this.splitLine = splitLine;
    this.tvCourseDetail = tvCourseDetail;
    this.tvCourseName = tvCourseName;
    this.tvNoMore = tvNoMore;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.layout_course_goods_item, parent, false);
    // Attaching is done here rather than by the inflater, so a true flag requires a non-null
    // parent for this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseGoodsItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and leaves id at the lookup that failed; e.g. if
    // split_line is absent, iv_course has passed and id equals CourseViewIds.split_line.
    missingId: {
      id = CourseViewIds.iv_course;
      SimpleDraweeView ivCourse = rootView.findViewById(id);
      if (ivCourse == null) {
        break missingId;
      }

      id = CourseViewIds.split_line;
      View splitLine = rootView.findViewById(id);
      if (splitLine == null) {
        break missingId;
      }

      id = CourseViewIds.tv_course_detail;
      TextView tvCourseDetail = rootView.findViewById(id);
      if (tvCourseDetail == null) {
        break missingId;
      }

      id = CourseViewIds.tv_course_name;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = CourseViewIds.tv_no_more;
      TextView tvNoMore = rootView.findViewById(id);
      if (tvNoMore == null) {
        break missingId;
      }

      id = CourseViewIds.tv_old_price;
      TextView tvOldPrice = rootView.findViewById(id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = CourseViewIds.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      return new LayoutCourseGoodsItemBinding((RelativeLayout) rootView, ivCourse, splitLine,
          tvCourseDetail, tvCourseName, tvNoMore, tvOldPrice, tvPrice);
    }
    // Only the first missing view is reported, by resource name, as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
