/*
 * Binds the chatroom layout's root RelativeLayout and twelve child views into one object, so
 * callers reach each view through a final field instead of repeated lookups. inflate builds the
 * view tree from LayoutIds.fragment_video_chatroom and hands the new root to bind. bind finds each
 * child by id and either returns a fully populated instance or throws, naming the first id it
 * could not find. The instance keeps no other state.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.ui.video.fragvideo.sell.CourseGoodsCardView;

public final class FragmentVideoChatroomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityNewVideoBottomEumnLayout;

  @NonNull
  public final ImageView activityNewVideoBottomTouying;

  @NonNull
  public final CourseGoodsCardView cardView;

  @NonNull
  public final ListView fragmentVideoChatroomListview;

  @NonNull
  public final ViewStub fragmentVideoChatroomViewstub;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutJoin;

  @NonNull
  public final TextView tvBuyDeposit;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvJoinToast;

  /**
   * Private, so instances come only from bind, which passes a view found under rootView for every
   * argument.
   */
  private FragmentVideoChatroomBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityNewVideoBottomEumnLayout,
      @NonNull ImageView activityNewVideoBottomTouying, @NonNull CourseGoodsCardView cardView,
      @NonNull ListView fragmentVideoChatroomListview,
      @NonNull ViewStub fragmentVideoChatroomViewstub, @NonNull ImageView ivCoupon,
      @NonNull ImageView ivIcon, @NonNull ConstraintLayout layoutJoin,
      @NonNull TextView tvBuyDeposit, @NonNull TextView tvDeposit, @NonNull TextView tvJoin,
      @NonNull TextView tvJoinToast) {
    this.rootView = rootView;
    this.activityNewVideoBottomEumnLayout = activityNewVideoBottomEumnLayout;
    this.activityNewVideoBottomTouying = activityNewVideoBottomTouying;
    this.cardView = cardView;
    this.fragmentVideoChatroomListview = fragmentVideoChatroomListview;
    this.fragmentVideoChatroomViewstub = fragmentVideoChatroomViewstub;
    this.ivCoupon = ivCoupon;
    this.ivIcon = ivIcon;
    this.layoutJoin = layoutJoin;
    this.tvBuyDeposit = tvBuyDeposit;
    this.tvDeposit = tvDeposit;
    this.tvJoin = tvJoin;
    this.tvJoinToast = tvJoinToast;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the view bind received, cast to RelativeLayout there; when created through inflate
    // it is the freshly inflated layout root, not the parent.
    return rootView;
  }

  @NonNull
  public static FragmentVideoChatroomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoChatroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, and makes inflate
    // return the new root rather than parent, which bind needs; attaching is then done by hand
    // below.
    View root = inflater.inflate(LayoutIds.fragment_video_chatroom, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoChatroomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a null result breaks out with id naming the
    // missing view; for example, a tree without tv_deposit stops at that step with id equal to
    // CourseViewIds.tv_deposit, and the later views are never searched.
    missingId: {
      id = CourseViewIds.activity_new_video_bottom_eumn_layout;
      RelativeLayout activityNewVideoBottomEumnLayout = (RelativeLayout) rootView.findViewById(id);
      if (activityNewVideoBottomEumnLayout == null) {
        break missingId;
      }

      id = CourseViewIds.activity_new_video_bottom_touying;
      ImageView activityNewVideoBottomTouying = (ImageView) rootView.findViewById(id);
      if (activityNewVideoBottomTouying == null) {
        break missingId;
      }

      id = CourseViewIds.card_view;
      CourseGoodsCardView cardView = (CourseGoodsCardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = CourseViewIds.fragment_video_chatroom_listview;
      ListView fragmentVideoChatroomListview = (ListView) rootView.findViewById(id);
      if (fragmentVideoChatroomListview == null) {
        break missingId;
      }

      id = CourseViewIds.fragment_video_chatroom_viewstub;
      ViewStub fragmentVideoChatroomViewstub = (ViewStub) rootView.findViewById(id);
      if (fragmentVideoChatroomViewstub == null) {
        break missingId;
      }

      id = CourseViewIds.iv_coupon;
      ImageView ivCoupon = (ImageView) rootView.findViewById(id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = CourseViewIds.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = CourseViewIds.layout_join;
      ConstraintLayout layoutJoin = (ConstraintLayout) rootView.findViewById(id);
      if (layoutJoin == null) {
        break missingId;
      }

      id = CourseViewIds.tv_buy_deposit;
      TextView tvBuyDeposit = (TextView) rootView.findViewById(id);
      if (tvBuyDeposit == null) {
        break missingId;
      }

      id = CourseViewIds.tv_deposit;
      TextView tvDeposit = (TextView) rootView.findViewById(id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = CourseViewIds.tv_join;
      TextView tvJoin = (TextView) rootView.findViewById(id);
      if (tvJoin == null) {
        break missingId;
      }

      id = CourseViewIds.tv_join_toast;
      TextView tvJoinToast = (TextView) rootView.findViewById(id);
      if (tvJoinToast == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; rootView must itself be a RelativeLayout
      // or this cast throws ClassCastException.
      return new FragmentVideoChatroomBinding((RelativeLayout) rootView,
          activityNewVideoBottomEumnLayout, activityNewVideoBottomTouying, cardView,
          fragmentVideoChatroomListview, fragmentVideoChatroomViewstub, ivCoupon, ivIcon, layoutJoin,
          tvBuyDeposit, tvDeposit, tvJoin, tvJoinToast);
    }
    // getResourceName turns the saved numeric id into its resource name, so the message identifies
    // the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
