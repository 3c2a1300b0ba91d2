/*
 * Gives typed access to a gift item layout: a RelativeLayout root and seven child views, one of
 * them a SimpleDraweeView from the imported image library. Inflate creates the layout without
 * attaching it, optionally adds it to a parent, then hands the root to bind. Bind looks up each
 * child by id in a fixed order and either builds the binding with all of them or throws a
 * NullPointerException naming the first id not found. The root is cast to RelativeLayout only
 * after every child is found.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ItemGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flGift;

  @NonNull
  public final ImageView ivCircle1;

  @NonNull
  public final ImageView ivCircle2;

  @NonNull
  public final ImageView ivDoubleHit;

  /**
   * The view with id iv_gift must be a SimpleDraweeView or a subclass, because findViewById's
   * generic result is cast on assignment, and a view of another class fails there with a
   * ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView ivGift;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGoldCoin;

  /**
   * Private, so instances come only from bind, after each of the seven lookups has returned
   * non-null.
   */
  private ItemGiftBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flGift,
      @NonNull ImageView ivCircle1, @NonNull ImageView ivCircle2, @NonNull ImageView ivDoubleHit,
      @NonNull SimpleDraweeView ivGift, @NonNull TextView tvGiftName, @NonNull TextView tvGoldCoin) {
    this.rootView = rootView;
    this.flGift = flGift;
    this.ivCircle1 = ivCircle1;
    this.ivCircle2 = ivCircle2;
    this.ivDoubleHit = ivDoubleHit;
    this.ivGift = ivGift;
    this.tvGiftName = tvGiftName;
    this.tvGoldCoin = tvGoldCoin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against a container, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the returned view is the gift root and not the parent; the parent
    // is used only for layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks past the return to the throw with id unchanged. For example, if the
    // double-hit image is absent, the lookups for fl_gift, iv_circle_1 and iv_circle_2 succeed,
    // the break runs with id set to iv_double_hit, and that name appears in the message.
    missingId: {
      id = CourseViewIds.fl_gift;
      FrameLayout flGift = rootView.findViewById(id);
      if (flGift == null) {
        break missingId;
      }

      id = CourseViewIds.iv_circle_1;
      ImageView ivCircle1 = rootView.findViewById(id);
      if (ivCircle1 == null) {
        break missingId;
      }

      id = CourseViewIds.iv_circle_2;
      ImageView ivCircle2 = rootView.findViewById(id);
      if (ivCircle2 == null) {
        break missingId;
      }

      id = CourseViewIds.iv_double_hit;
      ImageView ivDoubleHit = rootView.findViewById(id);
      if (ivDoubleHit == null) {
        break missingId;
      }

      id = CourseViewIds.iv_gift;
      SimpleDraweeView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = CourseViewIds.tv_gift_name;
      TextView tvGiftName = rootView.findViewById(id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = CourseViewIds.tv_gold_coin;
      TextView tvGoldCoin = rootView.findViewById(id);
      if (tvGoldCoin == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a RelativeLayout passes every lookup and
      // then fails with a ClassCastException.
      return new ItemGiftBinding((RelativeLayout) rootView, flGift, ivCircle1, ivCircle2,
          ivDoubleHit, ivGift, tvGiftName, tvGoldCoin);
    }
    // This line is reached only by a break, so id is the id of the first missing child, and
    // getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
