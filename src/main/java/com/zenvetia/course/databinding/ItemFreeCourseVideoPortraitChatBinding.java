/*
 * Gives typed access to the eight required children of the item_free_course_video_portrait_chat
 * layout: an avatar image, several text views, two MyTextViewEx views and a Space. inflate builds
 * the tree, optionally adds it to a parent, and passes the root to bind. bind checks each child in
 * a fixed order and returns the binding only if all are present. On the first absent child it
 * throws, naming that child's resource.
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

public final class ItemFreeCourseVideoPortraitChatBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the passed view to RelativeLayout, so any other root type fails
   * there with ClassCastException.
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

  /**
   * Required just like the visible children: bind fails if no Space with this ID exists under the
   * root.
   */
  @NonNull
  public final Space space;

  /**
   * Private, so every instance passes through bind's null checks.
   */
  private ItemFreeCourseVideoPortraitChatBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView itemOnliveChatroomOtherIvAvatar,
      @NonNull TextView itemOnliveChatroomOtherSendTeacher,
      @NonNull TextView itemOnliveChatroomOtherSendTeacherGiftNumber,
      @NonNull MyTextViewEx itemOnliveChatroomOtherSendTeacherGiftView,
      @NonNull MyTextViewEx itemOnliveChatroomOtherTvContent,
      @NonNull TextView itemOnliveChatroomOtherTvGrade,
      @NonNull TextView itemOnliveChatroomOtherTvName, @NonNull Space space) {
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

  @NonNull
  public static ItemFreeCourseVideoPortraitChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout_ attributes on the root are not turned into layout params at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeCourseVideoPortraitChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params. The addView below does the
    // attaching, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_free_course_video_portrait_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeCourseVideoPortraitChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Single exit for lookup failures: id is assigned before each lookup, so a break carries the
    // ID of the first missing view out of the block.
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
      // The generic findViewById result is cast to MyTextViewEx by the assignment. A view with
      // this ID of another type throws ClassCastException here.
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

      // All eight lookups succeeded, so every constructor argument is non-null.
      return new ItemFreeCourseVideoPortraitChatBinding((RelativeLayout) rootView,
          itemOnliveChatroomOtherIvAvatar, itemOnliveChatroomOtherSendTeacher,
          itemOnliveChatroomOtherSendTeacherGiftNumber, itemOnliveChatroomOtherSendTeacherGiftView,
          itemOnliveChatroomOtherTvContent, itemOnliveChatroomOtherTvGrade,
          itemOnliveChatroomOtherTvName, space);
    }
    // Example: if the Space is the only view missing, seven lookups succeed, id equals
    // CourseViewIds.space, and the message ends with that resource's package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
