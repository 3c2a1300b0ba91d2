/*
 * Gives typed access to the views of the video_quizzes_l_dialog layout, whose root is a
 * ConstraintLayout. inflate creates that root, and bind fetches a title, a no-data layout, a
 * no-network wrapper and a RecyclerView by id, throwing on the first one that is absent.
 * VideoQuizzesPDialogBinding looks up the same four ids but expects a LinearLayout root, so each
 * bind only accepts its own layout's root type.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.core.ui.ZenvetiaNoDataLayout;
import com.zenvetia.core.ui.ZenvetiaNoNetworkWrapLayout;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.ui.video.newVideo.dialog.ViewDialogCommonTitle;

public final class VideoQuizzesLDialogBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout; bind's final cast fails with ClassCastException for any other root,
   * including the LinearLayout root that VideoQuizzesPDialogBinding expects.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewDialogCommonTitle commonTitle;

  @NonNull
  public final ZenvetiaNoDataLayout videoQuizzesEmpty;

  @NonNull
  public final ZenvetiaNoNetworkWrapLayout videoQuizzesNetwork;

  @NonNull
  public final RecyclerView videoQuizzesRecyclerview;

  /**
   * Private, so instances come only from bind, after all four lookups have succeeded.
   */
  private VideoQuizzesLDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewDialogCommonTitle commonTitle, @NonNull ZenvetiaNoDataLayout videoQuizzesEmpty,
      @NonNull ZenvetiaNoNetworkWrapLayout videoQuizzesNetwork,
      @NonNull RecyclerView videoQuizzesRecyclerview) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.videoQuizzesEmpty = videoQuizzesEmpty;
    this.videoQuizzesNetwork = videoQuizzesNetwork;
    this.videoQuizzesRecyclerview = videoQuizzesRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoQuizzesLDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoQuizzesLDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching is done below, only when asked, and
    // then parent must not be null.
    View root = inflater.inflate(LayoutIds.video_quizzes_l_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoQuizzesLDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups follow field declaration order, so if both video_quizzes_empty and
      // video_quizzes_recyclerview are absent, id holds video_quizzes_empty when the block is
      // left.
      id = CourseViewIds.common_title;
      ViewDialogCommonTitle commonTitle = rootView.findViewById(id);
      if (commonTitle == null) {
        break missingId;
      }

      id = CourseViewIds.video_quizzes_empty;
      ZenvetiaNoDataLayout videoQuizzesEmpty = rootView.findViewById(id);
      if (videoQuizzesEmpty == null) {
        break missingId;
      }

      id = CourseViewIds.video_quizzes_network;
      ZenvetiaNoNetworkWrapLayout videoQuizzesNetwork = rootView.findViewById(id);
      if (videoQuizzesNetwork == null) {
        break missingId;
      }

      id = CourseViewIds.video_quizzes_recyclerview;
      RecyclerView videoQuizzesRecyclerview = rootView.findViewById(id);
      if (videoQuizzesRecyclerview == null) {
        break missingId;
      }

      return new VideoQuizzesLDialogBinding((ConstraintLayout) rootView, commonTitle,
          videoQuizzesEmpty, videoQuizzesNetwork, videoQuizzesRecyclerview);
    }
    // Resolves the failing id to its resource name; an id unknown to these resources makes this
    // call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
