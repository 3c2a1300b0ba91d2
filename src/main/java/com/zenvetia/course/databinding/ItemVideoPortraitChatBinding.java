/*
 * Binds a chat-row layout whose root is a RelativeLayout to typed references for an avatar, name,
 * grade, content and gift text views, and a spacer. Callers either inflate the layout through one
 * of the two inflate methods, both of which end in bind, or pass an already inflated view straight
 * to bind. bind looks up each child by ID in a fixed order. It throws with the resource name of
 * the first child that is absent, and only when all are found does it call the private
 * constructor, so a built instance never holds a null view.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gensee.view.MyTextViewEx;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ItemVideoPortraitChatBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it with its concrete type instead of plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView itemOnliveChatroomOtherIvAvatar;

  @NonNull
  public final TextView itemOnliveChatroomOtherSendTeacher;

  @NonNull
  public final TextView itemOnliveChatroomOtherSendTeacherGiftNumber;

  @NonNull
  public final MyTextViewEx itemOnliveChatroomOtherSendTeacherGiftView;

  @NonNull
  public final MyTextViewEx itemOnliveChatroomOtherTvContent;

  @NonNull
  public final TextView itemOnliveChatroomOtherTvGrade;

  @NonNull
  public final TextView itemOnliveChatroomOtherTvName;

  @NonNull
  public final Space space;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it only
   * stores the references.
   */
  private ItemVideoPortraitChatBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView itemOnliveChatroomOtherIvAvatar,
      @NonNull TextView itemOnliveChatroomOtherSendTeacher,
      @NonNull TextView itemOnliveChatroomOtherSendTeacherGiftNumber,
      @NonNull MyTextViewEx itemOnliveChatroomOtherSendTeacherGiftView,
      @NonNull MyTextViewEx itemOnliveChatroomOtherTvContent,
      @NonNull TextView itemOnliveChatroomOtherTvGrade, @NonNull TextView itemOnliveChatroomOtherTvName,
      @NonNull Space space) {
    this.rootView = rootView;
    this.itemOnliveChatroomOtherIvAvatar = itemOnliveChatroomOtherIvAvatar;
    this.itemOnliveChatroomOtherSendTeacher = itemOnliveChatroomOtherSendTeacher;
    this.itemOnliveChatroomOtherSendTeacherGiftNumber = itemOnliveChatroomOtherSendTeacherGiftNumber;
    this.itemOnliveChatroomOtherSendTeacherGiftView = itemOnliveChatroomOtherSendTeacherGiftView;
    this.itemOnliveChatroomOtherTvContent = itemOnliveChatroomOtherTvContent;
    this.itemOnliveChatroomOtherTvGrade = itemOnliveChatroomOtherTvGrade;
    this.itemOnliveChatroomOtherTvName = itemOnliveChatroomOtherTvName;
    this.space = space;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; the caller
   * attaches it later if needed.
   */
  @NonNull
  public static ItemVideoPortraitChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoPortraitChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater so it returns the root rather than the parent; a
    // non-null parent still supplies layout params for the root.
    View root = inflater.inflate(LayoutIds.item_video_portrait_chat, parent, false);
    // With attachToParent true, parent must be non-null, because the view is added here by hand
    // after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoPortraitChatBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the ID just tried, and
    // the code after the block turns that ID into the error message.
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

      id = CourseViewIds.item_onlive_chatroom_other_tv_grade;
      TextView itemOnliveChatroomOtherTvGrade = rootView.findViewById(id);
      if (itemOnliveChatroomOtherTvGrade == null) {
        break missingId;
      }

      id = CourseViewIds.item_onlive_chatroom_other_tv_name;
      TextView itemOnliveChatroomOtherTvName = rootView.findViewById(id);
      if (itemOnliveChatroomOtherTvName == null) {
        break missingId;
      }

      id = CourseViewIds.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout,
      // even when every child lookup succeeded.
      return new ItemVideoPortraitChatBinding((RelativeLayout) rootView,
          itemOnliveChatroomOtherIvAvatar, itemOnliveChatroomOtherSendTeacher,
          itemOnliveChatroomOtherSendTeacherGiftNumber, itemOnliveChatroomOtherSendTeacherGiftView,
          itemOnliveChatroomOtherTvContent, itemOnliveChatroomOtherTvGrade, itemOnliveChatroomOtherTvName,
          space);
    }
    // Turns the numeric ID into its resource name so the exception message says which view is
    // absent, not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
