/*
 * Binds the eighteen child views of a free course card layout, rooted in a RelativeLayout, to
 * public final fields. Inflation and binding are split: inflate creates the view tree and
 * delegates to bind, while bind on its own serves a root that was inflated elsewhere. bind looks
 * up each child by id in a fixed order and builds the binding only after all eighteen are found.
 * The first missing id stops it with a NullPointerException that carries that id's resource name,
 * so none of the children is optional.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.ui.customView.FreeCourseDownTimerView;

public final class ItemFreeCourseCardsBinding implements ViewBinding {
  /**
   * Holds the top-level view that bind received. Unlike the child fields, it is obtained by
   * casting, not by an id lookup, and it is exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button itemFreeCourseCardsApplyBtn;

  @NonNull
  public final Button itemFreeCourseCardsApplyOverBtn;

  @NonNull
  public final RelativeLayout itemFreeCourseCardsBg;

  @NonNull
  public final ListView itemFreeCourseCardsCommentContent;

  @NonNull
  public final TextView itemFreeCourseCardsCommentNum;

  @NonNull
  public final FreeCourseDownTimerView itemFreeCourseCardsCourseLastTime;

  @NonNull
  public final RelativeLayout itemFreeCourseCardsCourseLastTimeLayout;

  @NonNull
  public final TextView itemFreeCourseCardsCourseLivingText;

  @NonNull
  public final TextView itemFreeCourseCardsCourseName;

  @NonNull
  public final TextView itemFreeCourseCardsCourseStatus;

  @NonNull
  public final TextView itemFreeCourseCardsJiangshi;

  @NonNull
  public final LinearLayout itemFreeCourseCardsJiangshiLayout;

  @NonNull
  public final TextView itemFreeCourseCardsJiangshiName;

  @NonNull
  public final LinearLayout itemFreeCourseCardsJoinAndCommentLayout;

  @NonNull
  public final TextView itemFreeCourseCardsJoinInNum;

  @NonNull
  public final SimpleDraweeView itemFreeCourseCardsTeacherHead;

  @NonNull
  public final ImageView itemFreeCourseCardsTitle;

  @NonNull
  public final Button itemFreeCourseCardsUnapplyBtn;

  /**
   * Only bind calls this private constructor, and only after each of the eighteen lookups has
   * returned a view. No field ever holds null, so callers can use them without checks.
   */
  private ItemFreeCourseCardsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button itemFreeCourseCardsApplyBtn, @NonNull Button itemFreeCourseCardsApplyOverBtn,
      @NonNull RelativeLayout itemFreeCourseCardsBg, @NonNull ListView itemFreeCourseCardsCommentContent,
      @NonNull TextView itemFreeCourseCardsCommentNum,
      @NonNull FreeCourseDownTimerView itemFreeCourseCardsCourseLastTime,
      @NonNull RelativeLayout itemFreeCourseCardsCourseLastTimeLayout,
      @NonNull TextView itemFreeCourseCardsCourseLivingText, @NonNull TextView itemFreeCourseCardsCourseName,
      @NonNull TextView itemFreeCourseCardsCourseStatus, @NonNull TextView itemFreeCourseCardsJiangshi,
      @NonNull LinearLayout itemFreeCourseCardsJiangshiLayout, @NonNull TextView itemFreeCourseCardsJiangshiName,
      @NonNull LinearLayout itemFreeCourseCardsJoinAndCommentLayout,
      @NonNull TextView itemFreeCourseCardsJoinInNum,
      @NonNull SimpleDraweeView itemFreeCourseCardsTeacherHead, @NonNull ImageView itemFreeCourseCardsTitle,
      @NonNull Button itemFreeCourseCardsUnapplyBtn) {
    this.rootView = rootView;
    this.itemFreeCourseCardsApplyBtn = itemFreeCourseCardsApplyBtn;
    this.itemFreeCourseCardsApplyOverBtn = itemFreeCourseCardsApplyOverBtn;
    this.itemFreeCourseCardsBg = itemFreeCourseCardsBg;
    this.itemFreeCourseCardsCommentContent = itemFreeCourseCardsCommentContent;
    this.itemFreeCourseCardsCommentNum = itemFreeCourseCardsCommentNum;
    this.itemFreeCourseCardsCourseLastTime = itemFreeCourseCardsCourseLastTime;
    this.itemFreeCourseCardsCourseLastTimeLayout = itemFreeCourseCardsCourseLastTimeLayout;
    this.itemFreeCourseCardsCourseLivingText = itemFreeCourseCardsCourseLivingText;
    this.itemFreeCourseCardsCourseName = itemFreeCourseCardsCourseName;
    this.itemFreeCourseCardsCourseStatus = itemFreeCourseCardsCourseStatus;
    this.itemFreeCourseCardsJiangshi = itemFreeCourseCardsJiangshi;
    this.itemFreeCourseCardsJiangshiLayout = itemFreeCourseCardsJiangshiLayout;
    this.itemFreeCourseCardsJiangshiName = itemFreeCourseCardsJiangshiName;
    this.itemFreeCourseCardsJoinAndCommentLayout = itemFreeCourseCardsJoinAndCommentLayout;
    this.itemFreeCourseCardsJoinInNum = itemFreeCourseCardsJoinInNum;
    this.itemFreeCourseCardsTeacherHead = itemFreeCourseCardsTeacherHead;
    this.itemFreeCourseCardsTitle = itemFreeCourseCardsTitle;
    this.itemFreeCourseCardsUnapplyBtn = itemFreeCourseCardsUnapplyBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeCourseCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach. The root then carries no layout
    // parameters from a container, and the caller must place it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeCourseCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call. When attachToParent is true, addView adds the
    // root afterwards, and that needs parent to be non-null.
    View root = inflater.inflate(LayoutIds.item_free_course_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the returned object refers to the same views that are
    // now inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemFreeCourseCardsBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id still in "id".
    int id;
    missingId: {
      // The lookups run in field order and the first failure ends the block. For example, with
      // both apply buttons missing, only item_free_course_cards_apply_btn is reported.
      id = CourseViewIds.item_free_course_cards_apply_btn;
      Button itemFreeCourseCardsApplyBtn = rootView.findViewById(id);
      if (itemFreeCourseCardsApplyBtn == null) {
        break missingId;
      }

      id = CourseViewIds.item_free_course_cards_apply_over_btn;
      Button itemFreeCourseCardsApplyOverBtn = rootView.findViewById(id);
      if (itemFreeCourseCardsApplyOverBtn == null) {
        break missingId;
      }

      id = CourseViewIds.item_free_course_cards_bg;
      RelativeLayout itemFreeCourseCardsBg = rootView.findViewById(id);
      if (itemFreeCourseCardsBg == null) {
        break missingId;
      }

      id = CourseViewIds.item_free_course_cards_comment_content;
      // findViewById is generic and casts on assignment. If a view of a class other than ListView
      // carries this id, this line throws ClassCastException instead of reaching the missing-view
      // error.
      ListView itemFreeCourseCardsCommentContent = rootView.findViewById(id);
      if (itemFreeCourseCardsCommentContent == null) {
        break missingId;
      }

      id = CourseViewIds.item_free_course_cards_comment_num;
      TextView itemFreeCourseCardsCommentNum = rootView.findViewById(id);
      if (itemFreeCourseCardsCommentNum == null) {
        break missingId;
      }

      id = CourseViewIds.item_free_course_cards_course_last_time;
      // The same cast rule applies to the custom view: the view with this id must be a
      // FreeCourseDownTimerView or a subclass of it.
      FreeCourseDownTimerView itemFreeCourseCardsCourseLastTime = rootView.findViewById(id);
      if (itemFreeCourseCardsCourseLastTime == null) {
        break missingId;
      }

      id = CourseViewIds.item_free_course_cards_course_last_time_layout;
      // Container layouts such as this one are bound alongside the children inside them, so both
      // the container and its contents can be reached directly from the binding.
      RelativeLayout itemFreeCourseCardsCourseLastTimeLayout = rootView.findViewById(id);
      if (itemFreeCourseCardsCourseLastTimeLayout == null) {
        break missingId;
      }

      id = CourseViewIds.item_free_course_cards_course_living_text;
      TextView itemFreeCourseCardsCourseLivingText = rootView.findViewById(id);
      if (itemFreeCourseCardsCourseLivingText == null) {
        break missingId;
      }

      id = CourseViewIds.item_free_course_cards_course_name;
      TextView itemFreeCourseCardsCourseName = rootView.findViewById(id);
      if (itemFreeCourseCardsCourseName == null) {
        break missingId;
      }

      id = CourseViewIds.item_free_course_cards_course_status;
      TextView itemFreeCourseCardsCourseStatus = rootView.findViewById(id);
      if (itemFreeCourseCardsCourseStatus == null) {
        break missingId;
      }

      id = CourseViewIds.item_free_course_cards_jiangshi;
      // This field and the two that follow are each checked on their own, so a layout that keeps
      // the container but drops one of its texts still fails binding.
      TextView itemFreeCourseCardsJiangshi = rootView.findViewById(id);
      if (itemFreeCourseCardsJiangshi == null) {
        break missingId;
      }

      id = CourseViewIds.item_free_course_cards_jiangshi_layout;
      LinearLayout itemFreeCourseCardsJiangshiLayout = rootView.findViewById(id);
      if (itemFreeCourseCardsJiangshiLayout == null) {
        break missingId;
      }

      id = CourseViewIds.item_free_course_cards_jiangshi_name;
      TextView itemFreeCourseCardsJiangshiName = rootView.findViewById(id);
      if (itemFreeCourseCardsJiangshiName == null) {
        break missingId;
      }

      id = CourseViewIds.item_free_course_cards_join_and_comment_layout;
      LinearLayout itemFreeCourseCardsJoinAndCommentLayout = rootView.findViewById(id);
      if (itemFreeCourseCardsJoinAndCommentLayout == null) {
        break missingId;
      }

      id = CourseViewIds.item_free_course_cards_join_in_num;
      TextView itemFreeCourseCardsJoinInNum = rootView.findViewById(id);
      if (itemFreeCourseCardsJoinInNum == null) {
        break missingId;
      }

      id = CourseViewIds.item_free_course_cards_teacher_head;
      SimpleDraweeView itemFreeCourseCardsTeacherHead = rootView.findViewById(id);
      if (itemFreeCourseCardsTeacherHead == null) {
        break missingId;
      }

      id = CourseViewIds.item_free_course_cards_title;
      // This field is an ImageView despite its name, so the view with this id must be an
      // ImageView, not a TextView.
      ImageView itemFreeCourseCardsTitle = rootView.findViewById(id);
      if (itemFreeCourseCardsTitle == null) {
        break missingId;
      }

      id = CourseViewIds.item_free_course_cards_unapply_btn;
      Button itemFreeCourseCardsUnapplyBtn = rootView.findViewById(id);
      if (itemFreeCourseCardsUnapplyBtn == null) {
        break missingId;
      }

      // The root's class is checked only by this cast, after all eighteen lookups. A root that is
      // not a RelativeLayout fails with ClassCastException rather than the missing-view error.
      return new ItemFreeCourseCardsBinding((RelativeLayout) rootView, itemFreeCourseCardsApplyBtn,
          itemFreeCourseCardsApplyOverBtn, itemFreeCourseCardsBg, itemFreeCourseCardsCommentContent,
          itemFreeCourseCardsCommentNum, itemFreeCourseCardsCourseLastTime,
          itemFreeCourseCardsCourseLastTimeLayout, itemFreeCourseCardsCourseLivingText,
          itemFreeCourseCardsCourseName, itemFreeCourseCardsCourseStatus, itemFreeCourseCardsJiangshi,
          itemFreeCourseCardsJiangshiLayout, itemFreeCourseCardsJiangshiName,
          itemFreeCourseCardsJoinAndCommentLayout, itemFreeCourseCardsJoinInNum,
          itemFreeCourseCardsTeacherHead, itemFreeCourseCardsTitle, itemFreeCourseCardsUnapplyBtn);
    }
    // For example, a layout that contains every child except item_free_course_cards_unapply_btn
    // passes seventeen checks, breaks at the last one, and reports that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The error type is NullPointerException, so by type alone it cannot be told apart from other
    // null failures; only the message names the view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
