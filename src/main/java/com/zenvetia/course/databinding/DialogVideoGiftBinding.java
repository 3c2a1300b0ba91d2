/*
 * Holds typed references to the views of the dialog_video_gift layout: a RelativeLayout root, an
 * ImageView, a ConstraintLayout, a RecyclerView, a SwitchButton, three TextViews and a plain View.
 * Both inflate overloads build the view tree and pass it to bind. bind looks up each child by id
 * once and keeps it in a final field, so callers read fields instead of searching again. It fails
 * at once with the resource name of the first child that is absent.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.core.ui.customView.switchbutton.SwitchButton;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class DialogVideoGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout llTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwitchButton switchGift;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvGoldCoin;

  @NonNull
  public final TextView tvGoldCoinTips;

  @NonNull
  public final View viewSpilt;

  private DialogVideoGiftBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout llTop, @NonNull RecyclerView recyclerView,
      @NonNull SwitchButton switchGift, @NonNull TextView tvGift, @NonNull TextView tvGoldCoin,
      @NonNull TextView tvGoldCoinTips, @NonNull View viewSpilt) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.switchGift = switchGift;
    this.tvGift = tvGift;
    this.tvGoldCoin = tvGoldCoin;
    this.tvGoldCoinTips = tvGoldCoinTips;
    this.viewSpilt = viewSpilt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind received, cast to RelativeLayout, which is the top of the tree this
    // binding covers.
    return rootView;
  }

  @NonNull
  public static DialogVideoGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params for, so the root
    // element's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so bind receives the layout's own root and not the
    // parent. The parent only supplies matching layout params, and attaching is done separately
    // below. When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(LayoutIds.dialog_video_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoGiftBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id of the
    // view that was not found.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss; for example, if ll_top is absent,
      // the later views are never searched and the error names ll_top.
      id = CourseViewIds.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = CourseViewIds.ll_top;
      ConstraintLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = CourseViewIds.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = CourseViewIds.switch_gift;
      SwitchButton switchGift = rootView.findViewById(id);
      if (switchGift == null) {
        break missingId;
      }

      id = CourseViewIds.tv_gift;
      TextView tvGift = rootView.findViewById(id);
      if (tvGift == null) {
        break missingId;
      }

      id = CourseViewIds.tv_gold_coin;
      TextView tvGoldCoin = rootView.findViewById(id);
      if (tvGoldCoin == null) {
        break missingId;
      }

      id = CourseViewIds.tv_gold_coin_tips;
      TextView tvGoldCoinTips = rootView.findViewById(id);
      if (tvGoldCoinTips == null) {
        break missingId;
      }

      id = CourseViewIds.view_spilt;
      View viewSpilt = rootView.findViewById(id);
      if (viewSpilt == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here, not the missing-view error.
      return new DialogVideoGiftBinding((RelativeLayout) rootView, ivClose, llTop, recyclerView,
          switchGift, tvGift, tvGoldCoin, tvGoldCoinTips, viewSpilt);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
