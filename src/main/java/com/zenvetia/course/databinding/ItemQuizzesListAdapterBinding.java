/*
 * Binds the quiz-list item layout into one object. bind finds a title text view, an image view and
 * a second text view by id under the root, and stores them with the root in final public fields of
 * a new instance. Both inflate overloads build the layout from LayoutIds.item_quizzes_list_adapter
 * and go through bind. Both paths therefore apply the same checks and throw a NullPointerException
 * naming the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ItemQuizzesListAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemQuizzesListContentTitle;

  @NonNull
  public final RelativeLayout itemQuizzesListLayout;

  @NonNull
  public final ImageView ivGotoItemQuizzList;

  @NonNull
  public final TextView tvGotoItemQuizzList;

  private ItemQuizzesListAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemQuizzesListContentTitle,
      @NonNull RelativeLayout itemQuizzesListLayout, @NonNull ImageView ivGotoItemQuizzList,
      @NonNull TextView tvGotoItemQuizzList) {
    this.rootView = rootView;
    this.itemQuizzesListContentTitle = itemQuizzesListContentTitle;
    this.itemQuizzesListLayout = itemQuizzesListLayout;
    this.ivGotoItemQuizzList = ivGotoItemQuizzList;
    this.tvGotoItemQuizzList = tvGotoItemQuizzList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuizzesListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no container layout parameters and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuizzesListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_quizzes_list_adapter, parent, false);
    // Attaching happens after inflation and before bind, so the returned binding's root is already
    // a child of parent when the caller receives it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuizzesListAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id set to that view's id.
    int id;
    missingId: {
      id = CourseViewIds.item_quizzes_list_content_title;
      TextView itemQuizzesListContentTitle = rootView.findViewById(id);
      if (itemQuizzesListContentTitle == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so itemQuizzesListLayout and getRoot()
      // return one object, and no id is ever recorded for it.
      RelativeLayout itemQuizzesListLayout = (RelativeLayout) rootView;

      id = CourseViewIds.iv_goto_item_quizz_list;
      ImageView ivGotoItemQuizzList = rootView.findViewById(id);
      if (ivGotoItemQuizzList == null) {
        break missingId;
      }

      id = CourseViewIds.tv_goto_item_quizz_list;
      TextView tvGotoItemQuizzList = rootView.findViewById(id);
      if (tvGotoItemQuizzList == null) {
        break missingId;
      }

      return new ItemQuizzesListAdapterBinding((RelativeLayout) rootView,
          itemQuizzesListContentTitle, itemQuizzesListLayout, ivGotoItemQuizzList,
          tvGotoItemQuizzList);
    }
    // The id has to resolve in rootView's resources. Callers see a NullPointerException for a
    // missing child, never a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
