/*
 * Gives typed access to the views of the activity_lectures_list_new layout, so callers need no
 * lookups of their own. Both inflate overloads build the view tree from that layout and pass its
 * root to bind. bind finds eight required child views by their CourseViewIds entries, casts the
 * root to CoordinatorLayout and hands everything to the private constructor. A binding therefore
 * exists only when every view was found; otherwise bind throws a NullPointerException that names
 * the first missing ID.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ActivityLecturesListNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose override narrows the ViewBinding return type
   * to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout courseSubjectAppbarLayout;

  @NonNull
  public final ImageView courseSubjectBackdrop;

  @NonNull
  public final CollapsingToolbarLayout courseSubjectCollaps;

  @NonNull
  public final PostRecyclerView lecturesRecycleview;

  @NonNull
  public final RelativeLayout notifyNoDate;

  @NonNull
  public final ImageView notifyNoDateImg;

  @NonNull
  public final ZenvetiaNoNetworkLayout notifyNoNetwork;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, after each reference has passed its null check.
   */
  private ActivityLecturesListNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout courseSubjectAppbarLayout, @NonNull ImageView courseSubjectBackdrop,
      @NonNull CollapsingToolbarLayout courseSubjectCollaps,
      @NonNull PostRecyclerView lecturesRecycleview, @NonNull RelativeLayout notifyNoDate,
      @NonNull ImageView notifyNoDateImg, @NonNull ZenvetiaNoNetworkLayout notifyNoNetwork,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.courseSubjectAppbarLayout = courseSubjectAppbarLayout;
    this.courseSubjectBackdrop = courseSubjectBackdrop;
    this.courseSubjectCollaps = courseSubjectCollaps;
    this.lecturesRecycleview = lecturesRecycleview;
    this.notifyNoDate = notifyNoDate;
    this.notifyNoDateImg = notifyNoDateImg;
    this.notifyNoNetwork = notifyNoNetwork;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * The no-parent form gives the root no layout params from a container and attaches it nowhere.
   */
  @NonNull
  public static ActivityLecturesListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLecturesListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent, while attaching is left to addView below. With true, inflate would return
    // parent instead, and bind would search the wrong root.
    View root = inflater.inflate(LayoutIds.activity_lectures_list_new, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLecturesListNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A break from any check skips the return while id still holds the ID that failed, so control
    // falls through to the lookup of its name.
    missingId: {
      id = CourseViewIds.course_subject_appbarLayout;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type. A view with this ID but another class therefore fails with ClassCastException rather
      // than being reported as missing.
      AppBarLayout courseSubjectAppbarLayout = rootView.findViewById(id);
      if (courseSubjectAppbarLayout == null) {
        break missingId;
      }

      id = CourseViewIds.course_subject_backdrop;
      ImageView courseSubjectBackdrop = rootView.findViewById(id);
      if (courseSubjectBackdrop == null) {
        break missingId;
      }

      id = CourseViewIds.course_subject_collaps;
      CollapsingToolbarLayout courseSubjectCollaps = rootView.findViewById(id);
      if (courseSubjectCollaps == null) {
        break missingId;
      }

      id = CourseViewIds.lectures_recycleview;
      PostRecyclerView lecturesRecycleview = rootView.findViewById(id);
      if (lecturesRecycleview == null) {
        break missingId;
      }

      id = CourseViewIds.notify_no_date;
      RelativeLayout notifyNoDate = rootView.findViewById(id);
      if (notifyNoDate == null) {
        break missingId;
      }

      id = CourseViewIds.notify_no_date_img;
      ImageView notifyNoDateImg = rootView.findViewById(id);
      if (notifyNoDateImg == null) {
        break missingId;
      }

      id = CourseViewIds.notify_no_network;
      ZenvetiaNoNetworkLayout notifyNoNetwork = rootView.findViewById(id);
      if (notifyNoNetwork == null) {
        break missingId;
      }

      id = CourseViewIds.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root itself to be a CoordinatorLayout; bind on any other
      // root throws ClassCastException here.
      return new ActivityLecturesListNewBinding((CoordinatorLayout) rootView,
          courseSubjectAppbarLayout, courseSubjectBackdrop, courseSubjectCollaps,
          lecturesRecycleview, notifyNoDate, notifyNoDateImg, notifyNoNetwork, toolbar);
    }
    // Example: if the app bar and backdrop are found but course_subject_collaps is not, id still
    // holds CourseViewIds.course_subject_collaps. Its full package:type/entry resource name, not
    // the raw integer, then goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
