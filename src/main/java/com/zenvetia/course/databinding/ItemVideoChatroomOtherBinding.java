/*
 * Binds one row of the item_video_chatroom_other layout: an avatar, a name, the message content,
 * and three views whose ids mention sending a teacher a gift. inflate builds the tree and leaves
 * attachment to an explicit addView. bind then looks up all six children by id in declaration
 * order. It returns a binding only when every one is present, and otherwise throws a
 * NullPointerException naming the first missing id. The content and gift views are MyTextViewEx,
 * and the root is cast to RelativeLayout.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gensee.view.MyTextViewEx;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ItemVideoChatroomOtherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fresco image view; the implicit cast in bind requires the view under this id to be a
   * SimpleDraweeView.
   */
  @NonNull
  public final SimpleDraweeView itemOnliveChatroomOtherIvAvatar;

  @NonNull
  public final TextView itemOnliveChatroomOtherSendTeacher;

  @NonNull
  public final TextView itemOnliveChatroomOtherSendTeacherGiftNumber;

  /**
   * Both this field and itemOnliveChatroomOtherTvContent use MyTextViewEx, so their layout views
   * must be that class or the lookup's implicit cast throws ClassCastException.
   */
  @NonNull
  public final MyTextViewEx itemOnliveChatroomOtherSendTeacherGiftView;

  @NonNull
  public final MyTextViewEx itemOnliveChatroomOtherTvContent;

  @NonNull
  public final TextView itemOnliveChatroomOtherTvName;

  private ItemVideoChatroomOtherBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView itemOnliveChatroomOtherIvAvatar,
      @NonNull TextView itemOnliveChatroomOtherSendTeacher,
      @NonNull TextView itemOnliveChatroomOtherSendTeacherGiftNumber,
      @NonNull MyTextViewEx itemOnliveChatroomOtherSendTeacherGiftView,
      @NonNull MyTextViewEx itemOnliveChatroomOtherTvContent,
      @NonNull TextView itemOnliveChatroomOtherTvName) {
    this.rootView = rootView;
    this.itemOnliveChatroomOtherIvAvatar = itemOnliveChatroomOtherIvAvatar;
    this.itemOnliveChatroomOtherSendTeacher = itemOnliveChatroomOtherSendTeacher;
    this.itemOnliveChatroomOtherSendTeacherGiftNumber = itemOnliveChatroomOtherSendTeacherGiftNumber;
    this.itemOnliveChatroomOtherSendTeacherGiftView = itemOnliveChatroomOtherSendTeacherGiftView;
    this.itemOnliveChatroomOtherTvContent = itemOnliveChatroomOtherTvContent;
    this.itemOnliveChatroomOtherTvName = itemOnliveChatroomOtherTvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoChatroomOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree; the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoChatroomOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still taking layout params from
    // parent. addView below does the attaching, so attachToParent true with a null parent throws
    // there.
    View root = inflater.inflate(LayoutIds.item_video_chatroom_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoChatroomOtherBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress. For example, if the first four views resolve but
    // item_onlive_chatroom_other_tv_content does not, the break leaves id on that entry and the
    // message names it.
    int id;
    missingId: {
      id = CourseViewIds.item_onlive_chatroom_other_iv_avatar;
      SimpleDraweeView itemOnliveChatroomOtherIvAvatar = rootView.findViewById(id);
      if (itemOnliveChatroomOtherIvAvatar == null) {
        break missingId;
      }

      id = CourseViewIds.item_onlive_chatroom_other_send_teacher;
      TextView itemOnliveChatroomOtherSendTeacher = rootView.findViewById(id);
      if (itemOnliveChatroomOtherSendTeacher == null) {
        break missingId;
      }

      id = CourseViewIds.item_onlive_chatroom_other_send_teacher_gift_number;
      TextView itemOnliveChatroomOtherSendTeacherGiftNumber = rootView.findViewById(id);
      if (itemOnliveChatroomOtherSendTeacherGiftNumber == null) {
        break missingId;
      }

      id = CourseViewIds.item_onlive_chatroom_other_send_teacher_gift_view;
      MyTextViewEx itemOnliveChatroomOtherSendTeacherGiftView = rootView.findViewById(id);
      if (itemOnliveChatroomOtherSendTeacherGiftView == null) {
        break missingId;
      }

      id = CourseViewIds.item_onlive_chatroom_other_tv_content;
      MyTextViewEx itemOnliveChatroomOtherTvContent = rootView.findViewById(id);
      if (itemOnliveChatroomOtherTvContent == null) {
        break missingId;
      }

      id = CourseViewIds.item_onlive_chatroom_other_tv_name;
      TextView itemOnliveChatroomOtherTvName = rootView.findViewById(id);
      if (itemOnliveChatroomOtherTvName == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded, so no public field is ever null.
      return new ItemVideoChatroomOtherBinding((RelativeLayout) rootView,
          itemOnliveChatroomOtherIvAvatar, itemOnliveChatroomOtherSendTeacher,
          itemOnliveChatroomOtherSendTeacherGiftNumber,
          itemOnliveChatroomOtherSendTeacherGiftView, itemOnliveChatroomOtherTvContent,
          itemOnliveChatroomOtherTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
