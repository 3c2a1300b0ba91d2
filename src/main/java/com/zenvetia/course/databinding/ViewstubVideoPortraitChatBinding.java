/*
 * Inflates or binds the portrait chat layout and exposes typed references to its send control,
 * message field, emoji and gift icons, avatar image and container, grade label, cart label and
 * bottom container. Both inflate overloads end in bind, which checks each required child in turn
 * and throws naming the first one missing, so every field of a built binding is non-null. The
 * bottom container is the root itself, so layoutBottom and getRoot refer to one view.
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
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gensee.view.ChatEditText;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ViewstubVideoPortraitChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a TextView, so bind accepts any TextView subclass at this ID; a view of another type
   * there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TextView fragmentVideoChatroomBtnSend;

  @NonNull
  public final ChatEditText fragmentVideoChatroomEtMessage;

  @NonNull
  public final ImageView fragmentVideoChatroomIvEmoji;

  @NonNull
  public final SimpleDraweeView itemOnliveChatroomOtherIvAvatar;

  @NonNull
  public final TextView itemOnliveChatroomOtherTvGrade;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final RelativeLayout layoutAvatar;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final TextView tvShoppingCart;

  private ViewstubVideoPortraitChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fragmentVideoChatroomBtnSend,
      @NonNull ChatEditText fragmentVideoChatroomEtMessage,
      @NonNull ImageView fragmentVideoChatroomIvEmoji,
      @NonNull SimpleDraweeView itemOnliveChatroomOtherIvAvatar,
      @NonNull TextView itemOnliveChatroomOtherTvGrade, @NonNull ImageView ivGift,
      @NonNull RelativeLayout layoutAvatar, @NonNull ConstraintLayout layoutBottom,
      @NonNull TextView tvShoppingCart) {
    this.rootView = rootView;
    this.fragmentVideoChatroomBtnSend = fragmentVideoChatroomBtnSend;
    this.fragmentVideoChatroomEtMessage = fragmentVideoChatroomEtMessage;
    this.fragmentVideoChatroomIvEmoji = fragmentVideoChatroomIvEmoji;
    this.itemOnliveChatroomOtherIvAvatar = itemOnliveChatroomOtherIvAvatar;
    this.itemOnliveChatroomOtherTvGrade = itemOnliveChatroomOtherTvGrade;
    this.ivGift = ivGift;
    this.layoutAvatar = layoutAvatar;
    this.layoutBottom = layoutBottom;
    this.tvShoppingCart = tvShoppingCart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewstubVideoPortraitChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not turned into layout params, so
    // whoever adds the root to a container must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewstubVideoPortraitChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root; passing true would
    // return the parent instead, which bind would then cast and search as if it were the layout.
    View root = inflater.inflate(LayoutIds.viewstub_video_portrait_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewstubVideoPortraitChatBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search means a break leaves it holding the ID that was not found,
    // which the message after the block reports.
    missingId: {
      id = CourseViewIds.fragment_video_chatroom_btn_send;
      TextView fragmentVideoChatroomBtnSend = rootView.findViewById(id);
      if (fragmentVideoChatroomBtnSend == null) {
        break missingId;
      }

      id = CourseViewIds.fragment_video_chatroom_et_message;
      ChatEditText fragmentVideoChatroomEtMessage = rootView.findViewById(id);
      if (fragmentVideoChatroomEtMessage == null) {
        break missingId;
      }

      id = CourseViewIds.fragment_video_chatroom_iv_emoji;
      ImageView fragmentVideoChatroomIvEmoji = rootView.findViewById(id);
      if (fragmentVideoChatroomIvEmoji == null) {
        break missingId;
      }

      id = CourseViewIds.item_onlive_chatroom_other_iv_avatar;
      SimpleDraweeView itemOnliveChatroomOtherIvAvatar = rootView.findViewById(id);
      if (itemOnliveChatroomOtherIvAvatar == null) {
        break missingId;
      }

      id = CourseViewIds.item_onlive_chatroom_other_tv_grade;
      TextView itemOnliveChatroomOtherTvGrade = rootView.findViewById(id);
      if (itemOnliveChatroomOtherTvGrade == null) {
        break missingId;
      }

      id = CourseViewIds.iv_gift;
      ImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = CourseViewIds.layout_avatar;
      RelativeLayout layoutAvatar = rootView.findViewById(id);
      if (layoutAvatar == null) {
        break missingId;
      }

      // Taken from the root rather than looked up. It is done before the cart-label lookup, so a
      // root that is not a ConstraintLayout throws ClassCastException even when the cart label is
      // also missing.
      ConstraintLayout layoutBottom = (ConstraintLayout) rootView;

      id = CourseViewIds.tv_shopping_cart;
      TextView tvShoppingCart = rootView.findViewById(id);
      if (tvShoppingCart == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; both casts yield the same object as
      // layoutBottom.
      return new ViewstubVideoPortraitChatBinding((ConstraintLayout) rootView,
          fragmentVideoChatroomBtnSend, fragmentVideoChatroomEtMessage,
          fragmentVideoChatroomIvEmoji, itemOnliveChatroomOtherIvAvatar,
          itemOnliveChatroomOtherTvGrade, ivGift, layoutAvatar, layoutBottom, tvShoppingCart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
