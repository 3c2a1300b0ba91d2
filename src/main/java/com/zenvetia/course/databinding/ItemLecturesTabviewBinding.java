/*
 * Binds a list-tab item whose root is a LinearLayout holding two CheckedTextView children, and
 * exposes those children as final fields. Both inflate overloads inflate the layout detached, add
 * it to the parent only on request, and then pass the root to bind. bind looks up each child by id
 * in a fixed order. It builds the binding only when both children are found; otherwise it throws,
 * naming the first id that was missing.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ItemLecturesTabviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView lecturesTabDivision;

  @NonNull
  public final CheckedTextView lecturesTabTxt;

  private ItemLecturesTabviewBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView lecturesTabDivision, @NonNull CheckedTextView lecturesTabTxt) {
    this.rootView = rootView;
    this.lecturesTabDivision = lecturesTabDivision;
    this.lecturesTabTxt = lecturesTabTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLecturesTabviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's own
    // layout params are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLecturesTabviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params; attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutIds.item_lectures_tabview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLecturesTabviewBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block and report its resource name.
    int id;
    // id always holds the last lookup tried, so after a break it names the first missing view. For
    // example, a missing lecturesTabTxt leaves id set to lectures_tab_txt.
    missingId: {
      id = CourseViewIds.lectures_tab_division;
      CheckedTextView lecturesTabDivision = rootView.findViewById(id);
      if (lecturesTabDivision == null) {
        break missingId;
      }

      id = CourseViewIds.lectures_tab_txt;
      CheckedTextView lecturesTabTxt = rootView.findViewById(id);
      if (lecturesTabTxt == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a LinearLayout fails here with ClassCastException
      // rather than with the missing-view message.
      return new ItemLecturesTabviewBinding((LinearLayout) rootView, lecturesTabDivision,
          lecturesTabTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
