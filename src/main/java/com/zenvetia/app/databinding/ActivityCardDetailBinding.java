/*
 * Binds a screen built from the activity_card_detail layout. inflate builds the view tree and
 * hands its root to bind, which looks up each required child by resource id and keeps the typed
 * views in public final fields for callers. bind checks the views in a fixed order and stops at
 * the first one that is absent. A layout edit that drops or renames an id therefore shows up at
 * bind time as a NullPointerException naming that id, rather than as a null field later on. The
 * root is cast to RelativeLayout, so the layout's top element must be one.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.shangxue.youtu.R;

public final class ActivityCardDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final Button btnStatus;

  @NonNull
  public final GridView gvGoodsList;

  @NonNull
  public final SimpleDraweeView ivTopBg;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvExpiryText;

  @NonNull
  public final TextView tvNowPrice;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOriPrice;

  @NonNull
  public final RelativeLayout userArea;

  @NonNull
  public final SimpleDraweeView userIvAvatar;

  @NonNull
  public final TextView userTvName;

  @NonNull
  public final TextView userTvTime;

  @NonNull
  public final LinearLayout llBottomButton;

  @NonNull
  public final LinearLayout llBottomPrice;

  @NonNull
  public final LinearLayout llCardDetail;

  @NonNull
  public final LinearLayout llMoreCard;

  @NonNull
  public final RelativeLayout rlTopLayout;

  /**
   * Reachable only through bind, which has already checked every argument for null before calling
   * it.
   */
  private ActivityCardDetailBinding(@NonNull RelativeLayout rootLayout,
      @NonNull Button btnStatus, @NonNull TextView tvTitle, @NonNull GridView gvGoodsList,
      @NonNull SimpleDraweeView ivTopBg, @NonNull TextView tvExpiryDate,
      @NonNull TextView tvExpiryText, @NonNull TextView tvNowPrice, @NonNull TextView tvNumber,
      @NonNull TextView tvOriPrice, @NonNull RelativeLayout userArea,
      @NonNull SimpleDraweeView userIvAvatar, @NonNull TextView userTvName,
      @NonNull TextView userTvTime, @NonNull LinearLayout llBottomButton,
      @NonNull LinearLayout llBottomPrice, @NonNull LinearLayout llCardDetail,
      @NonNull LinearLayout llMoreCard, @NonNull LinearLayout llTop,
      @NonNull RelativeLayout rlTopLayout, @NonNull ToolbarBinding toolbar) {
    this.rootLayout = rootLayout;
    this.btnStatus = btnStatus;
    this.gvGoodsList = gvGoodsList;
    this.ivTopBg = ivTopBg;
    this.tvExpiryDate = tvExpiryDate;
    this.tvExpiryText = tvExpiryText;
    this.tvNowPrice = tvNowPrice;
    this.tvNumber = tvNumber;
    this.tvOriPrice = tvOriPrice;
    this.userArea = userArea;
    this.userIvAvatar = userIvAvatar;
    this.userTvName = userTvName;
    this.userTvTime = userTvTime;
    this.llBottomButton = llBottomButton;
    this.llBottomPrice = llBottomPrice;
    this.llCardDetail = llCardDetail;
    this.llMoreCard = llMoreCard;
    this.rlTopLayout = rlTopLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, and attaching is done by hand just below, so here the parent
    // only supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_card_detail, parent, false);
    // When attachToParent is true the parent must be non-null, or the addView call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its resource id in id and then calls findViewById. When a lookup
   * returns null, the break leaves the labelled block with id still holding the failing resource,
   * and the code after the block turns it into the exception message. For example, if
   * R.id.ll_more_card is absent, the sixteen earlier lookups succeed, id is set to ll_more_card,
   * and the exception names that id. No later ids are checked.
   */
  @NonNull
  public static ActivityCardDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_detail_btn_status;
      Button btnStatus = rootView.findViewById(id);
      if (btnStatus == null) {
        break missingId;
      }

      id = R.id.card_detail_content_tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.card_detail_gv_goods_list;
      GridView gvGoodsList = rootView.findViewById(id);
      if (gvGoodsList == null) {
        break missingId;
      }

      id = R.id.card_detail_iv_top_bg;
      SimpleDraweeView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.card_detail_tv_expiry_date;
      TextView tvExpiryDate = rootView.findViewById(id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.card_detail_tv_expiry_text;
      TextView tvExpiryText = rootView.findViewById(id);
      if (tvExpiryText == null) {
        break missingId;
      }

      id = R.id.card_detail_tv_now_price;
      TextView tvNowPrice = rootView.findViewById(id);
      if (tvNowPrice == null) {
        break missingId;
      }

      id = R.id.card_detail_tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.card_detail_tv_ori_price;
      TextView tvOriPrice = rootView.findViewById(id);
      if (tvOriPrice == null) {
        break missingId;
      }

      id = R.id.card_detail_user_area;
      RelativeLayout userArea = rootView.findViewById(id);
      if (userArea == null) {
        break missingId;
      }

      id = R.id.card_detail_user_iv_avater;
      SimpleDraweeView userIvAvatar = rootView.findViewById(id);
      if (userIvAvatar == null) {
        break missingId;
      }

      id = R.id.card_detail_user_tv_name;
      TextView userTvName = rootView.findViewById(id);
      if (userTvName == null) {
        break missingId;
      }

      id = R.id.card_detail_user_tv_time;
      TextView userTvTime = rootView.findViewById(id);
      if (userTvTime == null) {
        break missingId;
      }

      id = R.id.ll_bottom_button;
      LinearLayout llBottomButton = rootView.findViewById(id);
      if (llBottomButton == null) {
        break missingId;
      }

      id = R.id.ll_bottom_price;
      LinearLayout llBottomPrice = rootView.findViewById(id);
      if (llBottomPrice == null) {
        break missingId;
      }

      id = R.id.ll_card_detail;
      LinearLayout llCardDetail = rootView.findViewById(id);
      if (llCardDetail == null) {
        break missingId;
      }

      id = R.id.ll_more_card;
      LinearLayout llMoreCard = rootView.findViewById(id);
      if (llMoreCard == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_top_layout;
      RelativeLayout rlTopLayout = rootView.findViewById(id);
      if (rlTopLayout == null) {
        break missingId;
      }

      // The toolbar is found as a plain View and then wrapped in a ToolbarBinding built from that
      // view.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Reached only when every lookup succeeded. The root passed in must be a RelativeLayout, or
      // the cast throws ClassCastException.
      return new ActivityCardDetailBinding((RelativeLayout) rootView, btnStatus, tvTitle,
          gvGoodsList, ivTopBg, tvExpiryDate, tvExpiryText, tvNowPrice, tvNumber, tvOriPrice,
          userArea, userIvAvatar, userTvName, userTvTime, llBottomButton, llBottomPrice,
          llCardDetail, llMoreCard, llTop, rlTopLayout, binding_toolbar);
    }
    // Turns the failing id into its full resource name, in package:type/entry form, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
