/*
 * Binds the video dialog title layout: a RelativeLayout root holding a close ImageView and two
 * TextViews for title and description. inflate builds the tree and hands it to bind. bind looks up
 * each child by id and fails fast with the resource name of the first one that is absent.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class VideoDialogTitleBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView commonDialogClose;

  @NonNull
  public final TextView commonDialogDesc;

  @NonNull
  public final TextView commonDialogTitle;

  private VideoDialogTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView commonDialogClose, @NonNull TextView commonDialogDesc,
      @NonNull TextView commonDialogTitle) {
    this.rootView = rootView;
    this.commonDialogClose = commonDialogClose;
    this.commonDialogDesc = commonDialogDesc;
    this.commonDialogTitle = commonDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDialogTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDialogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters, while the caller's
    // flag alone decides whether the view is added.
    View root = inflater.inflate(LayoutIds.video_dialog_title, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDialogTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before breaking, so the code after the block reports the
    // exact view that was not found.
    missingId: {
      id = CourseViewIds.common_dialog_close;
      ImageView commonDialogClose = rootView.findViewById(id);
      if (commonDialogClose == null) {
        break missingId;
      }

      id = CourseViewIds.common_dialog_desc;
      TextView commonDialogDesc = rootView.findViewById(id);
      if (commonDialogDesc == null) {
        break missingId;
      }

      id = CourseViewIds.common_dialog_title;
      TextView commonDialogTitle = rootView.findViewById(id);
      if (commonDialogTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new VideoDialogTitleBinding((RelativeLayout) rootView, commonDialogClose,
          commonDialogDesc, commonDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
