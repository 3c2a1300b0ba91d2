/*
 * Gives typed access to the views of layout_my_downling: an empty-state image, its RelativeLayout
 * container and a RecyclerView, all under a RelativeLayout root. Both inflate overloads inflate
 * the layout and then call bind. Callers with an already inflated view call bind directly. bind
 * looks up each child once and throws with the resource name of the first ID it cannot find.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class LayoutMyDownlingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDownloadEmptyPic;

  @NonNull
  public final RelativeLayout rlDownloadEmptyViewIng;

  @NonNull
  public final RecyclerView rvDownloadingCourse;

  private LayoutMyDownlingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDownloadEmptyPic, @NonNull RelativeLayout rlDownloadEmptyViewIng,
      @NonNull RecyclerView rvDownloadingCourse) {
    this.rootView = rootView;
    this.ivDownloadEmptyPic = ivDownloadEmptyPic;
    this.rlDownloadEmptyViewIng = rlDownloadEmptyViewIng;
    this.rvDownloadingCourse = rvDownloadingCourse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyDownlingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the root gets no layout params from a container
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyDownlingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for root here, and attaching happens below.
    // attachToParent true with a null parent therefore throws NullPointerException at addView.
    View root = inflater.inflate(LayoutIds.layout_my_downling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyDownlingBinding bind(@NonNull View rootView) {
    // Resolve each required child view in order; stop at the first one missing.
    int id;
    missingId: {
      id = CourseViewIds.iv_download_empty_pic;
      ImageView ivDownloadEmptyPic = rootView.findViewById(id);
      if (ivDownloadEmptyPic == null) {
        break missingId;
      }

      id = CourseViewIds.rl_download_empty_view_ing;
      RelativeLayout rlDownloadEmptyViewIng = rootView.findViewById(id);
      if (rlDownloadEmptyViewIng == null) {
        break missingId;
      }

      id = CourseViewIds.rv_downloading_course;
      RecyclerView rvDownloadingCourse = rootView.findViewById(id);
      if (rvDownloadingCourse == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the given root is not a RelativeLayout, even when
      // all three children were found.
      return new LayoutMyDownlingBinding((RelativeLayout) rootView, ivDownloadEmptyPic,
          rlDownloadEmptyViewIng, rvDownloadingCourse);
    }
    // Only reached by a break, so id still names the failed lookup. A missing RecyclerView, for
    // instance, is reported as rv_downloading_course by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
