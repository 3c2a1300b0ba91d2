/*
 * Binds one coupon item layout, exposing its RelativeLayout root, a nested RelativeLayout and six
 * TextViews as fields. inflate builds the tree and passes its root to bind. bind treats the root
 * itself as couponCard, then finds the other seven children by id in a fixed order. A missing
 * child stops the search and raises a NullPointerException carrying that child's resource name;
 * otherwise the binding is returned with every field set.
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

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class LayoutVideoCouponItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root returned by getRoot, since bind assigns the root view to both.
   */
  @NonNull
  public final RelativeLayout couponCard;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReceiveCoupon;

  @NonNull
  public final TextView tvValidity;

  @NonNull
  public final TextView tvZhe;

  private LayoutVideoCouponItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout couponCard, @NonNull RelativeLayout rlPrice,
      @NonNull TextView tvCoin, @NonNull TextView tvCouponName, @NonNull TextView tvPrice,
      @NonNull TextView tvReceiveCoupon, @NonNull TextView tvValidity, @NonNull TextView tvZhe) {
    this.rootView = rootView;
    this.couponCard = couponCard;
    this.rlPrice = rlPrice;
    this.tvCoin = tvCoin;
    this.tvCouponName = tvCouponName;
    this.tvPrice = tvPrice;
    this.tvReceiveCoupon = tvReceiveCoupon;
    this.tvValidity = tvValidity;
    this.tvZhe = tvZhe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it; with
    // false, the root stays detached and the caller decides where to add it.
    View root = inflater.inflate(LayoutIds.layout_video_coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoCouponItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that is reported.
    int id;
    missingId: {
      // The root is cast rather than searched for, so couponCard needs no id lookup and cannot
      // trigger the missing-view error; a root that is not a RelativeLayout throws
      // ClassCastException instead.
      RelativeLayout couponCard = (RelativeLayout) rootView;

      id = CourseViewIds.rl_price;
      RelativeLayout rlPrice = rootView.findViewById(id);
      if (rlPrice == null) {
        break missingId;
      }

      id = CourseViewIds.tv_coin;
      TextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = CourseViewIds.tv_coupon_name;
      TextView tvCouponName = rootView.findViewById(id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = CourseViewIds.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = CourseViewIds.tv_receive_coupon;
      TextView tvReceiveCoupon = rootView.findViewById(id);
      if (tvReceiveCoupon == null) {
        break missingId;
      }

      id = CourseViewIds.tv_validity;
      TextView tvValidity = rootView.findViewById(id);
      if (tvValidity == null) {
        break missingId;
      }

      // Last required lookup; if all seven ids resolve, control falls through to the return and
      // skips the error path.
      id = CourseViewIds.tv_zhe;
      TextView tvZhe = rootView.findViewById(id);
      if (tvZhe == null) {
        break missingId;
      }

      return new LayoutVideoCouponItemBinding((RelativeLayout) rootView, couponCard, rlPrice, tvCoin,
          tvCouponName, tvPrice, tvReceiveCoupon, tvValidity, tvZhe);
    }
    // Reachable only through a break, so id is the id of the view that findViewById could not
    // find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
