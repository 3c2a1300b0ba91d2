/*
 * Gives typed access to the views of the video_quizzes_p_dialog layout, whose root is a
 * LinearLayout. inflate creates the root and passes it to bind. bind fetches a title, a no-data
 * layout, a no-network wrapper and a RecyclerView by id, and throws on the first one that is
 * missing. The ids match VideoQuizzesLDialogBinding; only the root type differs, so code that uses
 * these fields can treat either binding's children alike.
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

import com.zenvetia.core.ui.ZenvetiaNoDataLayout;
import com.zenvetia.core.ui.ZenvetiaNoNetworkWrapLayout;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.ui.video.newVideo.dialog.ViewDialogCommonTitle;

public final class VideoQuizzesPDialogBinding implements ViewBinding {
  /**
   * Typed as LinearLayout; if bind receives a root of another type, such as the ConstraintLayout
   * used by VideoQuizzesLDialogBinding, its cast throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewDialogCommonTitle commonTitle;

  @NonNull
  public final ZenvetiaNoDataLayout videoQuizzesEmpty;

  @NonNull
  public final ZenvetiaNoNetworkWrapLayout videoQuizzesNetwork;

  @NonNull
  public final RecyclerView videoQuizzesRecyclerview;

  /**
   * Private, so only bind builds instances, and never with a missing child.
   */
  private VideoQuizzesPDialogBinding(@NonNull LinearLayout rootView,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoQuizzesPDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoQuizzesPDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent without
    // adding it; addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.video_quizzes_p_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoQuizzesPDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The order is fixed: if common_title is present but video_quizzes_network is absent, the
      // exception names video_quizzes_network, even if later ids are also missing.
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

      // Reached only after all four lookups have returned non-null views.
      return new VideoQuizzesPDialogBinding((LinearLayout) rootView, commonTitle, videoQuizzesEmpty,
          videoQuizzesNetwork, videoQuizzesRecyclerview);
    }
    // Names the missing view by its resource name, so the message points to the layout id that
    // must be added.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
