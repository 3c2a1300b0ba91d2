/*
 * Looks up every view of the activity_coupon_detail layout by id and keeps them as public final
 * fields, with the RelativeLayout root returned by getRoot. inflate builds the view tree and
 * passes it to bind, which finds each required view in turn and calls the private constructor only
 * when all of them are present. A missing view stops the lookup and raises a NullPointerException
 * naming its resource id, so callers get either a complete binding or an exception.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.shangxue.youtu.R;

public final class ActivityCouponDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView couponCodeTv;

  @NonNull
  public final ScrollView couponConstructionSv;

  @NonNull
  public final LinearLayout couponContentTopLl;

  @NonNull
  public final View couponDetailSplitter;

  @NonNull
  public final TextView couponStateTv;

  @NonNull
  public final TextView couponStateTimeTv;

  @NonNull
  public final TextView couponTitleTv;

  @NonNull
  public final ImageView couponStateIv;

  @NonNull
  public final RelativeLayout couponDetailContentLayout;

  @NonNull
  public final LinearLayout couponUserNoteLayout;

  @NonNull
  public final LinearLayout couponsActiveFailedLayout;

  @NonNull
  public final RelativeLayout couponsEmptyLayout;

  @NonNull
  public final TextView couponDetailTipTv;

  @NonNull
  public final TextView couponUseNoteTitleTv;

  /**
   * Only bind calls this private constructor, and only after confirming every view exists, so none
   * of the fields is ever null.
   */
  private ActivityCouponDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView couponCodeTv, @NonNull ScrollView couponConstructionSv,
      @NonNull LinearLayout couponContentTopLl, @NonNull View couponDetailSplitter,
      @NonNull TextView couponStateTv, @NonNull TextView couponStateTimeTv,
      @NonNull TextView couponTitleTv, @NonNull ImageView couponStateIv,
      @NonNull RelativeLayout couponDetailContentLayout,
      @NonNull LinearLayout couponUserNoteLayout,
      @NonNull LinearLayout couponsActiveFailedLayout,
      @NonNull RelativeLayout couponsEmptyLayout, @NonNull ToolbarBinding couponsToolBar,
      @NonNull TextView couponDetailTipTv, @NonNull TextView couponUseNoteTitleTv) {
    this.rootView = rootView;
    this.couponCodeTv = couponCodeTv;
    this.couponConstructionSv = couponConstructionSv;
    this.couponContentTopLl = couponContentTopLl;
    this.couponDetailSplitter = couponDetailSplitter;
    this.couponStateTv = couponStateTv;
    this.couponStateTimeTv = couponStateTimeTv;
    this.couponTitleTv = couponTitleTv;
    this.couponStateIv = couponStateIv;
    this.couponDetailContentLayout = couponDetailContentLayout;
    this.couponUserNoteLayout = couponUserNoteLayout;
    this.couponsActiveFailedLayout = couponsActiveFailedLayout;
    this.couponsEmptyLayout = couponsEmptyLayout;
    this.couponDetailTipTv = couponDetailTipTv;
    this.couponUseNoteTitleTv = couponUseNoteTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root is not added anywhere and gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand keeps root pointing at the
    // inflated layout rather than at parent; when attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_coupon_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below; id always
    // holds the last id tried, so it names the view that was missing.
    missingId: {
      // Lookups run in this fixed order and the first missing view ends the search, so only one id
      // is reported even if several views are absent.
      id = R.id.coupon_code;
      TextView couponCode = rootView.findViewById(id);
      if (couponCode == null) {
        break missingId;
      }

      id = R.id.coupon_construction;
      ScrollView couponConstruction = rootView.findViewById(id);
      if (couponConstruction == null) {
        break missingId;
      }

      id = R.id.coupon_content_top;
      LinearLayout couponContentTop = rootView.findViewById(id);
      if (couponContentTop == null) {
        break missingId;
      }

      id = R.id.coupon_detail_splitter;
      View couponDetailSplitter = rootView.findViewById(id);
      if (couponDetailSplitter == null) {
        break missingId;
      }

      id = R.id.coupon_state;
      TextView couponState = rootView.findViewById(id);
      if (couponState == null) {
        break missingId;
      }

      id = R.id.coupon_state_time;
      TextView couponStateTime = rootView.findViewById(id);
      if (couponStateTime == null) {
        break missingId;
      }

      id = R.id.coupon_title;
      TextView couponTitle = rootView.findViewById(id);
      if (couponTitle == null) {
        break missingId;
      }

      id = R.id.image_coupon_state;
      ImageView couponStateIv = rootView.findViewById(id);
      if (couponStateIv == null) {
        break missingId;
      }

      id = R.id.layout_coupon_detail_content;
      RelativeLayout couponDetailContentLayout = rootView.findViewById(id);
      if (couponDetailContentLayout == null) {
        break missingId;
      }

      id = R.id.layout_coupon_user_note;
      LinearLayout couponUserNoteLayout = rootView.findViewById(id);
      if (couponUserNoteLayout == null) {
        break missingId;
      }

      id = R.id.layout_coupons_active_failed;
      LinearLayout couponsActiveFailedLayout = rootView.findViewById(id);
      if (couponsActiveFailedLayout == null) {
        break missingId;
      }

      id = R.id.layout_coupons_empty;
      RelativeLayout couponsEmptyLayout = rootView.findViewById(id);
      if (couponsEmptyLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View couponsToolBar = rootView.findViewById(id);
      if (couponsToolBar == null) {
        break missingId;
      }
      // The toolbar view is wrapped in its own ToolbarBinding before the remaining lookups
      // continue.
      ToolbarBinding binding_couponsToolBar = ToolbarBinding.bind(couponsToolBar);

      id = R.id.txt_coupon_detail_tip;
      TextView couponDetailTipTv = rootView.findViewById(id);
      if (couponDetailTipTv == null) {
        break missingId;
      }

      id = R.id.txt_title_coupon_use_note;
      TextView couponUseNoteTitleTv = rootView.findViewById(id);
      if (couponUseNoteTitleTv == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new ActivityCouponDetailBinding((RelativeLayout) rootView, couponCode,
          couponConstruction, couponContentTop, couponDetailSplitter, couponState,
          couponStateTime, couponTitle, couponStateIv, couponDetailContentLayout,
          couponUserNoteLayout, couponsActiveFailedLayout, couponsEmptyLayout,
          binding_couponsToolBar, couponDetailTipTv, couponUseNoteTitleTv);
    }
    // Reached only through break: getResourceName turns the failed id into its type/name form, so
    // a missing coupon_state view yields a message ending in id/coupon_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
