/*
 * Binds the item_multi_coupon layout: the RelativeLayout root and five child views (a button, a
 * nested RelativeLayout and three TextViews) are kept in final fields. inflate builds the view
 * tree from the layout resource, optionally adds it to a parent and passes it to bind. bind
 * resolves each child by ID and either builds the binding through the private constructor or
 * throws, so an instance only exists with every view present.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.shangxue.youtu.R;

public final class ItemMultiCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button fetchButton;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView timeText;

  private ItemMultiCouponBinding(@NonNull RelativeLayout rootView, @NonNull Button fetchButton,
      @NonNull RelativeLayout bottomLayout, @NonNull TextView codeText,
      @NonNull TextView couponText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.fetchButton = fetchButton;
    this.bottomLayout = bottomLayout;
    this.codeText = codeText;
    this.couponText = couponText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiCouponBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump to the error path below with id still holding
    // the ID that failed; only a complete set of lookups reaches the return.
    missingId: {
      id = R.id.item_multi_coupon_btn_fetch;
      Button fetchButton = rootView.findViewById(id);
      if (fetchButton == null) {
        break missingId;
      }

      id = R.id.item_multi_coupon_rl_bottom;
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.item_multi_coupon_tv_code;
      TextView codeText = rootView.findViewById(id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.item_multi_coupon_tv_coupon;
      TextView couponText = rootView.findViewById(id);
      if (couponText == null) {
        break missingId;
      }

      id = R.id.item_multi_coupon_tv_time;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // The root itself is cast, so a root view that is not a RelativeLayout makes bind throw
      // ClassCastException.
      return new ItemMultiCouponBinding((RelativeLayout) rootView, fetchButton, bottomLayout,
          codeText, couponText, timeText);
    }
    // getResourceName turns the numeric ID into its resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemMultiCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always receives the layout's own root rather than the
    // parent; attaching with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_multi_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
