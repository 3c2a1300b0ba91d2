/*
 * Binds LayoutIds.col_classfiy_item_child: a LinearLayout root containing two TextViews, a nested
 * LinearLayout and a plain View. bind resolves each child under the root in a fixed order and
 * returns a binding only if all four are present; otherwise it throws with the first missing id's
 * resource name. The inflate overloads add only optional attachment to a parent.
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

public final class ColClassfiyItemChildBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its type matches the cast in bind, so this layout's top-level element
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView colClassifyRightName;

  @NonNull
  public final TextView colClassifyRightNumber;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final View viewChapterSecondLine;

  private ColClassfiyItemChildBinding(@NonNull LinearLayout rootView,
      @NonNull TextView colClassifyRightName, @NonNull TextView colClassifyRightNumber,
      @NonNull LinearLayout llItem, @NonNull View viewChapterSecondLine) {
    this.rootView = rootView;
    this.colClassifyRightName = colClassifyRightName;
    this.colClassifyRightNumber = colClassifyRightNumber;
    this.llItem = llItem;
    this.viewChapterSecondLine = viewChapterSecondLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColClassfiyItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a parentless view, so layout attributes on the root get no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColClassfiyItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as this layout's root. The addView
    // call handles the attaching, and it needs a non-null parent.
    View root = inflater.inflate(LayoutIds.col_classfiy_item_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColClassfiyItemChildBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded just before its lookup. The first null result exits the block, leaving
    // that id for the error message.
    missingId: {
      id = CourseViewIds.col_classify_right_name;
      TextView colClassifyRightName = rootView.findViewById(id);
      if (colClassifyRightName == null) {
        break missingId;
      }

      id = CourseViewIds.col_classify_right_number;
      TextView colClassifyRightNumber = rootView.findViewById(id);
      if (colClassifyRightNumber == null) {
        break missingId;
      }

      // ll_item is searched under rootView, so the same constant used in other layouts resolves to
      // this row's own container.
      id = CourseViewIds.ll_item;
      LinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = CourseViewIds.view_chapter_second_line;
      // Any view class satisfies this lookup, since the field is declared as View.
      View viewChapterSecondLine = rootView.findViewById(id);
      if (viewChapterSecondLine == null) {
        break missingId;
      }

      // All four children are non-null here. The cast throws ClassCastException if the root is not
      // a LinearLayout.
      return new ColClassfiyItemChildBinding((LinearLayout) rootView, colClassifyRightName,
          colClassifyRightNumber, llItem, viewChapterSecondLine);
    }
    // Resolves the id to its resource name for the message, so a layout lacking a view fails at
    // bind time with that view named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
