/*
 * Binds a download-course layout whose RelativeLayout root holds a ZenvetiaNoNetworkLayout and a
 * RecyclerView. inflate creates the layout and passes it to bind. bind looks up both views by id
 * and throws, naming the first missing id, before it would build a binding.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class FragmentDownloadCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZenvetiaNoNetworkLayout rlDownloadEmptyView;

  @NonNull
  public final RecyclerView rvDownloadCourse;

  /**
   * Private. bind calls it only after both lookups succeed.
   */
  private FragmentDownloadCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull ZenvetiaNoNetworkLayout rlDownloadEmptyView,
      @NonNull RecyclerView rvDownloadCourse) {
    this.rootView = rootView;
    this.rlDownloadEmptyView = rlDownloadEmptyView;
    this.rvDownloadCourse = rvDownloadCourse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams from parent and still
    // returns the layout root itself, which bind casts to RelativeLayout.
    View root = inflater.inflate(LayoutIds.fragment_download_course, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadCourseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // rl_download_empty_view is checked first. If it and rv_download_course are both absent, only
    // rl_download_empty_view is reported.
    missingId: {
      id = CourseViewIds.rl_download_empty_view;
      ZenvetiaNoNetworkLayout rlDownloadEmptyView = rootView.findViewById(id);
      if (rlDownloadEmptyView == null) {
        break missingId;
      }

      id = CourseViewIds.rv_download_course;
      RecyclerView rvDownloadCourse = rootView.findViewById(id);
      if (rvDownloadCourse == null) {
        break missingId;
      }

      return new FragmentDownloadCourseBinding((RelativeLayout) rootView, rlDownloadEmptyView,
          rvDownloadCourse);
    }
    // getResourceName gives the failing id's full name for the message, or throws
    // Resources.NotFoundException for an id that has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
