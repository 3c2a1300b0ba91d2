/*
 * Binds a LinearLayout-rooted layout whose single required child is a RecyclerView, exposed as a
 * public final field. Inflation goes through bind, which finds the list by id and will not build
 * the binding without it.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ItemLecturesMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null in every binding that is constructed; this class sets neither an adapter nor a layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView lecturesMyRecycleview;

  private ItemLecturesMyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView lecturesMyRecycleview) {
    this.rootView = rootView;
    this.lecturesMyRecycleview = lecturesMyRecycleview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLecturesMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLecturesMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params but not attached, so attachment happens only
    // through the addView below, when requested.
    View root = inflater.inflate(LayoutIds.item_lectures_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLecturesMyBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = CourseViewIds.lectures_my_recycleview;
      RecyclerView lecturesMyRecycleview = rootView.findViewById(id);
      if (lecturesMyRecycleview == null) {
        break missingId;
      }

      return new ItemLecturesMyBinding((LinearLayout) rootView, lecturesMyRecycleview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
