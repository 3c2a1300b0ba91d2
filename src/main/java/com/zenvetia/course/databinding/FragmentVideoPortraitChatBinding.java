/*
 * Holds typed references to the fifteen child views of the fragment_video_portrait_chat layout
 * plus its RelativeLayout root, so callers reach them without repeated findViewById calls. Both
 * inflate overloads build the view tree and hand its root to bind. bind looks up each child by ID,
 * stops at the first one that is absent, and otherwise passes all of them to the private
 * constructor. Every field is final and set once. A layout whose root is not a RelativeLayout, or
 * that lacks any listed ID, fails inside bind.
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

public final class FragmentVideoPortraitChatBinding implements ViewBinding {
  /**
   * Root of the inflated tree; kept private and exposed only through getRoot.
   */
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

  /**
   * References the ViewStub itself; once a caller inflates the stub it leaves the hierarchy, so
   * this field then points at a detached view rather than at the inflated content.
   */
  @NonNull
  public final ViewStub fragmentVideoChatroomViewstub;

  @NonNull
  public final ImageView ivAddTeacherWx;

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

  @NonNull
  public final TextView tvPointShoppingCart;

  @NonNull
  public final TextView tvTips;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private FragmentVideoPortraitChatBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityNewVideoBottomEumnLayout,
      @NonNull ImageView activityNewVideoBottomTouying, @NonNull CourseGoodsCardView cardView,
      @NonNull ListView fragmentVideoChatroomListview,
      @NonNull ViewStub fragmentVideoChatroomViewstub, @NonNull ImageView ivAddTeacherWx,
      @NonNull ImageView ivCoupon, @NonNull ImageView ivIcon, @NonNull ConstraintLayout layoutJoin,
      @NonNull TextView tvBuyDeposit, @NonNull TextView tvDeposit, @NonNull TextView tvJoin,
      @NonNull TextView tvJoinToast, @NonNull TextView tvPointShoppingCart,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.activityNewVideoBottomEumnLayout = activityNewVideoBottomEumnLayout;
    this.activityNewVideoBottomTouying = activityNewVideoBottomTouying;
    this.cardView = cardView;
    this.fragmentVideoChatroomListview = fragmentVideoChatroomListview;
    this.fragmentVideoChatroomViewstub = fragmentVideoChatroomViewstub;
    this.ivAddTeacherWx = ivAddTeacherWx;
    this.ivCoupon = ivCoupon;
    this.ivIcon = ivIcon;
    this.layoutJoin = layoutJoin;
    this.tvBuyDeposit = tvBuyDeposit;
    this.tvDeposit = tvDeposit;
    this.tvJoin = tvJoin;
    this.tvJoinToast = tvJoinToast;
    this.tvPointShoppingCart = tvPointShoppingCart;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoPortraitChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoPortraitChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because with true LayoutInflater.inflate would return
    // the parent instead of the new root, and bind must receive the layout's own root. The parent
    // is still passed so that the root's layout params are built for that container.
    View root = inflater.inflate(LayoutIds.fragment_video_portrait_chat, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflating keeps the returned root as the layout's top view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoPortraitChatBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; after a break it names the first missing view for the error
    // message.
    int id;
    // Labeled block: each failed lookup breaks out past the return, so the code after the block
    // runs only when a view is absent.
    missingId: {
      // Lookups run in field order; if, say, card_view is missing, the first two succeed and id is
      // left as card_view when the block exits.
      id = CourseViewIds.activity_new_video_bottom_eumn_layout;
      RelativeLayout activityNewVideoBottomEumnLayout = rootView.findViewById(id);
      if (activityNewVideoBottomEumnLayout == null) {
        break missingId;
      }

      id = CourseViewIds.activity_new_video_bottom_touying;
      ImageView activityNewVideoBottomTouying = rootView.findViewById(id);
      if (activityNewVideoBottomTouying == null) {
        break missingId;
      }

      id = CourseViewIds.card_view;
      CourseGoodsCardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = CourseViewIds.fragment_video_chatroom_listview;
      ListView fragmentVideoChatroomListview = rootView.findViewById(id);
      if (fragmentVideoChatroomListview == null) {
        break missingId;
      }

      id = CourseViewIds.fragment_video_chatroom_viewstub;
      // The stub is found only while it is still in the tree; binding a root whose stub was
      // already inflated fails here unless the inflated view carries the same ID.
      ViewStub fragmentVideoChatroomViewstub = rootView.findViewById(id);
      if (fragmentVideoChatroomViewstub == null) {
        break missingId;
      }

      id = CourseViewIds.iv_add_teacher_wx;
      ImageView ivAddTeacherWx = rootView.findViewById(id);
      if (ivAddTeacherWx == null) {
        break missingId;
      }

      id = CourseViewIds.iv_coupon;
      ImageView ivCoupon = rootView.findViewById(id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = CourseViewIds.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = CourseViewIds.layout_join;
      ConstraintLayout layoutJoin = rootView.findViewById(id);
      if (layoutJoin == null) {
        break missingId;
      }

      id = CourseViewIds.tv_buy_deposit;
      TextView tvBuyDeposit = rootView.findViewById(id);
      if (tvBuyDeposit == null) {
        break missingId;
      }

      id = CourseViewIds.tv_deposit;
      TextView tvDeposit = rootView.findViewById(id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = CourseViewIds.tv_join;
      TextView tvJoin = rootView.findViewById(id);
      if (tvJoin == null) {
        break missingId;
      }

      id = CourseViewIds.tv_join_toast;
      TextView tvJoinToast = rootView.findViewById(id);
      if (tvJoinToast == null) {
        break missingId;
      }

      id = CourseViewIds.tv_point_shopping_cart;
      TextView tvPointShoppingCart = rootView.findViewById(id);
      if (tvPointShoppingCart == null) {
        break missingId;
      }

      id = CourseViewIds.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentVideoPortraitChatBinding((RelativeLayout) rootView,
          activityNewVideoBottomEumnLayout, activityNewVideoBottomTouying, cardView,
          fragmentVideoChatroomListview, fragmentVideoChatroomViewstub, ivAddTeacherWx, ivCoupon,
          ivIcon, layoutJoin, tvBuyDeposit, tvDeposit, tvJoin, tvJoinToast, tvPointShoppingCart,
          tvTips);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message;
    // it throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as an unchecked NullPointerException, so binding a mismatched layout fails at bind
    // time rather than leaving a null field to surface later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
