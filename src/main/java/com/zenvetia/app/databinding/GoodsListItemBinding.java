/*
 * Binds one goods_list_item row: a LinearLayout root holding a SimpleDraweeView picture, two
 * nested LinearLayouts, and four TextViews for name, status, current price and original price. The
 * one-argument inflate forwards with no parent and no attachment, and both inflate forms end in
 * bind. bind checks the seven children in a fixed order and stops at the first absent one, so the
 * exception names the earliest missing id in that order.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.shangxue.youtu.R;

public final class GoodsListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivGoodsPicture;

  @NonNull
  public final LinearLayout llGoodsBg;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsStatus;

  @NonNull
  public final TextView tvNowPrice;

  @NonNull
  public final TextView tvOriginalPrice;

  private GoodsListItemBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivGoodsPicture, @NonNull LinearLayout llGoodsBg,
      @NonNull LinearLayout llPrice, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsStatus, @NonNull TextView tvNowPrice,
      @NonNull TextView tvOriginalPrice) {
    this.rootView = rootView;
    this.ivGoodsPicture = ivGoodsPicture;
    this.llGoodsBg = llGoodsBg;
    this.llPrice = llPrice;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsStatus = tvGoodsStatus;
    this.tvNowPrice = tvNowPrice;
    this.tvOriginalPrice = tvOriginalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to build LayoutParams for the root,
    // so the root's layout_width and layout_height attributes are not turned into params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.goods_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_goods_picture;
      // The cast assumes iv_goods_picture is declared as that Fresco view type. A different view
      // type under this id would raise ClassCastException instead of the missing-view error.
      SimpleDraweeView ivGoodsPicture = (SimpleDraweeView) rootView.findViewById(id);
      if (ivGoodsPicture == null) {
        break missingId;
      }

      id = R.id.ll_goods_bg;
      LinearLayout llGoodsBg = (LinearLayout) rootView.findViewById(id);
      if (llGoodsBg == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = (LinearLayout) rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = (TextView) rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_status;
      TextView tvGoodsStatus = (TextView) rootView.findViewById(id);
      if (tvGoodsStatus == null) {
        break missingId;
      }

      id = R.id.tv_now_price;
      TextView tvNowPrice = (TextView) rootView.findViewById(id);
      if (tvNowPrice == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = (TextView) rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      // This line is reached only after all seven lookups succeed. Argument order must match the
      // constructor, because several parameters share a type: swapping tvNowPrice and
      // tvOriginalPrice would still compile but put each price in the other's view.
      return new GoodsListItemBinding((LinearLayout) rootView, ivGoodsPicture, llGoodsBg, llPrice,
          tvGoodsName, tvGoodsStatus, tvNowPrice, tvOriginalPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
