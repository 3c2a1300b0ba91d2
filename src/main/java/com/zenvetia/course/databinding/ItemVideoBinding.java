/*
 * Binds the item_video layout, holding its video player view and its comment list, both custom
 * classes from the free learn package. inflate builds the tree detached and optionally adds it to
 * the parent. bind resolves both children by id and throws with the first missing id's name. The
 * root is cast to RelativeLayout.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared with the concrete player class, so a view under mp_video of any other class fails the
   * implicit cast in bind.
   */
  @NonNull
  public final com.zenvetia.course.ui.free.learn.FreeLearnVideoPlayer mpVideo;

  @NonNull
  public final com.zenvetia.course.ui.free.learn.AutoScrollRecyclerView rvComment;

  private ItemVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull com.zenvetia.course.ui.free.learn.FreeLearnVideoPlayer mpVideo,
      @NonNull com.zenvetia.course.ui.free.learn.AutoScrollRecyclerView rvComment) {
    this.rootView = rootView;
    this.mpVideo = mpVideo;
    this.rvComment = rvComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; the later addView does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutIds.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // Records which lookup is in progress; if rv_comment is missing after mp_video resolved, the
    // exception names rv_comment.
    int id;
    missingId: {
      id = CourseViewIds.mp_video;
      com.zenvetia.course.ui.free.learn.FreeLearnVideoPlayer mpVideo = rootView.findViewById(id);
      if (mpVideo == null) {
        break missingId;
      }

      id = CourseViewIds.rv_comment;
      com.zenvetia.course.ui.free.learn.AutoScrollRecyclerView rvComment = rootView.findViewById(id);
      if (rvComment == null) {
        break missingId;
      }

      return new ItemVideoBinding((RelativeLayout) rootView, mpVideo, rvComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
