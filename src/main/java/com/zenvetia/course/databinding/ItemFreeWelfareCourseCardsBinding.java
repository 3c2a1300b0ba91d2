/*
 * Gives typed access to the views of a free welfare course card layout, so callers can fill a card
 * without looking views up again. Either inflate overload creates the layout and passes its root
 * to bind; bind can also be called on a view that was inflated elsewhere. Bind finds twelve child
 * views by id and hands them, with the root, to the private constructor. If any lookup fails, bind
 * throws a NullPointerException that names the first missing id, so a returned object has every
 * field set. The root must be a RelativeLayout, because bind casts it to that type.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ItemFreeWelfareCourseCardsBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot; it is the same object that bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and set once in the constructor, and bind builds an instance only
   * after every lookup has returned non-null, so the non-null annotations hold.
   */
  @NonNull
  public final RelativeLayout itemFreeCourseCardsBg;

  @NonNull
  public final ImageView itemFreeCourseCardsCourseLastTime;

  @NonNull
  public final LinearLayout itemFreeCourseCardsCourseLastTimeLayout;

  @NonNull
  public final TextView itemFreeCourseCardsCourseLivingText;

  @NonNull
  public final TextView itemFreeCourseCardsCourseName;

  @NonNull
  public final TextView itemFreeCourseCardsCourseStatus;

  @NonNull
  public final TextView itemFreeCourseCardsJiangshiName;

  @NonNull
  public final Button itemFreeCourseCardsLiveBtn;

  @NonNull
  public final ImageView itemFreeCourseCardsTeacherHead;

  @NonNull
  public final ImageView itemFreeCourseCardsTitle;

  @NonNull
  public final TextView tvLine01;

  @NonNull
  public final TextView tvLine02;

  /**
   * Private, so bind is the only path that builds an instance and no field can be filled with an
   * unchecked view.
   */
  private ItemFreeWelfareCourseCardsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemFreeCourseCardsBg,
      @NonNull ImageView itemFreeCourseCardsCourseLastTime,
      @NonNull LinearLayout itemFreeCourseCardsCourseLastTimeLayout,
      @NonNull TextView itemFreeCourseCardsCourseLivingText,
      @NonNull TextView itemFreeCourseCardsCourseName,
      @NonNull TextView itemFreeCourseCardsCourseStatus,
      @NonNull TextView itemFreeCourseCardsJiangshiName,
      @NonNull Button itemFreeCourseCardsLiveBtn,
      @NonNull ImageView itemFreeCourseCardsTeacherHead, @NonNull ImageView itemFreeCourseCardsTitle,
      @NonNull TextView tvLine01, @NonNull TextView tvLine02) {
    this.rootView = rootView;
    this.itemFreeCourseCardsBg = itemFreeCourseCardsBg;
    this.itemFreeCourseCardsCourseLastTime = itemFreeCourseCardsCourseLastTime;
    this.itemFreeCourseCardsCourseLastTimeLayout = itemFreeCourseCardsCourseLastTimeLayout;
    this.itemFreeCourseCardsCourseLivingText = itemFreeCourseCardsCourseLivingText;
    this.itemFreeCourseCardsCourseName = itemFreeCourseCardsCourseName;
    this.itemFreeCourseCardsCourseStatus = itemFreeCourseCardsCourseStatus;
    this.itemFreeCourseCardsJiangshiName = itemFreeCourseCardsJiangshiName;
    this.itemFreeCourseCardsLiveBtn = itemFreeCourseCardsLiveBtn;
    this.itemFreeCourseCardsTeacherHead = itemFreeCourseCardsTeacherHead;
    this.itemFreeCourseCardsTitle = itemFreeCourseCardsTitle;
    this.tvLine01 = tvLine01;
    this.tvLine02 = tvLine02;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // For an instance made by inflate, this is the freshly inflated layout, whether or not it was
    // added to a parent.
    return rootView;
  }

  @NonNull
  public static ItemFreeWelfareCourseCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeWelfareCourseCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attach stays
    // false so that inflate returns the card's own root instead of the parent, which is the view
    // bind needs.
    View root = inflater.inflate(LayoutIds.item_free_welfare_course_cards, parent, false);
    // Adding the view by hand gives the same tree as attaching during inflation while keeping the
    // root in hand; when attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeWelfareCourseCardsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block past the return and lands on the throw
    // with id still set to the view that was not found. For example, if the status text view is
    // absent, id holds item_free_course_cards_course_status when the break runs.
    missingId: {
      // Lookups run in a fixed order, so when several views are missing, only the first one in
      // this order is reported.
      id = CourseViewIds.item_free_course_cards_bg;
      RelativeLayout itemFreeCourseCardsBg = rootView.findViewById(id);
      if (itemFreeCourseCardsBg == null) {
        break missingId;
      }

      id = CourseViewIds.item_free_course_cards_course_last_time;
      ImageView itemFreeCourseCardsCourseLastTime = rootView.findViewById(id);
      if (itemFreeCourseCardsCourseLastTime == null) {
        break missingId;
      }

      id = CourseViewIds.item_free_course_cards_course_last_time_layout;
      LinearLayout itemFreeCourseCardsCourseLastTimeLayout = rootView.findViewById(id);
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

      id = CourseViewIds.item_free_course_cards_jiangshi_name;
      TextView itemFreeCourseCardsJiangshiName = rootView.findViewById(id);
      if (itemFreeCourseCardsJiangshiName == null) {
        break missingId;
      }

      id = CourseViewIds.item_free_course_cards_live_btn;
      Button itemFreeCourseCardsLiveBtn = rootView.findViewById(id);
      if (itemFreeCourseCardsLiveBtn == null) {
        break missingId;
      }

      id = CourseViewIds.item_free_course_cards_teacher_head;
      ImageView itemFreeCourseCardsTeacherHead = rootView.findViewById(id);
      if (itemFreeCourseCardsTeacherHead == null) {
        break missingId;
      }

      id = CourseViewIds.item_free_course_cards_title;
      ImageView itemFreeCourseCardsTitle = rootView.findViewById(id);
      if (itemFreeCourseCardsTitle == null) {
        break missingId;
      }

      id = CourseViewIds.tv_line_01;
      TextView tvLine01 = rootView.findViewById(id);
      if (tvLine01 == null) {
        break missingId;
      }

      id = CourseViewIds.tv_line_02;
      TextView tvLine02 = rootView.findViewById(id);
      if (tvLine02 == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a root that is not a RelativeLayout
      // fails here with a ClassCastException instead of the missing-view message.
      return new ItemFreeWelfareCourseCardsBinding((RelativeLayout) rootView, itemFreeCourseCardsBg,
          itemFreeCourseCardsCourseLastTime, itemFreeCourseCardsCourseLastTimeLayout,
          itemFreeCourseCardsCourseLivingText, itemFreeCourseCardsCourseName,
          itemFreeCourseCardsCourseStatus, itemFreeCourseCardsJiangshiName, itemFreeCourseCardsLiveBtn,
          itemFreeCourseCardsTeacherHead, itemFreeCourseCardsTitle, tvLine01, tvLine02);
    }
    // This line is reached only through a break, so id is always the id of a failed lookup;
    // getResourceName turns that number into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing view surfaces as a NullPointerException, so callers see one exception type
    // whichever view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
