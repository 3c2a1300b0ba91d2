/*
 * Gives typed access to the nine required children of the item_free_course_list layout, whose root
 * is a LinearLayout. inflate creates the view tree, adds it to the parent only when asked, and
 * passes the root to bind. bind resolves each child in a fixed order and returns a binding only
 * when all are present; otherwise it throws a NullPointerException that names the first missing
 * ID.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ItemFreeCourseListBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the given view to LinearLayout, so binding a view with a
   * different root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemHistoryCommentNum;

  @NonNull
  public final TextView itemHistoryCourseName;

  @NonNull
  public final SimpleDraweeView itemHistoryHead;

  @NonNull
  public final TextView itemHistoryJiangshi;

  @NonNull
  public final TextView itemHistoryJiangshiJobTitle;

  @NonNull
  public final LinearLayout itemHistoryJiangshiLayout;

  @NonNull
  public final TextView itemHistoryJiangshiName;

  @NonNull
  public final LinearLayout itemHistoryJoinAndCommentLayout;

  @NonNull
  public final TextView itemHistoryJoinInNum;

  /**
   * Private constructor; callers obtain instances through inflate or bind, which check each
   * argument for null first.
   */
  private ItemFreeCourseListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemHistoryCommentNum, @NonNull TextView itemHistoryCourseName,
      @NonNull SimpleDraweeView itemHistoryHead, @NonNull TextView itemHistoryJiangshi,
      @NonNull TextView itemHistoryJiangshiJobTitle,
      @NonNull LinearLayout itemHistoryJiangshiLayout,
      @NonNull TextView itemHistoryJiangshiName,
      @NonNull LinearLayout itemHistoryJoinAndCommentLayout,
      @NonNull TextView itemHistoryJoinInNum) {
    this.rootView = rootView;
    this.itemHistoryCommentNum = itemHistoryCommentNum;
    this.itemHistoryCourseName = itemHistoryCourseName;
    this.itemHistoryHead = itemHistoryHead;
    this.itemHistoryJiangshi = itemHistoryJiangshi;
    this.itemHistoryJiangshiJobTitle = itemHistoryJiangshiJobTitle;
    this.itemHistoryJiangshiLayout = itemHistoryJiangshiLayout;
    this.itemHistoryJiangshiName = itemHistoryJiangshiName;
    this.itemHistoryJoinAndCommentLayout = itemHistoryJoinAndCommentLayout;
    this.itemHistoryJoinInNum = itemHistoryJoinInNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less overload; the root's layout_ attributes are dropped because no parent exists to
    // generate layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation, so a non-null parent only shapes layout params; when
    // attachToParent is true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(LayoutIds.item_free_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeCourseListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before calling findViewById, so a break leaves id pointing
    // at exactly the view that was missing. No lookups after it run.
    missingId: {
      id = CourseViewIds.item_history_comment_num;
      TextView itemHistoryCommentNum = rootView.findViewById(id);
      if (itemHistoryCommentNum == null) {
        break missingId;
      }

      id = CourseViewIds.item_history_course_name;
      TextView itemHistoryCourseName = rootView.findViewById(id);
      if (itemHistoryCourseName == null) {
        break missingId;
      }

      id = CourseViewIds.item_history_head;
      // findViewById is generic, so the assignment casts the result to SimpleDraweeView. A view
      // with this ID but of another type fails with ClassCastException rather than the
      // missing-view path.
      SimpleDraweeView itemHistoryHead = rootView.findViewById(id);
      if (itemHistoryHead == null) {
        break missingId;
      }

      id = CourseViewIds.item_history_jiangshi;
      TextView itemHistoryJiangshi = rootView.findViewById(id);
      if (itemHistoryJiangshi == null) {
        break missingId;
      }

      id = CourseViewIds.item_history_jiangshi_job_title;
      TextView itemHistoryJiangshiJobTitle = rootView.findViewById(id);
      if (itemHistoryJiangshiJobTitle == null) {
        break missingId;
      }

      id = CourseViewIds.item_history_jiangshi_layout;
      LinearLayout itemHistoryJiangshiLayout = rootView.findViewById(id);
      if (itemHistoryJiangshiLayout == null) {
        break missingId;
      }

      id = CourseViewIds.item_history_jiangshi_name;
      TextView itemHistoryJiangshiName = rootView.findViewById(id);
      if (itemHistoryJiangshiName == null) {
        break missingId;
      }

      id = CourseViewIds.item_history_join_and_comment_layout;
      LinearLayout itemHistoryJoinAndCommentLayout = rootView.findViewById(id);
      if (itemHistoryJoinAndCommentLayout == null) {
        break missingId;
      }

      id = CourseViewIds.item_history_join_in_num;
      TextView itemHistoryJoinInNum = rootView.findViewById(id);
      if (itemHistoryJoinInNum == null) {
        break missingId;
      }

      // Only reached once all nine lookups succeed.
      return new ItemFreeCourseListBinding((LinearLayout) rootView, itemHistoryCommentNum,
          itemHistoryCourseName, itemHistoryHead, itemHistoryJiangshi, itemHistoryJiangshiJobTitle,
          itemHistoryJiangshiLayout, itemHistoryJiangshiName, itemHistoryJoinAndCommentLayout,
          itemHistoryJoinInNum);
    }
    // Example: if item_history_jiangshi_name is the first lookup to return null, id holds that
    // value. getResourceName turns it into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
