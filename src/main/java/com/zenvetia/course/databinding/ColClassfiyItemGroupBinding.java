/*
 * Binds LayoutIds.col_classfiy_item_group: a LinearLayout root containing three TextViews, a
 * nested LinearLayout and a plain View. bind is the single place where the views are looked up and
 * the only caller of the private constructor. The inflate overloads reach it after inflating, and
 * callers holding an inflated view can call it directly. A missing child stops the lookup chain
 * and raises a NullPointerException naming that child's id.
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

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ColClassfiyItemGroupBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. bind's cast ties its type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView colClassifyLeftChapter;

  @NonNull
  public final TextView colClassifyLeftElement;

  @NonNull
  public final TextView colClassifyLeftSubjectname;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final View viewLine;

  private ColClassfiyItemGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView colClassifyLeftChapter, @NonNull TextView colClassifyLeftElement,
      @NonNull TextView colClassifyLeftSubjectname, @NonNull LinearLayout llItem,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.colClassifyLeftChapter = colClassifyLeftChapter;
    this.colClassifyLeftElement = colClassifyLeftElement;
    this.colClassifyLeftSubjectname = colClassifyLeftSubjectname;
    this.llItem = llItem;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColClassfiyItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form neither supplies a parent for LayoutParams nor attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColClassfiyItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used only for LayoutParams, because attachToRoot is false. This keeps the
    // returned View as the group row's own root for bind.
    View root = inflater.inflate(LayoutIds.col_classfiy_item_group, parent, false);
    // When attachToParent is true with a null parent, addView is called on null and throws, so
    // callers must pass a parent alongside true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColClassfiyItemGroupBinding bind(@NonNull View rootView) {
    int id;
    // The shared local id always names the view currently being looked up. On a break it
    // identifies the failing child, and later children are not examined.
    missingId: {
      id = CourseViewIds.col_classify_left_chapter;
      TextView colClassifyLeftChapter = rootView.findViewById(id);
      if (colClassifyLeftChapter == null) {
        break missingId;
      }

      id = CourseViewIds.col_classify_left_element;
      TextView colClassifyLeftElement = rootView.findViewById(id);
      if (colClassifyLeftElement == null) {
        break missingId;
      }

      id = CourseViewIds.col_classify_left_subjectname;
      TextView colClassifyLeftSubjectname = rootView.findViewById(id);
      if (colClassifyLeftSubjectname == null) {
        break missingId;
      }

      // ll_item and view_line are constants also used by other layouts in this package. The search
      // is limited to rootView's subtree, so only this row's views match.
      id = CourseViewIds.ll_item;
      LinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = CourseViewIds.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // This runs only after all five lookups succeed. The root cast is the final check and throws
      // ClassCastException for a non-LinearLayout root.
      return new ColClassfiyItemGroupBinding((LinearLayout) rootView, colClassifyLeftChapter,
          colClassifyLeftElement, colClassifyLeftSubjectname, llItem, viewLine);
    }
    // getResourceName gives the readable name of the failing id, which is appended to a fixed
    // prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
