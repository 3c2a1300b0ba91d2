/*
 * Holds a typed reference to the single pull-to-refresh list in its layout, obtained either by
 * inflating the layout or by passing an existing root to bind. Both inflate overloads finish in
 * bind, which throws a NullPointerException naming the id when the list is absent.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class FragmentHistoryCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshListView historyCourseList;

  private FragmentHistoryCourseBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView historyCourseList) {
    this.rootView = rootView;
    this.historyCourseList = historyCourseList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, and when attachToParent is true the view is added to parent afterwards,
    // so parent must not be null then.
    View root = inflater.inflate(LayoutIds.fragment_history_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryCourseBinding bind(@NonNull View rootView) {
    int id;
    // With only one required view, a break here always reports the list's id.
    missingId: {
      id = CourseViewIds.history_course_list;
      PullToRefreshListView historyCourseList = rootView.findViewById(id);
      if (historyCourseList == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, matching the type getRoot returns.
      return new FragmentHistoryCourseBinding((LinearLayout) rootView, historyCourseList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
