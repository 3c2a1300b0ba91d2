/*
 * Binds the download course item layout, whose root is a ShadowConstraintLayout, to typed fields
 * for five named children, two of them ShapeTextView. Both inflate methods lead to bind; bind
 * resolves each child by ID and throws on the first one absent, so every field of a returned
 * binding is set.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

import top.limuyang2.shadowlayoutlib.ShadowConstraintLayout;

public final class LayoutDownloadCourseItemBinding implements ViewBinding {
  @NonNull
  private final ShadowConstraintLayout rootView;

  @NonNull
  public final ShapeTextView copyLinkStv;

  @NonNull
  public final ShapeTextView downloadPreviewStv;

  @NonNull
  public final View indicatorView;

  @NonNull
  public final TextView llDownloadError;

  @NonNull
  public final TextView tvCourseNameDownload;

  /**
   * Private; bind calls it once all five lookups have succeeded.
   */
  private LayoutDownloadCourseItemBinding(@NonNull ShadowConstraintLayout rootView,
      @NonNull ShapeTextView copyLinkStv, @NonNull ShapeTextView downloadPreviewStv,
      @NonNull View indicatorView, @NonNull TextView llDownloadError,
      @NonNull TextView tvCourseNameDownload) {
    this.rootView = rootView;
    this.copyLinkStv = copyLinkStv;
    this.downloadPreviewStv = downloadPreviewStv;
    this.indicatorView = indicatorView;
    this.llDownloadError = llDownloadError;
    this.tvCourseNameDownload = tvCourseNameDownload;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    // Returns the ShadowConstraintLayout type rather than plain View, so callers reach its own
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static LayoutDownloadCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A root inflated this way has no parent, and its layout_ attributes become no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDownloadCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed false; the root is added to parent in the next step when asked, and
    // parent must then be non-null.
    View root = inflater.inflate(LayoutIds.layout_download_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDownloadCourseItemBinding bind(@NonNull View rootView) {
    int id;
    // Each check breaks out with id still set to the ID being looked up, which the code after the
    // block names in its message.
    missingId: {
      id = CourseViewIds.copy_link_stv;
      ShapeTextView copyLinkStv = rootView.findViewById(id);
      if (copyLinkStv == null) {
        break missingId;
      }

      id = CourseViewIds.download_preview_stv;
      ShapeTextView downloadPreviewStv = rootView.findViewById(id);
      if (downloadPreviewStv == null) {
        break missingId;
      }

      id = CourseViewIds.indicator_view;
      View indicatorView = rootView.findViewById(id);
      if (indicatorView == null) {
        break missingId;
      }

      id = CourseViewIds.ll_download_error;
      TextView llDownloadError = rootView.findViewById(id);
      if (llDownloadError == null) {
        break missingId;
      }

      id = CourseViewIds.tv_course_name_download;
      TextView tvCourseNameDownload = rootView.findViewById(id);
      if (tvCourseNameDownload == null) {
        break missingId;
      }

      // The cast expects the root to be a ShadowConstraintLayout; another type throws
      // ClassCastException instead of the missing-view error.
      return new LayoutDownloadCourseItemBinding((ShadowConstraintLayout) rootView, copyLinkStv,
          downloadPreviewStv, indicatorView, llDownloadError, tvCourseNameDownload);
    }
    // For example, a layout lacking indicator_view passes the two ShapeTextView checks, breaks at
    // the third, and the message names indicator_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
