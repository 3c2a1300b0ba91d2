/*
 * Wraps the dialog_point_video_position layout, exposing as fields a title view, a RecyclerView,
 * and separate loading and no-data containers with their indicator views. A caller inflates
 * through inflate or passes an existing tree to bind; both routes end in bind. bind checks six IDs
 * in declaration order and either returns a fully populated instance or throws, naming the first
 * ID not found. The instance cannot change after construction, and getRoot returns the same
 * RelativeLayout that bind received.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.ui.video.newVideo.dialog.ViewDialogCommonTitle;

public final class DialogPointVideoPositionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ViewDialogCommonTitle, so the view under common_title must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ViewDialogCommonTitle commonTitle;

  /**
   * The loading, no-data and list views are all held at once; which of them is visible is left to
   * the caller.
   */
  @NonNull
  public final RelativeLayout dialogPointVideoLoadingLayout;

  @NonNull
  public final RelativeLayout dialogPointVideoNoDataLayout;

  @NonNull
  public final RecyclerView dialogPointVideoRecyclerview;

  @NonNull
  public final ProgressBar fragmentPointVideoLoadingImage;

  @NonNull
  public final ImageView fragmentPointVideoNoDataImage;

  private DialogPointVideoPositionBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewDialogCommonTitle commonTitle,
      @NonNull RelativeLayout dialogPointVideoLoadingLayout,
      @NonNull RelativeLayout dialogPointVideoNoDataLayout,
      @NonNull RecyclerView dialogPointVideoRecyclerview,
      @NonNull ProgressBar fragmentPointVideoLoadingImage,
      @NonNull ImageView fragmentPointVideoNoDataImage) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.dialogPointVideoLoadingLayout = dialogPointVideoLoadingLayout;
    this.dialogPointVideoNoDataLayout = dialogPointVideoNoDataLayout;
    this.dialogPointVideoRecyclerview = dialogPointVideoRecyclerview;
    this.fragmentPointVideoLoadingImage = fragmentPointVideoLoadingImage;
    this.fragmentPointVideoNoDataImage = fragmentPointVideoNoDataImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view passed to bind, so for an inflated binding this is the layout's root,
    // not the parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static DialogPointVideoPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPointVideoPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned View as the layout root. With true,
    // inflate would return the parent instead, and the cast in bind would apply to the wrong view.
    View root = inflater.inflate(LayoutIds.dialog_point_video_position, parent, false);
    if (attachToParent) {
      // addView is called on parent directly, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPointVideoPositionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = CourseViewIds.common_title;
      ViewDialogCommonTitle commonTitle = rootView.findViewById(id);
      if (commonTitle == null) {
        break missingId;
      }

      id = CourseViewIds.dialog_point_video_loading_layout;
      RelativeLayout dialogPointVideoLoadingLayout = rootView.findViewById(id);
      if (dialogPointVideoLoadingLayout == null) {
        break missingId;
      }

      id = CourseViewIds.dialog_point_video_noData_layout;
      RelativeLayout dialogPointVideoNoDataLayout = rootView.findViewById(id);
      if (dialogPointVideoNoDataLayout == null) {
        break missingId;
      }

      id = CourseViewIds.dialog_point_video_recyclerview;
      // The assignment casts to RecyclerView; a view of another type under this ID throws
      // ClassCastException rather than taking the break.
      RecyclerView dialogPointVideoRecyclerview = rootView.findViewById(id);
      if (dialogPointVideoRecyclerview == null) {
        break missingId;
      }

      id = CourseViewIds.fragment_point_video_loading_image;
      ProgressBar fragmentPointVideoLoadingImage = rootView.findViewById(id);
      if (fragmentPointVideoLoadingImage == null) {
        break missingId;
      }

      id = CourseViewIds.fragment_point_video_noData_image;
      ImageView fragmentPointVideoNoDataImage = rootView.findViewById(id);
      if (fragmentPointVideoNoDataImage == null) {
        break missingId;
      }

      return new DialogPointVideoPositionBinding((RelativeLayout) rootView, commonTitle,
          dialogPointVideoLoadingLayout, dialogPointVideoNoDataLayout, dialogPointVideoRecyclerview,
          fragmentPointVideoLoadingImage, fragmentPointVideoNoDataImage);
    }
    // id ends as one of the six constants. For example, a tree lacking only
    // fragment_point_video_noData_image passes five checks and reports that last name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
