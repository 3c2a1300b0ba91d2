/*
 * Inflates or binds the chatroom bottom bar layout and exposes typed references to its send
 * button, message field, emoji icon, left and right containers, shopping-cart label and root. Both
 * inflate overloads end in bind. bind finds every required child by ID once and throws if any is
 * absent, so a binding object only exists with all fields non-null. The fields are final, so the
 * binding never changes after construction.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gensee.view.ChatEditText;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ViewstubVideoChatroomBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button fragmentVideoChatroomBtnSend;

  @NonNull
  public final ChatEditText fragmentVideoChatroomEtMessage;

  @NonNull
  public final ImageView fragmentVideoChatroomIvEmoji;

  @NonNull
  public final RelativeLayout fragmentVideoChatroomLeftView;

  @NonNull
  public final RelativeLayout fragmentVideoChatroomRightView;

  @NonNull
  public final TextView tvShoppingCart;

  /**
   * This is the root RelativeLayout itself, not a child, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout viewstubVideoChatroomBottomRlMain;

  private ViewstubVideoChatroomBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull Button fragmentVideoChatroomBtnSend,
      @NonNull ChatEditText fragmentVideoChatroomEtMessage,
      @NonNull ImageView fragmentVideoChatroomIvEmoji,
      @NonNull RelativeLayout fragmentVideoChatroomLeftView,
      @NonNull RelativeLayout fragmentVideoChatroomRightView, @NonNull TextView tvShoppingCart,
      @NonNull RelativeLayout viewstubVideoChatroomBottomRlMain) {
    this.rootView = rootView;
    this.fragmentVideoChatroomBtnSend = fragmentVideoChatroomBtnSend;
    this.fragmentVideoChatroomEtMessage = fragmentVideoChatroomEtMessage;
    this.fragmentVideoChatroomIvEmoji = fragmentVideoChatroomIvEmoji;
    this.fragmentVideoChatroomLeftView = fragmentVideoChatroomLeftView;
    this.fragmentVideoChatroomRightView = fragmentVideoChatroomRightView;
    this.tvShoppingCart = tvShoppingCart;
    this.viewstubVideoChatroomBottomRlMain = viewstubVideoChatroomBottomRlMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewstubVideoChatroomBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewstubVideoChatroomBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it. Attach is
    // always false so the call returns the layout root rather than the parent, which bind needs;
    // attaching happens separately below.
    View root = inflater.inflate(LayoutIds.viewstub_video_chatroom_bottom, parent, false);
    // When attachToParent is true, parent must be non-null, and the root is appended as the
    // parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewstubVideoChatroomBottomBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out leaves id naming the first
    // missing view. Lookups run in field order, so if both the send button and the cart label are
    // absent, only the send button is reported.
    missingId: {
      id = CourseViewIds.fragment_video_chatroom_btn_send;
      Button fragmentVideoChatroomBtnSend = rootView.findViewById(id);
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

      id = CourseViewIds.fragment_video_chatroom_left_view;
      RelativeLayout fragmentVideoChatroomLeftView = rootView.findViewById(id);
      if (fragmentVideoChatroomLeftView == null) {
        break missingId;
      }

      id = CourseViewIds.fragment_video_chatroom_right_view;
      RelativeLayout fragmentVideoChatroomRightView = rootView.findViewById(id);
      if (fragmentVideoChatroomRightView == null) {
        break missingId;
      }

      id = CourseViewIds.tv_shopping_cart;
      TextView tvShoppingCart = rootView.findViewById(id);
      if (tvShoppingCart == null) {
        break missingId;
      }

      // No lookup is needed because this field is the root; the cast throws ClassCastException if
      // the inflated root is not a RelativeLayout.
      RelativeLayout viewstubVideoChatroomBottomRlMain = (RelativeLayout) rootView;

      return new ViewstubVideoChatroomBottomBinding((RelativeLayout) rootView,
          fragmentVideoChatroomBtnSend, fragmentVideoChatroomEtMessage,
          fragmentVideoChatroomIvEmoji, fragmentVideoChatroomLeftView,
          fragmentVideoChatroomRightView, tvShoppingCart, viewstubVideoChatroomBottomRlMain);
    }
    // Reached only by a break; getResourceName turns the numeric ID into its package:type/name
    // form, so the message names the view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
