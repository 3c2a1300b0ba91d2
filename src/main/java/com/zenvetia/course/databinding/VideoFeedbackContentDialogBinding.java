/*
 * Binds the video feedback dialog content: a common dialog title view, a RecyclerView and a submit
 * Button found under a root. inflate always adds the layout into the given parent and then binds
 * against the parent itself. As a result, the binding's root is that parent and not a newly
 * inflated view.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.ui.video.newVideo.dialog.ViewDialogCommonTitle;

public final class VideoFeedbackContentDialogBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  @NonNull
  public final ViewDialogCommonTitle commonTitle;

  @NonNull
  public final RecyclerView feedbackRecyclerview;

  @NonNull
  public final Button feedbackSubmit;

  private VideoFeedbackContentDialogBinding(@NonNull View rootView,
      @NonNull ViewDialogCommonTitle commonTitle, @NonNull RecyclerView feedbackRecyclerview,
      @NonNull Button feedbackSubmit) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.feedbackRecyclerview = feedbackRecyclerview;
    this.feedbackSubmit = feedbackSubmit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoFeedbackContentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the inflated children are attached to it and it becomes the
    // binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent, so callers have no attachToParent
    // choice here.
    inflater.inflate(LayoutIds.video_feedback_content_dialog, parent);
    // Binding parent rather than the inflated view makes getRoot return parent.
    return bind(parent);
  }

  @NonNull
  public static VideoFeedbackContentDialogBinding bind(@NonNull View rootView) {
    int id;
    // Same labeled-block pattern as the other bind methods: id holds the last id tried, so the
    // thrown message names the missing view.
    missingId: {
      id = CourseViewIds.common_title;
      ViewDialogCommonTitle commonTitle = rootView.findViewById(id);
      if (commonTitle == null) {
        break missingId;
      }

      id = CourseViewIds.feedback_recyclerview;
      RecyclerView feedbackRecyclerview = rootView.findViewById(id);
      if (feedbackRecyclerview == null) {
        break missingId;
      }

      id = CourseViewIds.feedback_submit;
      Button feedbackSubmit = rootView.findViewById(id);
      if (feedbackSubmit == null) {
        break missingId;
      }

      return new VideoFeedbackContentDialogBinding(rootView, commonTitle, feedbackRecyclerview,
          feedbackSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
