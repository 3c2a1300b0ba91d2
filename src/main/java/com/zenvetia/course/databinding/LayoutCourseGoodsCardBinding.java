/*
 * Binds the goods card layout, rooted at a RelativeLayout, to typed fields for its seven named
 * children, among them an inner RelativeLayout and a SimpleDraweeView. Callers get an instance
 * from either inflate method or from bind on an existing tree; bind looks each child up by ID and
 * throws on the first absent one.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class LayoutCourseGoodsCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SimpleDraweeView ivCourse;

  /**
   * A RelativeLayout nested under the root, distinct from rootView, which is what getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private; only bind calls it, after confirming each view exists.
   */
  private LayoutCourseGoodsCardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull SimpleDraweeView ivCourse, @NonNull RelativeLayout rlCard, @NonNull TextView tvBuy,
      @NonNull TextView tvCourseName, @NonNull TextView tvOldPrice, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCourse = ivCourse;
    this.rlCard = rlCard;
    this.tvBuy = tvBuy;
    this.tvCourseName = tvCourseName;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseGoodsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseGoodsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent, if given, only shapes the root's layout params, and
    // attaching happens next by hand, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.layout_course_goods_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseGoodsCardBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that, on a break, it still names the view that was not
    // found.
    missingId: {
      id = CourseViewIds.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = CourseViewIds.iv_course;
      SimpleDraweeView ivCourse = rootView.findViewById(id);
      if (ivCourse == null) {
        break missingId;
      }

      id = CourseViewIds.rl_card;
      RelativeLayout rlCard = rootView.findViewById(id);
      if (rlCard == null) {
        break missingId;
      }

      id = CourseViewIds.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = CourseViewIds.tv_course_name;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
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

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new LayoutCourseGoodsCardBinding((RelativeLayout) rootView, ivClose, ivCourse, rlCard,
          tvBuy, tvCourseName, tvOldPrice, tvPrice);
    }
    // The resource name of the first missing ID goes into the exception message, e.g. tv_old_price
    // when that label is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
